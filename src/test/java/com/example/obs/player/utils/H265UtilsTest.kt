package com.example.obs.player.utils

import android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible as COLOR_FORMAT
import android.media.MediaFormat
import com.example.obs.player.constant.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class H265UtilsTest {

    private fun addCodec(name: String, mime: String, hardware: Boolean, encoder: Boolean = false) {
        val caps = CodecCapabilitiesBuilder.newBuilder().setIsEncoder(encoder).setColorFormats(intArrayOf(COLOR_FORMAT))
            .setMediaFormat(MediaFormat.createVideoFormat(mime, 1920, 1080)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
            .setIsHardwareAccelerated(hardware).setCapabilities(caps).build())
    }

    @Test
    fun aHardwareHevcDecoderIsFoundOnceAndH265LastsUntilTheFallback() {
        addCodec("c2.vendor.hevc.decoder", MediaFormat.MIMETYPE_VIDEO_HEVC, hardware = true)
        H265Utils.initH265Config()
        assertTrue(AppConfig.isSupportH265())
        assertEquals(H265Utils.CODEC_H265, H265Utils.getPreferredCodec())
        assertTrue(H265Utils.isUsingH265())

        ShadowMediaCodecList.reset()
        H265Utils.initH265Config()
        assertTrue(AppConfig.isSupportH265())

        H265Utils.triggerFallback()
        H265Utils.initH265Config()
        assertEquals(H265Utils.CODEC_H264, H265Utils.getPreferredCodec())
        assertFalse(H265Utils.isUsingH265())
    }

    @Test
    fun softwareDecodersEncodersAndOtherTypesDoNotCount() {
        addCodec("c2.android.hevc.decoder", MediaFormat.MIMETYPE_VIDEO_HEVC, hardware = false)
        addCodec("c2.vendor.hevc.encoder", MediaFormat.MIMETYPE_VIDEO_HEVC, hardware = true, encoder = true)
        addCodec("c2.vendor.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC, hardware = true)
        H265Utils.initH265Config()
        assertTrue(AppConfig.getHasCheckedH265())
        assertFalse(AppConfig.isSupportH265())
        assertEquals(H265Utils.CODEC_H264, H265Utils.getPreferredCodec())
    }

    @Test
    fun onlyTheirOwnCodesAreH265Errors() {
        val codes = listOf(-2304, 2106, 1003002, 1004080, 1004081, 2105, 1004082, 0)
        assertEquals(listOf(-2304, 2106), codes.filter(H265Utils::isTXLiveH265Error))
        assertEquals(listOf(1003002, 1004080, 1004081), codes.filter(H265Utils::isZegoH265Error))
    }
}
