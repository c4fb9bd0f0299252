// Stand-in for the data binding runtime's DataBindingUtil (not served). The root of a binding layout carries the
// tag "layout/<name>_0"; its binding class is <app package>.databinding.<Name>Binding, made from the root view.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T? =
        bind(inflater.inflate(layoutId, parent, attachToParent))

    /** Null for a view that is not the root of a binding layout. */
    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View): T? {
        val tag = root.tag as? String ?: return null
        if (!tag.startsWith("layout/")) return null
        val name = tag.removePrefix("layout/").substringBeforeLast('_').split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${root.context.packageName}.databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
