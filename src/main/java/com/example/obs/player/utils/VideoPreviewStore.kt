/*
 * Keeps the IDs of previewed rooms in a memory set that is loaded once from MMKV on first use and
 * written back whole after each change; null or blank IDs are ignored.
 */
package com.example.obs.player.utils

import com.tencent.mmkv.MMKV

object VideoPreviewStore {

    private const val KEY_PREVIEW_SET = "previewed_rooms_v1"

    /**
     * MMKV 延迟初始化
     */
    private val kv: MMKV? by lazy {
        runCatching {
            // If MMKV fails here, kv stays null and each disk read and write is skipped, so the
            // set lives only in memory.
            MMKV.defaultMMKV()
        }.getOrNull()
    }

    /**
     * 内存集合 lazy 初始化，只做一次磁盘读 + 去重
     */
    private val previewSet: MutableSet<String> by lazy {
        val raw = kv?.getStringSet(KEY_PREVIEW_SET, null) ?: emptySet()
        // 去重复制一个可变 Set
        HashSet(raw)
    }

    private fun saveToDisk() {
        kv?.encode(KEY_PREVIEW_SET, previewSet)
    }

    fun clearAll() {
        previewSet.clear()
        kv?.removeValueForKey(KEY_PREVIEW_SET)
    }

    fun clearRoom(roomId: String?) {
        if (roomId.isNullOrBlank()) return
        // Saves only when the set actually changed.
        if (previewSet.remove(roomId)) {
            saveToDisk()
        }
    }

    fun hasPreviewed(roomId: String?): Boolean {
        if (roomId.isNullOrBlank()) return false
        return previewSet.contains(roomId)
    }

    fun markPreviewed(roomId: String?) {
        if (roomId.isNullOrBlank()) return
        if (previewSet.add(roomId)) {
            saveToDisk()
        }
    }
}
