/*
 * Chooses between H.265 and H.264 for playback from a one-time scan of the device's decoders and a
 * fallback flag, both kept in AppConfig. initH265Config fills in the support flag, so it has to
 * run before getPreferredCodec or isUsingH265 can reflect the device. When a player error matches
 * one of the error-code checks, callers can call triggerFallback, after which both methods report
 * H.264.
 */
package com.example.obs.player.utils

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import com.example.obs.player.constant.AppConfig
import java.util.Locale

object H265Utils {
    const val CODEC_H264 = "h264"
    const val CODEC_H265 = "h265"

    /**
     * 检测设备硬件是否支持H.265解码
     */
    private fun checkH265HardwareSupport(): Boolean {
        // Returns true at the first HEVC decoder judged to be hardware and false when none
        // qualifies, including when no decoder supports HEVC at all.
        for (codecInfo in MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos) {
            if (!codecInfo.isEncoder) {
                val types = codecInfo.supportedTypes
                for (i in types.indices) {
                    if (types[i].equals(MediaFormat.MIMETYPE_VIDEO_HEVC, true)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (codecInfo.isHardwareAccelerated) {
                                return true
                            }
                            // 如果系统无法确定是否硬解，即使找到了C2或OMX编码器，但它不是硬解，就继续寻找其他编码器
                        } else {
                            // Android Q 以下，无法通过 API 判断是否硬解，
                            // 只能通过排除常见的软解编码器来判断
                            // 常见的C2软解编码器前缀是 c2.android 或 c2.google
                            // 常见的OMX软解编码器名字中会包含 sw
                            val name = codecInfo.name.lowercase(Locale.ROOT)
                            // A name such as c2.android.hevc.decoder is skipped; continue moves to
                            // the codec's next supported type, then to the next codec once those
                            // run out.
                            if (name.startsWith("omx.google.") ||
                                name.startsWith("c2.android.") ||
                                name.contains("sw") ||
                                name.contains("google")
                            ) {
                                // 如果匹配到以上任何一个规则，则认为它是软解
                                // 即使支持HEVC，它也不是我们想要的硬解，继续寻找
                                continue
                            }
                            // 如果不满足上述排除规则，则认为它可能是硬解
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 获取当前应使用的视频编码
     * 如果支持 H265 且当前没有被降级，返回 H265；否则返回 H264。
     */
    fun getPreferredCodec(): String {
        return if (AppConfig.isSupportH265() && !AppConfig.getH265Fallback()) {
            CODEC_H265
        } else {
            CODEC_H264
        }
    }

    /**
     * 初始化 H.265 配置。尚未检测过时执行一次硬件检测。
     */
    fun initH265Config() {
        // The result is stored with a checked flag, so later calls skip the scan; the fallback
        // flag is not touched here.
        if (!AppConfig.getHasCheckedH265()) {
            AppConfig.setSupportH265(checkH265HardwareSupport())
            AppConfig.setHasCheckedH265(true)
            LogHelper.d("jeemmo", "首次 H.265 硬件检测结果: ${AppConfig.isSupportH265()}")
        }
    }

    /**
     * 当前是否正在使用 H.265 播放
     */
    fun isUsingH265(): Boolean {
        return AppConfig.isSupportH265() && !AppConfig.getH265Fallback()
    }

    /**
     * 触发降级，将后续播放切换回 H.264。
     */
    fun triggerFallback() {
        AppConfig.setH265Fallback(true)
    }

    /**
     * 判断腾讯云 LiteAVSDK 的错误码是否代表 H.265 解码错误。
     */
    fun isTXLiveH265Error(errorCode: Int): Boolean {
        // Matches only these exact values; deciding whether to call triggerFallback on a match is
        // left to the caller.
        return errorCode == -2304 || errorCode == 2106
    }

    /**
     * 判断即构 SDK 的错误码是否代表 H.265 解码错误。
     */
    fun isZegoH265Error(errorCode: Int): Boolean {
        return errorCode == 1003002 || errorCode == 1004080 || errorCode == 1004081
    }
}
