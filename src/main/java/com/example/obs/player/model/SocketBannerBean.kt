/*
 * Serializable banner message: its kind, a jump URL and optional rewards, defaulting to null or
 * empty.
 */
package com.example.obs.player.model

import com.example.obs.player.enums.GlobalMessageTypeEnum
import java.io.Serializable

data class SocketBannerBean(
    val globalEnum: GlobalMessageTypeEnum? = null,
    val jumpUrl: String = "",
    val collectRewardModel: CollectRewardModel? = null
) : Serializable
