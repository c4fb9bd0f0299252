/*
 * Turns a home-screen game section's title type into its heading text, header icon and "more"
 * label for data binding. Home types pick values by number, flex types take name and image from
 * their menu model, and other types fall back to a live heading with no icon. The icon reaches the
 * view through the homeGameIcon binding adapter.
 */
package com.example.obs.player.model

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.obs.player.R
import com.example.obs.player.utils.languageString

data class HomeHotGameTitle(val type: GameTitleType) {
    fun getTitle(): String {
        // A home type of 1 matches no title branch and gets the live-now heading, while icon maps
        // it to Live.
        return when (type) {
            is HomeGameTitleType -> when (type.type) {
                0 -> languageString("home.game.featured")
                2 -> languageString("common.global.living")
                else -> languageString("common.living.now")
            }
            is FlexGameTitleType -> { type.gameMenuModel.name }
            else -> languageString("common.living.now")
        }
    }

    val icon: HomeHotGameIcon
        get() = when (type) {
            is HomeGameTitleType -> {
                when (type.type) {
                    0 -> HomeHotGameIcon.Game
                    1 -> HomeHotGameIcon.Live
                    else -> HomeHotGameIcon.None
                }
            }
            is FlexGameTitleType -> {
                HomeHotGameIcon.BoardGame( type.gameMenuModel.imgUrl )
            }
            else -> { HomeHotGameIcon.None }
        }

    val more: String
        get() = when (type) {
            is HomeGameTitleType -> {
                when (type.type) {
                    0 -> languageString("common.more")
                    else -> languageString("common.more")
                }
            }
            is FlexGameTitleType -> { languageString("common.more") }
            else -> { languageString("common.more") }
        }

    /**
     * icon holds either a drawable resource id or an image URL string, both loadable by Glide.
     */
    sealed class HomeHotGameIcon(val hasIcon: Boolean, val icon: Any) {
        object Game: HomeHotGameIcon(true, R.drawable.icon_home_popular_game)
        object Live: HomeHotGameIcon(true, R.drawable.icon_home_popular_live)
        class BoardGame(icon: String): HomeHotGameIcon(true, icon)
        object None: HomeHotGameIcon(false, "")
    }

    companion object {
        @BindingAdapter("homeGameIcon")
        @JvmStatic
        fun bindHomeGameIcon(view: ImageView, icon: HomeHotGameIcon) {
            // hasIcon alone decides visibility, so None hides the view.
            view.isVisible = icon.hasIcon
            Glide.with(view).load(icon.icon).into(view)
        }
    }
}
