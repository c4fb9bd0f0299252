// Stand-in for BRV's setup (not served).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.f_2

object c_2 {

    fun s(recyclerView: RecyclerView, block: (f_2, RecyclerView) -> Unit): f_2 =
        f_2().also { block(it, recyclerView); recyclerView.adapter = it }
}
