/*
 * Event carrying a URL to open, delivered through the Channel bus.
 */
package com.example.obs.player.model.event

data class JumpActivityEvent(val url: String)
