// Stand-in for BRV's setup (not served).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit) = BindingAdapter().also { it.block(this); adapter = it }
