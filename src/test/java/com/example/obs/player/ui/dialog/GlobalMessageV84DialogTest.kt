package com.example.obs.player.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.example.obs.player.base.App
import com.example.obs.player.enums.GlobalMessageTypeEnum
import com.example.obs.player.model.CollectRewardModel
import com.example.obs.player.model.SocketBannerBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalMessageV84DialogTest {

    private fun reward(vararg details: CollectRewardModel.Details) =
        SocketBannerBean(GlobalMessageTypeEnum.CollectReward, collectRewardModel = CollectRewardModel(details.toList()))

    @Test
    fun appStartsAndShowsTheDialogFromAnActivity() {
        assertTrue(RuntimeEnvironment.getApplication() === App.application)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GlobalMessageV84Dialog.getInstance(reward(CollectRewardModel.Details(2, "x20")))!!
        dialog.show(activity.supportFragmentManager, "global")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(com.example.obs.player.R.id.ctl_one)!!.visibility)
    }
}
