package com.example.obs.player.model

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.obs.player.model.HomeHotGameTitle.HomeHotGameIcon
import com.example.obs.player.utils.languageString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeHotGameTitleTest {

    @Test
    fun titleIconAndMoreFollowTheTitleType() {
        val flex = HomeHotGameTitle(FlexGameTitleType(GameMenuModel("Slots", "https://h/slots.png")))
        val titles = (0..2).map { HomeHotGameTitle(HomeGameTitleType(it)) } + flex
        assertEquals(listOf("Featured games", "Live now", "Live worldwide", "Slots"), titles.map { it.getTitle() })
        assertEquals(listOf(HomeHotGameIcon.Game, HomeHotGameIcon.Live, HomeHotGameIcon.None), titles.take(3).map { it.icon })
        assertEquals("https://h/slots.png", (flex.icon as HomeHotGameIcon.BoardGame).icon)
        assertEquals(List(4) { "More" }, titles.map { it.more })
    }

    @Test
    fun languageLookupsUseTheShippedTable() {
        // Java's LanguageConstants.INSTANCE.language(key); its Kotlin metadata makes it an extension
        with(LanguageConstants) {
            assertEquals("More", "common.more".language())
            assertEquals(COMMON_ACCOUNT, COMMON_ACCOUNT.language())
            assertEquals("", (null as String?).language())
        }
        assertEquals("", languageString("no.such.key"))
        assertEquals("", languageString(null))
    }

    @Test
    fun bindHomeGameIconShowsOrHidesTheViewAndGlideLoadsTheIcon() {
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(48, 48) }
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.Game)
        for (i in 0 until 200) {
            if (view.drawable != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(view.drawable)
        assertEquals(View.VISIBLE, view.visibility)
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.None)
        assertEquals(View.GONE, view.visibility)
    }
}
