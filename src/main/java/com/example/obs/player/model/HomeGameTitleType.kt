/*
 * A game title type identified only by an integer type code.
 */
package com.example.obs.player.model

data class HomeGameTitleType(val type: Int) : GameTitleType
