package com.example.obs.player.model;

/**
 * 游戏TitleType
 */
public interface GameTitleType {
}
