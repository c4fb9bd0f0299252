// Stand-in for the Engine library's SizeUtils (not served).
package com.drake.engine.utils

import android.content.res.Resources

object SizeUtils {

    fun dp2px(dpValue: Int): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
