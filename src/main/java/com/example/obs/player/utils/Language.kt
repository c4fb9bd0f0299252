package com.example.obs.player.utils

import com.example.obs.player.base.App
import org.json.JSONObject

/** The language table, shipped in assets/language.json. */
private val languageTable by lazy { JSONObject(App.application.assets.open("language.json").reader().use { it.readText() }) }

/** The text of [key]; "" for null or a key the table lacks. */
fun languageString(key: String?): String = if (key == null) "" else languageTable.optString(key)
