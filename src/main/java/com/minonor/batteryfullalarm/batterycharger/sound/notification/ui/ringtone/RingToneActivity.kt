/*
 * Runs a ringtone screen with a list, an apply button, a toolbar and a native ad slot. It loads
 * battery data through BatteryViewModel, observes batteryLiveData with a RingToneSelectionHandler,
 * starts a TaskQueueRunner on its own thread and creates a non-cancelable LoadingDialog. One
 * MediaPlayer is shared by the whole activity: stopPlayback stops and resets it, and onDestroy
 * releases it. finishWithResult returns RESULT_OK only when returnResult is set. The native ad is
 * rebuilt on every resume.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.MediaPlayer
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alarm.BatteryViewModel
import app.alarm.CallbackObserver
import network.NetworkUtils
import app.core2.BaseActivity
import app.review.binding.RingToneActivityBinding
import app.ringtone.RingToneAdCloseListener
import app.ringtone.RingToneAdapter
import app.ringtone.RingToneInitAction
import app.ringtone.RingToneSelectionHandler
import app.sync.TaskQueueRunner
import utils.ToolbarUtils
import app.ui.LoadingDialog
import app.ui.ShimmerHideTask
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod

class RingToneActivity : BaseActivity<RingToneActivityBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Both are lazy, so each is built on first access. setupListeners delegates a local val to
     * this same Lazy, so it shares one instance with batteryViewModel.
     */
    private val viewModelLazy = lazy { BatteryViewModel() }
    private val adapterLazy = lazy { RingToneAdapter() }
    @Suppress("UNCHECKED_CAST")
    val layoutManagerLazy = lazy(RingToneInitAction(this, 0) as () -> RecyclerView.LayoutManager)

    private var toolbar: Toolbar? = null
    lateinit var recyclerView: RecyclerView
    private var nativeAds: NativeAdsMod? = null
    private var adContainer: FrameLayout? = null
    var ringTones = listOf<RingTone>()
    /**
     * One player serves the activity's whole lifetime. After onDestroy releases it, it must not be
     * used again.
     */
    var mediaPlayer = MediaPlayer()
    var selectedRingTone: RingTone? = null
    @JvmField
    var returnResult = false
    @JvmField
    var ringToneLoader: TaskQueueRunner? = null
    @JvmField
    var batteryData: BatteryData? = null
    @JvmField
    var pendingRingTone: RingTone? = null
    @JvmField
    var progressDialog: LoadingDialog? = null

    /** The view model under the name BatteryDataSaver reads. */
    val batteryViewModel: BatteryViewModel
        get() = viewModelLazy.value

    /** The list's adapter as a property, for RingToneSelectionHandler. */
    val adapter: RingToneAdapter
        get() = adapterLazy.value

    // Binds the layout's views by id and fails on the first missing one
    override fun createBinding(): RingToneActivityBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_ring_tone, null, false)
        // As in the other bindings, id tracks the view being looked up. If mTvApply is missing,
        // the exception names mTvApply even though the earlier views were found.
        var id = R.id.mNativeAdContainer
        val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mNativeAdContainer)
        if (nativeAdContainer != null) {
            id = R.id.mRecyclerView
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mRecyclerView)
            if (recycler != null) {
                id = R.id.mToolbar
                val toolbarView = ViewBindings.findChildViewById<Toolbar>(view, R.id.mToolbar)
                if (toolbarView != null) {
                    id = R.id.mTvApply
                    val tvApply = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.mTvApply)
                    if (tvApply != null) {
                        id = R.id.mViewAd
                        val viewAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mViewAd)
                        if (viewAd != null) {
                            id = R.id.mViewApply
                            val viewApply = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.mViewApply)
                            if (viewApply != null) {
                                return RingToneActivityBinding(
                                    view as ConstraintLayout,
                                    nativeAdContainer,
                                    recycler,
                                    toolbarView,
                                    tvApply,
                                    viewAd,
                                    viewApply
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        ToolbarUtils.setupToolbar(toolbar, this)
        toolbar?.title = getString(R.string.string_alarm_title_ringtone)
    }

    override fun setupListeners() {
        val viewModel by viewModelLazy
        setTransparentStatusBar(this)
        toolbar = binding.mToolbar
        recyclerView = binding.mRecyclerView
        adContainer = binding.mNativeAdContainer

        // Observe battery data
        runCatching {
            viewModel.loadBatteryData()
            viewModel.batteryLiveData.observe(
                this,
                CallbackObserver(5, RingToneSelectionHandler(this, 1))
            )
        }

        binding.apply {
            // Gradient colors
            val startColor = Color.parseColor("#0662CF")
            val centerColor = Color.parseColor("#36C7FC")
            val endColor = Color.parseColor("#36C7FC")

            // The gradient spans x from 0 to the measured text width and y from 0 to the text
            // size, so it covers the current text once. With null positions the three colors are
            // spaced at 0, 0.5 and 1. Because the center and end colors are equal, the second half
            // is flat. The shader is not recomputed if the text changes later.
            val textWidth = mTvApply.paint.measureText(mTvApply.text.toString())
            val textShader = LinearGradient(
                0f,
                0f,
                textWidth,
                mTvApply.textSize,
                intArrayOf(startColor, centerColor, endColor),
                null,
                Shader.TileMode.REPEAT
            )
            mTvApply.paint.setShader(textShader)
        }
    }

    override fun setupAds() {
        // Back presses go to the registered callback instead of the default finish.
        BaseActivity.addBackPressedCallback(this, onBack = RingToneInitAction(this, 1))
        binding.mViewApply.setOnClickListener(com.applovin.impl.a.a.DispatchingClickListener(this, 22))
    }

    fun finishWithResult() {
        // For example, with returnResult false the activity just finishes. With true, the
        // activity's own launch intent is returned as data with RESULT_OK.
        if (!returnResult) {
            finish()
        } else {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun observeData() {
        // The loader is stored before its thread starts so that onDestroy can reach it. running is
        // set true before start, so the thread never sees a stale false.
        val loader = TaskQueueRunner(this)
        ringToneLoader = loader
        loader.running = true
        Thread(loader).start()

        // The dialog is created only once. Because it is non-cancelable, back presses and outside
        // touches cannot dismiss it.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this).apply {
                setCancelable(false)
            }
        }
    }

    fun stopPlayback() {
        try {
            // Stop and reset run only while playing, so a paused or prepared player is left as it
            // is. Any exception is printed and swallowed.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
        } catch (e: Exception) {
            logTag()
            e.message
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Playback, player, loader and dialog are wound down before super.onDestroy; a dialog
        // still showing is dismissed first.
        stopPlayback()
        // Release follows stopPlayback. Setting running to false is the loader's only shutdown
        // signal here.
        mediaPlayer.release()
        ringToneLoader?.running = false
        // Dismissing only a dialog that is showing avoids touching one that was never shown.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        nativeAds?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the toolbar's home item acts. True is returned for every item, so none falls
        // through to super.
        if (menuItem.itemId == android.R.id.home) {
            // When back interstitials are disabled the activity finishes at once. Otherwise an
            // interstitial is shown, with RingToneAdCloseListener passed as its close handler.
            if (!BaseActivity.isInterBackActivityEnabled()) {
                logTag()
                finishWithResult()
            } else {
                showInterstitialAd(RingToneAdCloseListener(this, 0))
            }
        }
        return true
    }

    override fun onResume() {
        if (shouldShowNativeAd()) {
            adContainer?.removeAllViews()
            val position: Long = getNativeAdPosition()
            // A position of 1 picks the layout with the button above the ad. Any other value picks
            // the button-below layout.
            if (position == 1L) {
                val view: View = layoutInflater.inflate(R.layout.view_native_medium_border_button_above, null)
                adContainer?.addView(view)
            } else {
                val view: View = layoutInflater.inflate(R.layout.view_native_medium_border_button_below, null)
                adContainer?.addView(view)
            }
            // The ad of the previous resume is destroyed before its slot is replaced.
            nativeAds?.destroy()
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(getString(R.string.g_native), ShimmerHideTask(this, 11))
            }
        }
        // super.onResume runs only after the ad slot has been rebuilt.
        super.onResume()
    }
}
