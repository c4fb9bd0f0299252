/*
 * A serializable list of rewards, each a type code and display text.
 */
package com.example.obs.player.model

import java.io.Serializable

data class CollectRewardModel(val details: List<Details>? = null) : Serializable {

    data class Details(val type: Int = 0, val disPlayStr: String = "") : Serializable
}
