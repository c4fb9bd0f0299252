// Stand-in for the data binding runtime's ViewDataBinding (not served): the base of the binding classes,
// holding the root view of its layout.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View) {

    /** Sets the layout's variable; false when the layout has none. */
    open fun setVariable(variableId: Int, value: Any?): Boolean = false
}
