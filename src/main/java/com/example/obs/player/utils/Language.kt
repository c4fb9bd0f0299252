package com.example.obs.player.utils

import com.example.obs.player.base.App
import org.json.JSONObject

/**
 * 多语言表，随应用打包在 assets/language.json
 */
private val languageTable: JSONObject by lazy {
    JSONObject(App.application.assets.open("language.json").bufferedReader().use { it.readText() })
}

/**
 * The text of [key] in the language table; "" for null or a key the table lacks.
 */
fun languageString(key: String?): String = if (key == null) "" else languageTable.optString(key)
