// Stand-in for BRV's setup (not served).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.f_2

object c_2 {

    /** Makes the adapter, runs [block] on it, attaches it to [recyclerView] and returns it. */
    @JvmStatic
    fun s(recyclerView: RecyclerView, block: (f_2, RecyclerView) -> Unit): f_2 {
        val adapter = f_2()
        block(adapter, recyclerView)
        recyclerView.adapter = adapter
        return adapter
    }
}
