/*
 * Robolectric tests drive the app's dialogs, H.265 codec choice, previewed-room store, text shine
 * and language lookups on a real FragmentActivity. The main looper is stepped by hand with idle
 * and idleFor, so posted work, fragment transactions and timed animations run only when a test
 * advances it. Each test builds its own activity and @After destroys it, which drops the Channel
 * receivers it registered and clears ActivityTracker's front activity if it is that one.
 */
package com.example.obs.player

import android.animation.AnimationHandler
import android.app.Dialog
import android.graphics.*
import android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
import android.media.MediaFormat
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.*
import android.view.View.*
import android.webkit.WebView
import android.widget.*
import androidx.fragment.app.FragmentActivity
import com.drake.channel.*
import com.drake.engine.utils.SizeUtils
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.enums.GlobalMessageTypeEnum.*
import com.example.obs.player.model.*
import com.example.obs.player.model.CollectRewardModel.Details
import com.example.obs.player.model.HomeHotGameTitle.HomeHotGameIcon
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import com.example.obs.player.ui.dialog.GlobalMessageV84Dialog
import com.example.obs.player.ui.dialog.base.AuditDescTipDialog
import com.example.obs.player.ui.widget.dialog.LiveScreenErrorDialog
import com.example.obs.player.utils.*
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * setup() runs create, start and resume, so this activity is ActivityTracker's front and can
     * show dialog fragments at once.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun destroyActivity() {
        // ON_DESTROY removes this test's receiveEvent receivers from the shared list, so they
        // never see a later test's events.
        controller.destroy()
    }

    private fun reward(vararg details: Details) = SocketBannerBean(CollectReward, "", CollectRewardModel(details.toList()))

    /**
     * Three seconds of looper time let the show transaction create the dialog and let the reward
     * box's one-second animation report onFinished, so callers see the state after the box has
     * played.
     */
    private fun show(vararg details: Details) = GlobalMessageV84Dialog.getInstance(reward(*details))!!.also {
        it.show(activity.supportFragmentManager, null)
        looper.idleFor(Duration.ofSeconds(3))
    }.dialog!!

    private fun Dialog.view(id: Int): View = findViewById(id)!!

    private fun Dialog.text(id: Int) = (view(id) as TextView).text.toString()

    private fun Dialog.visibility(vararg ids: Int) = ids.map { view(it).visibility }

    @Test
    fun appStartsAndOneRewardShowsTheIconOfItsTypeAndItsTextUncancellable() {
        assertSame(App.application, RuntimeEnvironment.getApplication())
        // Types 1 to 3 each expect a drawable resource; type 4 expects no drawable, and the null
        // from the let below matches it.
        val icons = mapOf(1 to R.drawable.icon_reward_gold_coin_big, 2 to R.drawable.ic_reward_points, 3 to R.drawable.ic_bn_custom, 4 to null)
        for ((type, icon) in icons) {
            val dialog = show(Details(type, "reward $type"))
            assertEquals(listOf(VISIBLE, GONE), dialog.visibility(R.id.ctl_one, R.id.rv_reward))
            assertEquals(icon, (dialog.view(R.id.img_icon) as ImageView).drawable?.let { shadowOf(it).createdFromResId })
            assertEquals("reward $type", dialog.text(R.id.tv_content))
            // Back must not dismiss. Each loop opens a new dialog while earlier ones stay open,
            // and all lookups go through this one.
            dialog.onBackPressed()
            assertTrue(dialog.isShowing)
        }
    }

    @Test
    fun severalRewardsShowTheListOnTheTallerBackgroundAndNoneShowNeither() {
        val dialog = show(Details(1, "a"), Details(2, "b"))
        assertEquals(listOf(GONE, VISIBLE), dialog.visibility(R.id.ctl_one, R.id.rv_reward))
        val list = dialog.view(R.id.rv_reward) as ViewGroup
        // Each row root is cast to TextView, so the item layout's root is the tv_content view that
        // ItemCollectRewardBinding fills with disPlayStr; the idle in show() gave the list its
        // layout pass.
        assertEquals(listOf("a", "b"), (0..1).map { (list.getChildAt(it) as TextView).text.toString() })
        // Several rewards size the list background to dp_440, read from resources so the check
        // holds at any density.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.dp_440), dialog.view(R.id.ctl_rv_reward_bg).layoutParams.height)
        assertEquals(listOf(GONE, GONE), show().visibility(R.id.ctl_one, R.id.rv_reward))
    }

    @Test
    fun theFinishedBoxRevealsPanelAndConfirmAndConfirmCloseOrientationOrCollectRewardDismiss() {
        // Confirm, the close icon, a String event tagged live_orientation and the static
        // collectReward(null) must each dismiss the showing dialog; the last two never touch the
        // dialog object.
        val dismissals = listOf<(Dialog) -> Unit>({ it.view(R.id.btn_confirm).performClick() },
            { it.view(R.id.img_close).performClick() }, { sendEvent("landscape", "live_orientation") },
            { GlobalMessageV84Dialog.collectReward(null) })
        for (dismiss in dismissals) {
            val dialog = show(Details(1, "a"))
            assertEquals(listOf(GONE, VISIBLE, VISIBLE), dialog.visibility(R.id.svga_reward_box, R.id.ctl_pop_rv_reward_bg, R.id.btn_confirm))
            dismiss(dialog)
            // Dismissal may be posted rather than done at once, so queued work runs before
            // isShowing is read.
            looper.idle()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun onlyCollectRewardMakesADialogAndRewardNavigates() {
        val events = mutableListOf<String>()
        var tags = 0
        activity.receiveEvent<JumpActivityEvent> { events += it.url }
        // sendTag sends the tag as a String event of itself, so this counts tag sends: one per
        // Reward banner, three in all.
        activity.receiveEvent<String>("LIVE_ROOM_PORTRAIT_RESTORE_CHECK") { tags++ }
        for (type in listOf(null, Unset, Game, Url)) {
            assertNull(GlobalMessageV84Dialog.getInstance(SocketBannerBean(type)))
        }
        AppConfig.serverStatus.activityUrl = "https://a"
        for (url in listOf("a?activityType=3", "", "https://p")) {
            assertNull(GlobalMessageV84Dialog.getInstance(SocketBannerBean(Reward, url)))
        }
        assertEquals(listOf("a?activityType=3", "https://a?activityType=1"), events)
        assertEquals(3, tags)
        val started = shadowOf(activity).nextStartedActivity
        assertNull(shadowOf(activity).nextStartedActivity)
        val page = Robolectric.buildActivity(ActivitiesActivity::class.java, started).setup().get()
        assertEquals("https://p", shadowOf(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView).lastLoadedUrl)
    }

    @Test
    fun collectRewardCallsBackOnlyWithAnActivityInFront() {
        val results = mutableListOf<Boolean>()
        // A showing CollectReward dialog gives collectReward something to act on; its true result
        // arrives once the looper idles.
        show()
        GlobalMessageV84Dialog.collectReward(null) { results += it }
        looper.idle()
        // setup() makes this second activity ActivityTracker's front, and destroy() then sets
        // front to null while the test's activity lives on. With no front activity, the next
        // callback never runs.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().destroy()
        GlobalMessageV84Dialog.collectReward(null) { results += it }
        looper.idle()
        assertEquals(listOf(true), results)
    }

    @Test
    fun auditDescShowsTheScrollingMessageOnARoundedWindowAndCloseOrOkDismiss() {
        for (id in listOf(R.id.close_imageview, R.id.btn_ok)) {
            val dialog = AuditDescTipDialog(activity).apply { show() }
            assertTrue((dialog.view(R.id.message) as TextView).movementMethod is ScrollingMovementMethod)
            val dm = activity.resources.displayMetrics
            // The window width is the shorter screen side less 30 dp: 1080 × 2400 px at density 3
            // gives 1080 − 90 = 990.
            assertEquals(minOf(dm.widthPixels, dm.heightPixels) - SizeUtils.dp2px(30), dialog.window!!.attributes.width)
            assertEquals(R.drawable.bg_radius_8dp, shadowOf(shadowOf(dialog.window).backgroundDrawable).createdFromResId)
            dialog.view(id).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun liveScreenErrorShowsItsTextsTheButtonsCallTheListenerAndCloseDismisses() {
        val calls = mutableListOf<Pair<String, Dialog>>()
        // Setters return the dialog so calls chain; hideLeftBt, called before show(), must still
        // hold once the views exist.
        val dialog = LiveScreenErrorDialog(activity).setTitle("Lost").setLeftBtText("Leave").setRightBtText("Retry").hideLeftBt()
        dialog.show()
        assertEquals(listOf("Lost", "Leave", "Retry"), listOf(R.id.dialog_tip_title, R.id.dialog_left_bt, R.id.dialog_right_bt).map { dialog.text(it) })
        val left = intArrayOf(R.id.dialog_left_bt, R.id.lin)
        assertEquals(listOf(GONE, GONE), dialog.visibility(*left))
        assertEquals(listOf(VISIBLE, VISIBLE), dialog.showLeftBt(true).visibility(*left))
        assertEquals(listOf(GONE, GONE), dialog.showLeftBt(false).visibility(*left))
        // Clicked while no listener is set: nothing is recorded and nothing throws, since calls
        // ends with only the two later clicks.
        dialog.view(R.id.dialog_right_bt).performClick()
        dialog.setTipOnClickListener(object : LiveScreenErrorDialog.TipOnClickListener {
            override fun onRightListener(dialog: Dialog) {
                calls += "right" to dialog
            }

            override fun onLeftListener(dialog: Dialog) {
                calls += "left" to dialog
            }
        })
        dialog.view(R.id.dialog_left_bt).performClick()
        dialog.view(R.id.dialog_right_bt).performClick()
        assertTrue(dialog.isShowing)
        dialog.view(R.id.img_close).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("left" to dialog, "right" to dialog), calls)
    }

    /**
     * Registers one HEVC codec at 1920 × 1080 in flexible YUV 420; hardware and encoder choose
     * which kind of codec it reports.
     */
    private fun addHevcCodec(name: String, hardware: Boolean, encoder: Boolean = false) {
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
            .setIsHardwareAccelerated(hardware).setCapabilities(CodecCapabilitiesBuilder.newBuilder().setIsEncoder(encoder)
                .setColorFormats(intArrayOf(COLOR_FormatYUV420Flexible)).setMediaFormat(format).build()).build())
    }

    @Test
    fun softwareHevcDecodersAndEncodersDoNotCount() {
        // Only a hardware decoder counts; with just this pair, support stays false but the check
        // is still recorded as done.
        addHevcCodec("c2.android.hevc.decoder", hardware = false)
        addHevcCodec("c2.vendor.hevc.encoder", hardware = true, encoder = true)
        H265Utils.initH265Config()
        assertTrue(AppConfig.getHasCheckedH265())
        assertFalse(AppConfig.isSupportH265())
    }

    @Test
    fun aHardwareHevcDecoderIsFoundOnceAndH265LastsUntilTheFallback() {
        addHevcCodec("c2.vendor.hevc.decoder", hardware = true)
        H265Utils.initH265Config()
        assertEquals(H265Utils.CODEC_H265, H265Utils.getPreferredCodec())
        assertTrue(H265Utils.isUsingH265())
        // With the codec list emptied, support stays true: the first result is kept and, with the
        // checked flag set, not probed again.
        ShadowMediaCodecList.reset()
        H265Utils.initH265Config()
        assertTrue(AppConfig.isSupportH265())
        // The fallback outranks stored support: after it, init leaves H.264 preferred and
        // isUsingH265 false.
        H265Utils.triggerFallback()
        H265Utils.initH265Config()
        assertEquals(H265Utils.CODEC_H264, H265Utils.getPreferredCodec())
        assertFalse(H265Utils.isUsingH265())
        val codes = listOf(-2304, 2106, 1003002, 1004080, 1004081, 2105, 0)
        assertEquals(listOf(-2304, 2106), codes.filter(H265Utils::isTXLiveH265Error))
        assertEquals(listOf(1003002, 1004080, 1004081), codes.filter(H265Utils::isZegoH265Error))
    }

    @Test
    fun previewedRoomsAreKeptInMmkvAcrossStartsAndBlankIdsIgnored() {
        val mmkv = MMKV.defaultMMKV()
        // Seeds the set as an earlier run would leave it, so hasPreviewed must read the stored
        // set.
        mmkv.encode("previewed_rooms_v1", setOf("old"))
        assertTrue(VideoPreviewStore.hasPreviewed("old"))
        listOf("r1", null, " ").forEach(VideoPreviewStore::markPreviewed)
        assertFalse(VideoPreviewStore.hasPreviewed(null))
        VideoPreviewStore.clearRoom("old")
        VideoPreviewStore.clearRoom(null)
        assertEquals(setOf("r1"), mmkv.getStringSet("previewed_rooms_v1", null))
        VideoPreviewStore.clearAll()
        assertFalse(VideoPreviewStore.hasPreviewed("r1"))
        assertNull(mmkv.getStringSet("previewed_rooms_v1", null))
    }

    @Test
    fun aLaidOutTextGetsARepeatingShineSweepAndAZeroWidthOneNone() {
        // With the Choreographer paused, frames wait for the looper clock, so each 10 ms idle
        // advances the animator like a real frame.
        ShadowChoreographer.setPaused(true)
        val text = TextView(activity)
        val empty = TextView(activity)
        // Both sweeps start before the views are attached or measured, so the animator must wait
        // for a laid-out width.
        ShineAnimator.startShineSweep(text)
        ShineAnimator.startShineSweep(empty)
        activity.setContentView(LinearLayout(activity).apply {
            addView(text, 200, 40)
            addView(empty, 0, 40)
        })
        // A quarter into the second sweep; layout takes the first frames
        repeat((1800 + 450) / 10) { looper.idleFor(Duration.ofMillis(10)) }
        val matrix = Matrix().also { (text.paint.shader as LinearGradient).getLocalMatrix(it) }
        // The shader's x offset runs from −w to +w in each 1800 ms sweep. With w = 200 and a
        // quarter in, that is 0.25 × 400 − 200 = −100; the 25 px tolerance absorbs frames spent on
        // layout.
        assertEquals(0.25f * 400 - 200, FloatArray(9).also(matrix::getValues)[Matrix.MTRANS_X], 25f)
        assertNull(empty.paint.shader)
        // Restarting a running sweep must replace its animator, so the count stays 1.
        ShineAnimator.startShineSweep(text)
        looper.idleFor(Duration.ofMillis(50))
        assertEquals(1, AnimationHandler.getAnimationCount())
        // Detaching the text by swapping the content must end its animator.
        activity.setContentView(View(activity))
        looper.idleFor(Duration.ofMillis(50))
        assertEquals(0, AnimationHandler.getAnimationCount())
    }

    @Test
    fun languageLookupsAndHomeTitlesUseTheShippedTable() {
        with(LanguageConstants) {
            // A key in the table translates; COMMON_ACCOUNT is expected back as its own value, and
            // null as empty.
            assertEquals(listOf("More", COMMON_ACCOUNT, ""), listOf("common.more", COMMON_ACCOUNT, null).map { it.language() })
        }
        val flex = HomeHotGameTitle(FlexGameTitleType(GameMenuModel("Slots", "slots.png")))
        // Type codes 0 to 2 give the three fixed titles and icons in order; the flex title takes
        // its name and image from its menu entry.
        val titles = (0..2).map { HomeHotGameTitle(HomeGameTitleType(it)) } + flex
        assertEquals(listOf("Featured games", "Live now", "Live worldwide", "Slots"), titles.map { it.getTitle() })
        assertEquals(listOf(HomeHotGameIcon.Game, HomeHotGameIcon.Live, HomeHotGameIcon.None), titles.take(3).map { it.icon })
        assertEquals("slots.png", flex.icon.icon)
        assertEquals(List(4) { "More" }, titles.map { it.more })
    }

    @Test
    fun bindHomeGameIconShowsOrHidesTheViewAndGlideLoadsTheIcon() {
        val view = ImageView(activity)
        // Glide waits for a view target's size before loading, so the view is given 48 × 48 px
        // first.
        view.layout(0, 0, 48, 48)
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.Game)
        // Glide loads off the main thread and delivers on it: sleep in real time, then idle to run
        // the delivery, for up to 200 × 10 ms.
        for (i in 0 until 200) {
            if (view.drawable != null) break
            Thread.sleep(10)
            looper.idle()
        }
        assertNotNull(view.drawable)
        assertEquals(VISIBLE, view.visibility)
        HomeHotGameTitle.bindHomeGameIcon(view, HomeHotGameIcon.None)
        assertEquals(GONE, view.visibility)
    }
}
