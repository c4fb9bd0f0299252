package com.example.obs.player.ui.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drake.channel.c_2
import com.drake.channel.receiveEvent
import com.example.obs.player.R
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.enums.GlobalMessageTypeEnum
import com.example.obs.player.model.CollectRewardModel.Details
import com.example.obs.player.model.CollectRewardModel
import com.example.obs.player.model.SocketBannerBean
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalMessageV84DialogTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun destroyActivity() {
        controller.destroy()
    }

    private fun banner(type: GlobalMessageTypeEnum?, url: String = "", vararg details: Details) =
        SocketBannerBean(type, url, CollectRewardModel(details.toList()))

    private fun show(vararg details: Details): GlobalMessageV84Dialog {
        val dialog = GlobalMessageV84Dialog.getInstance(banner(GlobalMessageTypeEnum.CollectReward, "", *details))!!
        dialog.show(activity.supportFragmentManager, "global")
        looper.idleFor(Duration.ofMillis(100))
        return dialog
    }

    private fun <T : View> GlobalMessageV84Dialog.view(id: Int): T = requireView().findViewById(id)!!

    private fun GlobalMessageV84Dialog.isOpen() = dialog?.isShowing == true

    @Test
    fun appStartsAndShowsTheCollectRewardDialogFromAnActivity() {
        assertSame(App.application, RuntimeEnvironment.getApplication())
        val dialog = show(Details(1, "100 coins"))
        assertTrue(dialog.isOpen())
        assertEquals(banner(GlobalMessageTypeEnum.CollectReward, "", Details(1, "100 coins")),
            dialog.requireArguments().getSerializable("messageBanner"))
        dialog.dialog!!.onBackPressed()
        looper.idle()
        assertTrue(dialog.isOpen())
    }

    @Test
    fun oneRewardShowsTheIconOfItsTypeAndItsText() {
        val icons = mapOf(1 to R.drawable.icon_reward_gold_coin_big, 2 to R.drawable.ic_reward_points,
            3 to R.drawable.ic_bn_custom, 4 to null)
        for ((type, icon) in icons) {
            val dialog = show(Details(type, "reward $type"))
            assertEquals(View.VISIBLE, dialog.view<View>(R.id.ctl_one).visibility)
            assertEquals(View.GONE, dialog.view<View>(R.id.rv_reward).visibility)
            assertEquals(icon, dialog.view<ImageView>(R.id.img_icon).drawable?.let { shadowOf(it).createdFromResId })
            assertEquals("reward $type", dialog.view<TextView>(R.id.tv_content).text.toString())
            assertEquals(activity.resources.getDimensionPixelSize(R.dimen.dp_375),
                dialog.view<View>(R.id.ctl_rv_reward_bg).layoutParams.height)
            dialog.dismiss()
        }
    }

    @Test
    fun severalRewardsShowTheListOnTheTallerBackgroundAndNoneShowNeither() {
        val dialog = show(Details(1, "a"), Details(2, "b"), Details(3, "c"))
        val list = dialog.view<ViewGroup>(R.id.rv_reward)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, dialog.view<View>(R.id.ctl_one).visibility)
        assertEquals(listOf("a", "b", "c"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.dp_440),
            dialog.view<View>(R.id.ctl_rv_reward_bg).layoutParams.height)

        val empty = show()
        assertEquals(View.GONE, empty.view<View>(R.id.ctl_one).visibility)
        assertEquals(View.GONE, empty.view<View>(R.id.rv_reward).visibility)
    }

    @Test
    fun theFinishedBoxRevealsPanelAndConfirmAndConfirmOrCloseDismiss() {
        val dialog = show(Details(1, "a"))
        assertEquals(View.INVISIBLE, dialog.view<View>(R.id.ctl_pop_rv_reward_bg).visibility)
        assertEquals(View.INVISIBLE, dialog.view<View>(R.id.btn_confirm).visibility)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, dialog.view<View>(R.id.svga_reward_box).visibility)
        assertEquals(View.VISIBLE, dialog.view<View>(R.id.ctl_pop_rv_reward_bg).visibility)
        assertEquals(View.VISIBLE, dialog.view<View>(R.id.btn_confirm).visibility)
        dialog.view<View>(R.id.btn_confirm).performClick()
        looper.idle()
        assertFalse(dialog.isOpen())

        val other = show(Details(1, "a"))
        other.view<View>(R.id.img_close).performClick()
        looper.idle()
        assertFalse(other.isOpen())
    }

    @Test
    fun aStringEventTaggedLiveOrientationDismissesIt() {
        val dialog = show(Details(1, "a"))
        c_2.o("landscape", "live_orientation", 0, null)
        looper.idle()
        assertFalse(dialog.isOpen())
    }

    @Test
    fun onlyCollectRewardMakesADialogAndRewardNavigates() {
        val events = mutableListOf<String>()
        val tags = mutableListOf<String>()
        activity.receiveEvent<JumpActivityEvent> { events += it.url }
        activity.receiveEvent<String>("LIVE_ROOM_PORTRAIT_RESTORE_CHECK") { tags += it }
        for (type in listOf(null, GlobalMessageTypeEnum.Unset, GlobalMessageTypeEnum.Game, GlobalMessageTypeEnum.Url)) {
            assertNull(GlobalMessageV84Dialog.getInstance(banner(type, "https://h/page")))
        }
        AppConfig.serverStatus.activityUrl = "https://h/activities"

        assertNull(GlobalMessageV84Dialog.getInstance(banner(GlobalMessageTypeEnum.Reward, "https://h/a?activityType=3")))
        assertNull(GlobalMessageV84Dialog.getInstance(banner(GlobalMessageTypeEnum.Reward, "")))
        assertEquals(listOf("https://h/a?activityType=3", "https://h/activities?activityType=1"), events)
        assertNull(shadowOf(activity).nextStartedActivity)

        assertNull(GlobalMessageV84Dialog.getInstance(banner(GlobalMessageTypeEnum.Reward, "https://h/page")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivitiesActivity::class.java.name, started.component!!.className)
        assertEquals("https://h/page", started.getStringExtra("url"))
        assertEquals(2, events.size)
        assertEquals(3, tags.size)
    }

    @Test
    fun activitiesActivityLoadsTheUrlItWasGiven() {
        val intent = Intent(activity, ActivitiesActivity::class.java).putExtra("url", "https://h/page")
        val page = Robolectric.buildActivity(ActivitiesActivity::class.java, intent).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://h/page", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun collectRewardDismissesTheDialogAndCallsBackOnlyWithAnActivityInFront() {
        val bean = banner(GlobalMessageTypeEnum.CollectReward, "", Details(1, "a"))
        val dialog = show(Details(1, "a"))
        val results = mutableListOf<Boolean>()
        GlobalMessageV84Dialog.collectReward(bean) { results += it }
        looper.idle()
        assertFalse(dialog.isOpen())
        assertEquals(listOf(true), results)

        Robolectric.buildActivity(FragmentActivity::class.java).setup().destroy()
        GlobalMessageV84Dialog.collectReward(bean) { results += it }
        looper.idle()
        assertEquals(listOf(true), results)
    }
}
