/*
 * Previews a battery alarm screen. A battery broadcast receiver fills the percent ring, status
 * icon, voltage, temperature and health rows. A BatteryViewModel's live data is observed by a
 * CallbackObserver and by a block that keeps the latest value when the display mode is 3.
 * observeData reads the mode from the DATA_DETAIL extra and registers the receiver, and onDestroy
 * unregisters it. stopAlarm halts any playing sound and vibration, passes false to
 * AppDatabaseHolder.setEnabled and cancels the flash worker by tag. It runs on destroy before the
 * media player is released, and each resume rebuilds the native ad slot.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Build
import android.os.Vibrator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.work.WorkManager
import app.alarm.BatteryViewModel
import app.alarm.CallbackObserver
import app.battery.handler.BatteryDispatcher
import app.core2.BaseActivity
import database.AppDatabaseHolder
import app.listener.PreviewClickListener
import app.review.binding.PreviewActivityBinding
import app.ui.ShimmerHideTask
import network.NetworkUtils
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod

class PreviewActivity : BaseActivity<PreviewActivityBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Live battery readings for the status rows in the form an older feed gave them. Nothing feeds
     * it (the battery receiver below fills those rows), so it stays null.
     */
    class BatteryStatus(
        val status: Int,
        val percent: Int,
        val techinformation: String?,
        val voltage: Int,
        val temperature: Float,
        val plugType: String
    )

    var batteryStatus: BatteryStatus? = null

    @JvmField
    var batteryData: BatteryData? = null
    /**
     * Nothing here assigns it, which is why stopAlarm checks isInitialized before cancel; reading
     * it unset would throw UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator

    var adContainer: FrameLayout? = null
    var nativeAds: NativeAdsMod? = null
    /**
     * Starts at 1 and changes only when the DATA_DETAIL extra is present.
     */
    @JvmField
    var displayMode = 1
    private val viewModel: BatteryViewModel by viewModels()

    /**
     * Created with the activity and released in onDestroy after stopAlarm has stopped it; it must
     * not be used after that release.
     */
    var mediaPlayer = MediaPlayer()


    override fun createBinding(): PreviewActivityBinding {
        return PreviewActivityBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        adContainer = binding.mNativeAdContainer
        log()
    }

    override fun observeData() {
        log()
        intent?.let { intent ->
            if (intent != null && intent.hasExtra("DATA_DETAIL")) {
                // An extra of 1 gives mode 2, an extra of 2 gives mode 3, and any other value
                // gives mode 1, including DEFAULT_STATE 0 when the extra holds no int. With no
                // extra at all, displayMode keeps 1.
                val mode = intent.getIntExtra("DATA_DETAIL", DEFAULT_STATE)
                displayMode = when (mode) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }

            }
        }
        // The preview itself: the chosen alarm's look, with its flash, vibration and sound.
        viewModel.batteryLiveData.observe(this, CallbackObserver(5, BatteryDispatcher(this, 7)))
        // Called between the two observe calls. The block added below still gets the current
        // value, because LiveData hands its latest value to an observer once the observer becomes
        // active.
        viewModel.loadBatteryData()
        viewModel.batteryLiveData.observe(this) { battery ->
            when (displayMode) {
                3 -> {
                    batteryData = battery
                }

                else -> {
                    batteryStatus?.let {

                        // Codes 1 to 5 are BatteryManager's unknown, charging, discharging, not
                        // charging and full status values; any other code shows the disabled text.
                        val status = when (it.status) {
                            1 -> getString(R.string.status_unknown)
                            2 -> getString(R.string.status_charging)
                            3 -> getString(R.string.status_discharging)
                            4 -> getString(R.string.status_not_charging)
                            5 -> getString(R.string.status_full)
                            else -> getString(R.string.status_disabled)
                        }

                        binding.mTvPercent.text = "${it.percent}%"

                        binding.mDonutProgress.setProgress(it.percent.toFloat())
                        binding.mTvCapacityValue.text = it.techinformation ?: "N/A"
                        binding.mTvVoltageValue.text =
                            "${it.voltage} mV"
                        binding.mTvTemperatureValue.text =
                            "${it.temperature} °C"
                        binding.mTvStatus.text = "$status - ${it.plugType}"

                    }

                }
            }

        }


        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Android 13+ uses the not-exported receiver flag
        val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) 0 else Context.RECEIVER_NOT_EXPORTED
        // Since ACTION_BATTERY_CHANGED is a sticky broadcast, its last value reaches onReceive
        // soon after this call, so the rows fill without waiting for a change.
        registerReceiver(batteryReceiver, ifilter, flags)

    }

    override fun setupAds() {
        binding.mImgBack.setOnClickListener(PreviewClickListener(this, 0))
        binding.mViewTurnOff.setOnClickListener(PreviewClickListener(this, 1))
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and may write views
     * directly.
     */
    val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val it = intent ?: return
            val level = it.getIntExtra("level", -1)
            val scale = it.getIntExtra("scale", -1)
            if (scale == 0) return
            // Integer division truncates: a level of 45 on a scale of 100 gives 45, and a level of
            // 1 on a scale of 3 gives 33.
            val percent = level * 100 / scale
            binding.mTvPercent.text = "$percent%"
            binding.mDonutProgress.setProgress(percent.toFloat())
            val statusIntent = it.getIntExtra("status", -1)
            // Only these three codes change the text and icon; not charging, unknown or a missing
            // status leave the previous values on screen.
            when (statusIntent) {
                BatteryManager.BATTERY_STATUS_CHARGING -> {
                    binding.mTvStatus.text = getString(R.string.status_charging)
                    binding.mImgStatus.setImageResource(R.drawable.ic_flash)
                }

                BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                    binding.mTvStatus.text = getString(R.string.status_discharging)
                    binding.mImgStatus.setImageResource(R.drawable.ic_discharging)
                }

                BatteryManager.BATTERY_STATUS_FULL -> {
                    binding.mTvStatus.text = getString(R.string.status_full)
                    binding.mImgStatus.setImageResource(R.drawable.ic_flash)
                }
            }

            // The voltage row shows -1 mV when the extra is missing. Temperature arrives in tenths
            // of a degree, so 315 shows as 31.5 °C.
            binding.mTvVoltageValue.text = "${it.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)} mV"
            binding.mTvTemperatureValue.text =
                "${(it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f)} °C"
            val healthInt = it.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val healthString = when (healthInt) {
                BatteryManager.BATTERY_HEALTH_COLD -> getString(R.string.string_battery_health_cool)
                BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.health_dead)
                BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.health_good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.health_overheat)
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getString(R.string.health_overvoltage)
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> getString(R.string.health_failure)
                else -> getString(R.string.health_unknown)
            }
            // mTvCapacityValue gets the health text here, the same row the live-data branch fills
            // from techinformation.
            binding.mTvCapacityValue.text = healthString
        }
    }


    /**
     * Each step runs even if an earlier one failed: the player is touched only while it is
     * playing, and an exception there is printed without skipping the rest.
     */
    fun stopAlarm() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
        } catch (e: Exception) {
            log()
            e.message
            e.printStackTrace()
        }
        // Passes false for this context whether or not a sound was playing.
        AppDatabaseHolder.setEnabled(this, false)

        if (::vibrator.isInitialized) {
            vibrator.cancel()
        }

        val workManager = WorkManager.getInstance(this)
        // Cancels every unfinished WorkManager job carrying this tag, whether it is still pending
        // or already running.
        workManager.cancelAllWorkByTag("FlashCallWorker_TAG")
    }

    override fun onResume() {
        // The slot is rebuilt on each resume. A getNativeAdPosition of 1 picks the button_above
        // layout, and any other value picks the button_bellow one.
        if (shouldShowNativeAd()) {
            adContainer?.removeAllViews()
            val layoutAds = getNativeAdPosition()
            if (layoutAds == 1L) {
                val adView =
                    layoutInflater.inflate(R.layout.view_native_small_border_button_above, null)
                adContainer?.addView(adView)
            } else {
                val adView =
                    layoutInflater.inflate(R.layout.view_native_small_border_button_bellow, null)
                adContainer?.addView(adView)
            }
            // The ad of the previous resume is destroyed before its slot is replaced.
            nativeAds?.destroy()
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(
                    getString(R.string.g_native_battery_alarm_preview),
                    ShimmerHideTask(this, 9)
                )
            }
        }

        super.onResume()
    }

    override fun onDestroy() {
        // stopAlarm runs first so the player is stopped and reset while it is still valid; after
        // release it may not be used again.
        stopAlarm()
        mediaPlayer.release()
        unregisterReceiver(batteryReceiver)
        nativeAds?.destroy()
        super.onDestroy()
    }
}
