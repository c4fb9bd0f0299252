// Stand-in for the Serialize library's intent extras (not served).
package com.drake.serialize.intent

import android.content.Intent
import androidx.core.os.bundleOf

object c_2 {

    fun x(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.putExtras(bundleOf(*params))
}
