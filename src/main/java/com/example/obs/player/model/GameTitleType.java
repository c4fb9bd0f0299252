package com.example.obs.player.model;

import kotlin.Metadata;

/**
 * 游戏TitleType
 */
@Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"Lcom/example/obs/player/model/GameTitleType;", "", "app_y546Release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface GameTitleType {
}
