/*
 * A game menu entry: display name and image URL, both empty by default.
 */
package com.example.obs.player.model

data class GameMenuModel(val name: String = "", val imgUrl: String = "")
