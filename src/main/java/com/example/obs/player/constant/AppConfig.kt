package com.example.obs.player.constant

import com.tencent.mmkv.MMKV

/**
 * App settings; the H.265 flags are kept in MMKV.
 */
object AppConfig {

    private const val KEY_SUPPORT_H265 = "support_h265"
    private const val KEY_HAS_CHECKED_H265 = "has_checked_h265"
    private const val KEY_H265_FALLBACK = "h265_fallback"

    /**
     * What the server reports; activityUrl is the page of the activities.
     */
    class ServerStatus(var activityUrl: String = "")

    val serverStatus = ServerStatus()

    fun isSupportH265(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_SUPPORT_H265, false)

    fun setSupportH265(support: Boolean) {
        MMKV.defaultMMKV().encode(KEY_SUPPORT_H265, support)
    }

    fun getHasCheckedH265(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_HAS_CHECKED_H265, false)

    fun setHasCheckedH265(checked: Boolean) {
        MMKV.defaultMMKV().encode(KEY_HAS_CHECKED_H265, checked)
    }

    fun getH265Fallback(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_H265_FALLBACK, false)

    fun setH265Fallback(fallback: Boolean) {
        MMKV.defaultMMKV().encode(KEY_H265_FALLBACK, fallback)
    }
}
