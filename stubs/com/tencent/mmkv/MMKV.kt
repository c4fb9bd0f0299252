// Stand-in for MMKV (its AAR holds only native libraries): its calls over SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor() {

    private val prefs: SharedPreferences get() = checkNotNull(store) { "You should Call MMKV.initialize() first." }

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Set<String>?) = prefs.edit().putStringSet(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun getStringSet(key: String, defValues: Set<String>?): Set<String>? = prefs.getStringSet(key, defValues)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        private var store: SharedPreferences? = null

        /**
         * Returns nothing in this stub, unlike MMKV, whose initialize returns the root directory
         * it stores under.
         */
        fun initialize(context: Context) {
            store = context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        }

        fun defaultMMKV() = MMKV().also { it.prefs }
    }
}
