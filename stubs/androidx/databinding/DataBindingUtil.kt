// Stand-in for the data binding runtime (not served): a binding layout's root is tagged "layout/<name>_0" and
// binds to <app package>.databinding.<Name>Binding(root); other views bind to null.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {
    /** False for a layout with no variable. */
    open fun setVariable(variableId: Int, value: Any?): Boolean = false
}

object DataBindingUtil {

    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T? =
        bind(inflater.inflate(layoutId, parent, attachToParent))

    /**
     * Makes a fresh binding on every call, where DataBindingUtil returns the binding already
     * attached to the view.
     */
    fun <T : ViewDataBinding> bind(root: View): T? {
        val name = (root.tag as? String)?.removePrefix("layout/")?.takeIf { it != root.tag } ?: return null
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${root.context.packageName}.databinding." + name.substringBeforeLast('_').split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
