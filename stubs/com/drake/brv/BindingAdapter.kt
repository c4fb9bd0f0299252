// Stand-in for BRV's adapter (not served): each model class has an item layout whose binding gets the model.
package com.drake.brv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @PublishedApi
    internal val types = HashMap<Class<*>, Int>()

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layoutId: Int) {
        types[M::class.java] = layoutId
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int) = types.getValue(models!![position]!!.javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes variable id 0 for every layout; BRV passes its configured BRV.modelId.
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.setVariable(0, models!![position])
    }
}
