package com.example.obs.player.model

import com.example.obs.player.enums.GlobalMessageTypeEnum
import java.io.Serializable

/**
 * 全局消息横幅
 */
data class SocketBannerBean(
    val globalEnum: GlobalMessageTypeEnum? = null,
    val jumpUrl: String = "",
    val collectRewardModel: CollectRewardModel? = null
) : Serializable
