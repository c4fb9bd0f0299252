// Stand-in for BRV's binding adapter (not served): each model class has an item layout, and each row's binding
// gets its model.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class f_2 : RecyclerView.Adapter<f_2.BindingViewHolder>() {

    class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @PublishedApi
    internal val types = HashMap<Class<*>, Int>()

    private var models: List<Any?> = emptyList()

    inline fun <reified M> addType(layoutId: Int) {
        types[M::class.java] = layoutId
    }

    /** Sets the models shown. */
    fun o1(models: List<Any?>?) {
        this.models = models.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = models.size

    /** The view type is the model's layout id. */
    override fun getItemViewType(position: Int) = types.getValue(models[position]!!.javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.setVariable(0, models[position])
    }
}
