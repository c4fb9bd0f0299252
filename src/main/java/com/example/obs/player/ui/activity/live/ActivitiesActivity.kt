/*
 * Builds a WebView in code as the whole content view and loads the extra at once; a missing extra
 * becomes an empty URL rather than null.
 */
package com.example.obs.player.ui.activity.live

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/** Shows the page of its "url" extra. */
class ActivitiesActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url").orEmpty()) })
    }
}
