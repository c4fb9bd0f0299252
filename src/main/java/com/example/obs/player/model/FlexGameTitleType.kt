/*
 * A game title type that is backed by one game menu entry.
 */
package com.example.obs.player.model

data class FlexGameTitleType(val gameMenuModel: GameMenuModel) : GameTitleType
