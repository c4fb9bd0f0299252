package com.example.obs.player.enums

/**
 * 全局消息类型
 */
enum class GlobalMessageTypeEnum {
    Unset, Game, Url, Reward, CollectReward
}
