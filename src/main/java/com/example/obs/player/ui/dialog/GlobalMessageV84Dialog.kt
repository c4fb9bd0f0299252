/*
 * Shows a full-screen, non-cancelable dialog for a global socket message banner, and builds
 * content only for the collect-reward type. getInstance screens each banner first: a null or Unset
 * type, Reward, Game and Url all return null, with Reward navigating instead. Any other banner is
 * serialized into the fragment arguments and kept in showDialog. onCreateView inflates the
 * binding, then initData reads the banner back and picks a branch, then initView sizes the layout
 * and wires the close paths. The collect-reward animations run as a chain started when the
 * reward-box SVGA finishes, and onStart fits the window to the current orientation.
 */
package com.example.obs.player.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.engine.base.ActivityTracker
import com.drake.engine.utils.SizeUtils
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.example.obs.player.R
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.databinding.DialogGlobalMessageV84Binding
import com.example.obs.player.enums.GlobalMessageTypeEnum
import com.example.obs.player.model.CollectRewardModel
import com.example.obs.player.model.SocketBannerBean
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import com.example.obs.player.ui.dialog.base.CenterDialogFragment
import com.example.obs.player.ui.widget.qmui.helper.DisplayHelper
import com.example.obs.player.utils.UiUtil
import com.opensource.svgaplayer.SVGACallback
import kotlin.math.min

/**
 * Created only through getInstance, because initData expects the banner in the arguments under
 * KEY_MESSAGE_BANNER.
 */
class GlobalMessageV84Dialog : CenterDialogFragment() {

    /**
     * Assigned in onCreateView and null before that, so every access goes through a safe call.
     */
    private var binding: DialogGlobalMessageV84Binding? = null

    private var messageType: GlobalMessageTypeEnum? = null

    private var messageBanner: SocketBannerBean? = null


    /**
     * Runs inside onCreateView after inflation, before initView. It restores the banner with the
     * typed getSerializable on API 33+ and with an untyped cast below that.
     */
    private fun initData() {
        // Back presses and outside touches do not close the dialog, so only the buttons, the
        // orientation event or collectReward dismiss it.
        isCancelable = false
        dialog?.setCancelable(false)
        
        messageBanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(KEY_MESSAGE_BANNER, SocketBannerBean::class.java)
        else
            arguments?.getSerializable(KEY_MESSAGE_BANNER) as SocketBannerBean?
            
        messageType = messageBanner?.globalEnum
        
        // A missing banner, or one whose globalEnum is null, leaves nothing to show, so the dialog
        // dismisses itself and skips the type branch.
        if (messageType == null) {
            dismiss()
            return
        }

        // The layout receives messageType through data binding, so Reward and the else branch need
        // no extra code here.
        binding?.messageType = messageType
        when (messageType!!) {
            GlobalMessageTypeEnum.Game -> {
                dismiss()
            }
            GlobalMessageTypeEnum.Url ->{
                dismiss()
            }
            GlobalMessageTypeEnum.Reward -> {

            }
            GlobalMessageTypeEnum.CollectReward -> {
                initCollectRewardUi()
            }
            else-> {

            }
        }
    }

    /**
     * Binds the reward details to rvReward through the shared rewardListInitializer. The sparkle
     * effect is stopped so it only plays at the end of the chain started when the reward box
     * finishes.
     */
    private fun initCollectRewardUi() {
        val collectReward = messageBanner?.collectRewardModel
        val adapter = binding?.rvReward?.setup(rewardListInitializer)
        adapter?.models = collectReward?.details
        
        binding?.svgaRewardEffect?.stopAnimation()
        
        // Only onFinished does work: it fades the box out over 200 ms, pops in the reward
        // background and starts the button entrance, all at the same moment.
        binding?.svgaRewardBox?.callback = object : SVGACallback {
            override fun onFinished() {
                binding?.svgaRewardBox?.animate()
                    ?.alpha(0f)
                    ?.setDuration(200)
                    ?.withEndAction {
                        binding?.svgaRewardBox?.visibility = View.GONE
                    }
                
                // The background grows from 0.8 scale to full over 350 ms, and
                // OvershootInterpolator(1.2f) makes it briefly pass full size before settling.
                binding?.ctlPopRvRewardBg?.apply {
                    alpha = 0f
                    scaleX = 0.8f
                    scaleY = 0.8f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(350)
                        .setInterpolator(OvershootInterpolator(1.2f))
                        .withEndAction {
                            // The effect SVGA starts only after the pop has ended, so it plays
                            // over the fully sized background.
                            binding?.svgaRewardEffect?.startAnimation()
                        }
                        .start()
                }
                
                binding?.btnConfirm?.let { btn ->
                    animateConfirmButton(btn)
                }
            }
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
    }
    
    /**
     * Pops the confirm button in and then sweeps a highlight across it. With a 175 ms delay and
     * 300 ms duration it ends at 475 ms, after the 350 ms background pop.
     */
    private fun animateConfirmButton(btn: Button) {
        btn.alpha = 0f
        btn.scaleX = 0f
        btn.scaleY = 0.5f
        btn.visibility = View.VISIBLE
        
        ObjectAnimator.ofPropertyValuesHolder(
            btn,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        ).apply {
            startDelay = 175
            duration = 300
            interpolator = OvershootInterpolator(1f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Waiting for onAnimationEnd means the button has its final size, so the sweep
                    // distance measured from its width is correct.
                    startLightningAnimation(btn, binding?.viewWhiteLightning!!)
                }
            })
        }.start()
    }

    /**
     * The reward count picks the layout. For example, 0 details hide both views at dp_375 height,
     * 1 detail shows ctlOne at dp_375, and 3 details show the list at dp_440.
     */
    private fun initView() {
        val collectReward = messageBanner?.collectRewardModel
        val rewardCount = collectReward?.details?.size ?: 0

        binding?.ctlOne?.visibility = if (rewardCount == 1) View.VISIBLE else View.GONE
        binding?.rvReward?.visibility = if (rewardCount > 1) View.VISIBLE else View.GONE
        
        binding?.ctlRvRewardBg?.let { ctlRvRewardBg ->
            val layoutParams = ctlRvRewardBg.layoutParams as ConstraintLayout.LayoutParams
            val targetHeightDp = if (rewardCount > 1) {
                R.dimen.dp_440
            } else {
                R.dimen.dp_375
            }
            layoutParams.height = resources.getDimensionPixelSize(targetHeightDp)
            ctlRvRewardBg.layoutParams = layoutParams
        }

        if (rewardCount == 1) {
            val detail = collectReward?.details?.get(0)
            
            // Type 1 shows gold coins, type 2 points and type 3 the custom icon. Any other value,
            // including null, clears the image with resource 0.
            when (detail?.type) {
                1 -> binding?.imgIcon?.setImageResource(R.drawable.icon_reward_gold_coin_big)
                2 -> binding?.imgIcon?.setImageResource(R.drawable.ic_reward_points)
                3 -> binding?.imgIcon?.setImageResource(R.drawable.ic_bn_custom)
                else -> binding?.imgIcon?.setImageResource(0)
            }
            
            binding?.tvContent?.text = detail?.disPlayStr
        }
        
        binding?.btnConfirm?.setOnClickListener {
            dismiss()
        }
        
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
        // On a "live_orientation" event this dialog closes, and so does whatever showDialog holds,
        // which may be a newer instance than this one.
        receiveEvent<String>("live_orientation") {
            dismiss()
            when (showDialog) {
                is Dialog -> {
                    (showDialog as Dialog).dismiss()
                }
                is DialogFragment -> { 
                    (showDialog as DialogFragment).dismiss()
                }
            }
        }
    }

    /**
     * The binding is inflated with context rather than the given inflater, and initData runs
     * before initView so messageBanner is set when initView reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_global_message_v84,
            container,
            false
        )
        initData()
        initView()
        return binding?.root
    }
    
    /**
     * The window exists only once the dialog has started, so its attributes are set here. Each
     * restart applies them again, using the orientation at that moment.
     */
    override fun onStart() {
        super.onStart()
        resetWindowAttributes()
    }
    
    /**
     * The transparent background lets the layout draw its own shape, and the three flags let the
     * window cover the status bar and go past the screen bounds.
     */
    private fun resetWindowAttributes() {
        dialog?.window?.also {
            val lp = it.attributes
            val width = DisplayHelper.getScreenWidthPix(App.application)
            val height = DisplayHelper.getScreenHeightPix(App.application)
            
            it.setBackgroundDrawableResource(android.R.color.transparent)
            
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            
            if (UiUtil.isLandscape(App.application)) {
                lp.gravity = Gravity.CENTER
                // Landscape uses the dp_375 design width minus SizeUtils.dp2px(20), with full
                // screen height.
                lp.width = getLandscapeDesignWidth() - SizeUtils.dp2px(20)
                lp.height = height
            } else {
                lp.gravity = Gravity.CENTER
                // Portrait uses the shorter screen side minus SizeUtils.dp2px(20). For example, a
                // 1080×2340 screen starts from 1080.
                lp.width = min(width, height) - SizeUtils.dp2px(20)
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            
            // On API 28+ content may draw into the cutout along the short screen edges, so full
            // screen height also covers that area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            
            it.attributes = lp
        }
    }
    
    /**
     * Falls back to 0 when resources are unavailable, which would make the landscape width come
     * out negative by SizeUtils.dp2px(20).
     */
    private fun getLandscapeDesignWidth(): Int {
        return App.application.resources?.getDimensionPixelSize(R.dimen.dp_375) ?: 0
    }
    
    /**
     * Slides the highlight from just off the left edge to 80% of the button width while it fades
     * from 0.3 to 0 alpha over 450 ms. For a 40 px light on a 300 px button, translationX runs
     * from -40 to 240.
     */
    fun startLightningAnimation(btnConfirm: View, whiteLight: View) {
        whiteLight.visibility = View.VISIBLE
        val startX = -whiteLight.width.toFloat()
        val endX = btnConfirm.width.toFloat() * 0.8f
        whiteLight.translationX = startX
        val translationAnimator = ObjectAnimator.ofFloat(whiteLight, "translationX", startX, endX)
        val alphaAnimator = ObjectAnimator.ofFloat(whiteLight, "alpha", 0.3f, 0f)
        AnimatorSet().apply {
            playTogether(translationAnimator, alphaAnimator)
            duration = 450
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Hiding the light at the end keeps its last frame from staying over the
                    // button.
                    whiteLight.visibility = View.GONE
                }
            })
            start()
        }
    }

    companion object{

        /**
         * Argument key that getInstance writes and initData reads, so both must use this constant.
         */
        private const val KEY_MESSAGE_BANNER = "messageBanner"

        /**
         * Holds the most recently created dialog, from getInstance. The orientation event and
         * collectReward use it to close that dialog. Each new one replaces the last.
         */
        private var showDialog: Any? = null

        /**
         * Shared by every instance. It registers CollectRewardModel.Details with
         * item_collect_reward as the only row type of rvReward.
         */
        private val rewardListInitializer: (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
            adapter.addType<CollectRewardModel.Details>(R.layout.item_collect_reward)
        }

        /**
         * Returns a dialog only for types that need one, and the caller shows it. Every null
         * return means the banner has already been handled or dropped.
         */
        fun getInstance(socketBanner: SocketBannerBean): GlobalMessageV84Dialog? {
            // Banners with no type or the Unset type are dropped without any side effect.
            if(socketBanner.globalEnum == null || socketBanner.globalEnum == GlobalMessageTypeEnum.Unset)
                return null

            // Reward messages navigate instead of showing a dialog. A URL containing
            // "activityType=" is posted as a JumpActivityEvent. Any other non-empty URL opens
            // ActivitiesActivity, but only when ActivityTracker.front() is non-null. An empty URL
            // falls back to activityUrl with activityType=1.
            if (socketBanner.globalEnum == GlobalMessageTypeEnum.Reward) {
                val url = socketBanner.jumpUrl
                if(url.isNotEmpty()){
                    if (url.contains("activityType=")){
                        sendEvent(JumpActivityEvent(url))
                    }else{
                        ActivityTracker.front()?.let {
                            val intent = Intent(it, ActivitiesActivity::class.java)
                            intent.putExtras("url" to url)
                            it.startActivity(intent)
                        }
                    }
                }else {
                    sendEvent(JumpActivityEvent("${AppConfig.serverStatus.activityUrl}?activityType=1"))
                }
                //设置为需要检测活动压屏的逻辑
                sendTag("LIVE_ROOM_PORTRAIT_RESTORE_CHECK")
                return null
            }

            // Game and Url banners get no dialog, which matches initData dismissing those types.
            if (isGameOrUrlCheck(socketBanner))
                return null

            // The banner travels in the arguments, so a recreated fragment can still read it in
            // initData.
            val globalMessageDialog = GlobalMessageV84Dialog()
            val bundle = Bundle()
            bundle.putSerializable(KEY_MESSAGE_BANNER, socketBanner)
            globalMessageDialog.arguments = bundle
            showDialog = globalMessageDialog
            return globalMessageDialog
        }

        /**
         * Returns true for Game and Url, after starting an empty network scope on the front
         * activity if there is one. It returns false for every other type.
         */
        private fun isGameOrUrlCheck(socketBanner:SocketBannerBean):Boolean{
            if (socketBanner.globalEnum == GlobalMessageTypeEnum.Game || socketBanner.globalEnum == GlobalMessageTypeEnum.Url) {
                ActivityTracker.front()?.scopeNetLife{
                }
                return true
            }
            return false
        }

        /**
         * bean is not read here. Any tracked dialog is dismissed first, but showDialog keeps the
         * reference afterwards.
         */
        fun collectReward(bean: SocketBannerBean?, callback:((Boolean) -> Unit)? = null){
            showDialog?.let {
                if(it is DialogFragment){
                    it.dismiss()
                }else if(it is Dialog){
                    it.dismiss()
                }
            }

            // The callback receives true on success and false from catch. If ActivityTracker.front()
            // returns null, the callback is never called.
            ActivityTracker.front()?.scopeNetLife  {
                callback?.invoke(true)
            }?.catch {
                callback?.invoke(false)
            }
        }

    }

}
