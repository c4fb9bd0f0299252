/*
 * Keeps app-wide settings: a mutable server status whose activityUrl starts empty, and three H.265
 * flags stored under fixed keys in the default MMKV, each false until set. MMKV.initialize must
 * run before any flag call, as App.onCreate does.
 */
package com.example.obs.player.constant

import com.tencent.mmkv.MMKV

/** App settings; the H.265 flags are kept in MMKV. */
object AppConfig {

    class ServerStatus(var activityUrl: String = "")

    val serverStatus = ServerStatus()

    private val mmkv get() = MMKV.defaultMMKV()

    fun isSupportH265() = mmkv.decodeBool("support_h265", false)

    fun setSupportH265(support: Boolean) = mmkv.encode("support_h265", support)

    fun getHasCheckedH265() = mmkv.decodeBool("has_checked_h265", false)

    fun setHasCheckedH265(checked: Boolean) = mmkv.encode("has_checked_h265", checked)

    fun getH265Fallback() = mmkv.decodeBool("h265_fallback", false)

    fun setH265Fallback(fallback: Boolean) = mmkv.encode("h265_fallback", fallback)
}
