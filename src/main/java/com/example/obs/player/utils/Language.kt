/*
 * Parses assets/language.json on the first lookup and keeps the JSONObject for the process, so
 * App.application must already be set.
 */
package com.example.obs.player.utils

import com.example.obs.player.base.App
import org.json.JSONObject

private val languageTable by lazy { JSONObject(App.application.assets.open("language.json").reader().use { it.readText() }) }

/** The text of [key] in assets/language.json; "" for null or a key it lacks. */
fun languageString(key: String?): String = if (key == null) "" else languageTable.optString(key)
