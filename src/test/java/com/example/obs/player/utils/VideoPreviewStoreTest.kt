package com.example.obs.player.utils

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPreviewStoreTest {

    private fun kept() = MMKV.defaultMMKV().getStringSet("previewed_rooms_v1", null)

    @Test
    fun roomsAreKeptInMmkvAcrossStartsAndBlankIdsIgnored() {
        // Kept by an earlier start, before the store's first use in this process
        MMKV.defaultMMKV().encode("previewed_rooms_v1", setOf("old"))
        assertTrue(VideoPreviewStore.hasPreviewed("old"))

        VideoPreviewStore.markPreviewed("r1")
        VideoPreviewStore.markPreviewed(null)
        VideoPreviewStore.markPreviewed(" ")
        assertTrue(VideoPreviewStore.hasPreviewed("r1"))
        assertFalse(VideoPreviewStore.hasPreviewed("r2"))
        assertFalse(VideoPreviewStore.hasPreviewed(null))
        assertEquals(setOf("old", "r1"), kept())

        VideoPreviewStore.clearRoom("old")
        VideoPreviewStore.clearRoom(null)
        assertFalse(VideoPreviewStore.hasPreviewed("old"))
        assertEquals(setOf("r1"), kept())

        VideoPreviewStore.clearAll()
        assertFalse(VideoPreviewStore.hasPreviewed("r1"))
        assertNull(kept())
    }
}
