/*
 * Kinds of global banner message that a SocketBannerBean carries.
 */
package com.example.obs.player.enums

enum class GlobalMessageTypeEnum {
    Unset, Game, Url, Reward, CollectReward
}
