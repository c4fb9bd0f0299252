// Stand-in for the Serialize library's intent extras (not served).
package com.drake.serialize.intent

import android.content.Intent
import androidx.core.os.bundleOf

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))
