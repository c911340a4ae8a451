/*
 * Runs a full-screen charging animation screen configured from the stored
 * DataConfigChargingAnimation. observeData shows the clock and date, then plays the configured
 * Lottie JSON or local video. It also applies fonts, sizes, margin and colours from the config,
 * and can start a repeating vibration and a ChargingCountdownTimer. onCreate registers two
 * receivers: ACTION_FINISH_ANIMATION_CHARGING closes the screen, and battery changes refresh the
 * percent text. onDestroy stops the animation, video, timer and vibration and unregisters both
 * receivers.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core2.BaseActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding.ActivityChargingBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation
import utils.FontFactory
import listener.CloseButtonListener
import app.battery.storage.ChargingDao
import support.DisplayUtils
import app.evvevia.ChargingCountdownTimer
import util.TimeUtils
import prefs.PrefsHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChargingActivity : BaseActivity<ActivityChargingBinding>() {

    var vibrator: Vibrator? = null

    lateinit var animationConfig: DataConfigChargingAnimation

    var countdownTimer: ChargingCountdownTimer? = null

    /**
     * Passed to btnTurnOffCharging in setupAds, so pressing that button finishes the activity.
     */
    val applyClickListener = CloseButtonListener { finish() }

    /**
     * Any broadcast carrying ACTION_FINISH_ANIMATION_CHARGING closes the screen, wherever it comes
     * from, since the receiver is registered exported.
     */
    val finishAnimationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * Because ACTION_BATTERY_CHANGED is sticky, registering this receiver delivers the current
     * level at once and then every change after it. For example, level 45 with scale 100 shows
     * "45%".
     */
    val batteryChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            getBinding().tvPercentCharging.text = "${(level / scale.toFloat() * 100).toInt()}%"
        }
    }

    override fun createBinding(): ActivityChargingBinding {
        return ActivityChargingBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
    }

    override fun setupAds() {
        // The empty lambda is passed as the back-press handler.
        BaseActivity.addBackPressedCallback(this) { }
        getBinding().btnTurnOffCharging.setOnClickListener(applyClickListener)
    }

    override fun observeData() {
        animationConfig = ChargingDao.getChargingAnimation()
        val currentTime = System.currentTimeMillis()
        // The shared formatter from TimeUtils is re-patterned before each use, so each format call
        // uses the pattern set just before it. For example, 14:05 shows as "14 : 05".
        TimeUtils.getDateFormat().applyPattern("HH : mm")
        getBinding().tvTime.text = TimeUtils.getDateFormat().format(Date(currentTime))
        val dayTime = System.currentTimeMillis()
        TimeUtils.getDateFormat().applyPattern("dd-MM-yyyy")
        // The weekday name comes from a separate formatter in the default locale and joins the
        // dd-MM-yyyy date as "weekday, date".
        val dayOfWeek = SimpleDateFormat("EEEE").format(Date(dayTime))
        val dateTime = System.currentTimeMillis()
        TimeUtils.getDateFormat().applyPattern("dd-MM-yyyy")
        val date = TimeUtils.getDateFormat().format(Date(dateTime))
        getBinding().tvDate.text = String.format(
            Locale.getDefault(),
            "%s, %s",
            dayOfWeek,
            date
        )
        animationConfig.let {
            val fileJson = it.charging.fileJson
            // When both a JSON file and a local video path are set, the video branch runs second
            // and hides the Lottie view, so the video is what shows.
            if (fileJson != null) {
                getBinding().videoView.visibility = View.GONE
                getBinding().videoView.stopPlayback()
                getBinding().lottieAnimation.apply {
                    // A file that fails to load leaves the animation empty.
                    setFailureListener { visibility = View.INVISIBLE }
                    setAnimation(fileJson)
                    playAnimation()
                    visibility = View.VISIBLE
                }
            }
            val fileLocalPath = it.charging.fileLocalPath
            if (fileLocalPath != null) {
                getBinding().lottieAnimation.visibility = View.GONE
                getBinding().videoView.visibility = View.VISIBLE
                // A video that fails to play leaves the screen without it, and without the player's
                // error dialog.
                getBinding().videoView.setOnErrorListener { _, _, _ -> true }
                getBinding().videoView.setVideoURI(Uri.parse(fileLocalPath))
                // The video starts only once prepared, and it loops until onDestroy stops
                // playback.
                getBinding().videoView.setOnPreparedListener { mp ->
                    mp.isLooping = true
                    getBinding().videoView.start()
                }
            }

        }

        val timeFont = animationConfig.fontType.fontDate.fontType
        val dateFont = animationConfig.fontType.fontDate.fontType
        val percentFont = animationConfig.fontType.fontBattery.fontType
        DisplayUtils.setFont(
            getBinding().tvTime, FontFactory.getFont(timeFont)
        )
        DisplayUtils.setFont(
            getBinding().tvDate, FontFactory.getFont(
                dateFont
            )
        )
        DisplayUtils.setFont(
            getBinding().tvPercentCharging, FontFactory.getFont(
                percentFont
            )
        )

        // The bounds 15 and 35 dp, together with textSizePercent, go to DisplayUtils.interpolate.
        // The result is converted to pixels and set as the pixel text size.
        val percentSize = DisplayUtils.dpToPx(
            this, DisplayUtils.interpolate(
                15f,
                animationConfig.textSizePercent,
                35f
            )
        )
        getBinding().tvPercentCharging.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentSize.toFloat())
        val iconWidth = DisplayUtils.dpToPx(
            this, DisplayUtils.interpolate(
                30f,
                animationConfig.textSizePercent,
                55f
            )
        )
        getBinding().ivCharging.apply {
            val layoutParams = this.layoutParams
            layoutParams.width = iconWidth
            // The height keeps a fixed ratio to the width. For example, a width of 40 px gives a
            // height of 65 px (40 × 1.6316 = 65.26, truncated).
            layoutParams.height = (iconWidth * 1.6316).toInt()
            this.layoutParams = layoutParams
            invalidate()
        }

        // positionPercent, between the bounds 35 and 350 dp, sets the top margin of the charging
        // block. The cast needs llCharging to sit in a ConstraintLayout.
        val topMarginPx = DisplayUtils.dpToPx(
            this, DisplayUtils.interpolate(
                35f,
                animationConfig.positionPercent,
                350f
            )
        )
        getBinding().llCharging.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMarginPx
            this.layoutParams = layoutParams
            invalidate()
        }

        val timeColor = animationConfig.textColor.timeColor
        val percentColor: Int = animationConfig.textColor.percentColor
        getBinding().tvTime.setTextColor(timeColor)
        getBinding().tvDate.setTextColor(animationConfig.textColor.timeColor)
        getBinding().tvPercentCharging.setTextColor(percentColor)
        // The charging icon is tinted with the same colour as the percent text.
        getBinding().ivCharging.imageTintList = ColorStateList.valueOf(percentColor)

        if (animationConfig.isChargingVibration) {
            // From Android 12 the default vibrator comes from VibratorManager, and earlier
            // versions use the Vibrator service.
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }

            // The waveform alternates off and on, starting with 0 ms off, then pulses of 100, 200
            // and 500 ms with 20 ms gaps. A repeat index of 0 loops it from the start until
            // vibrator.cancel in onDestroy.
            val timings = longArrayOf(0L,
                100L, 20L,
                200L, 20L,
                500L
            )
            val effect: VibrationEffect =
                VibrationEffect.createWaveform(timings, 0)

            vibrator?.vibrate(effect)
        }

        // The timer is created only when timeDuration is not -1. Its length comes from PrefsHelper
        // under the key charging_duration, with 15000 also passed.
        if (animationConfig.timeDuration != -1) {
            countdownTimer = ChargingCountdownTimer(this, PrefsHelper.getInt(15000, "charging_duration").toLong()).apply {
                start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both receivers are registered after super.onCreate, once the binding exists.
        val filterFinish = IntentFilter().apply {
            addAction("ACTION_FINISH_ANIMATION_CHARGING")
        }
        registerReceiver(
            finishAnimationReceiver,
            filterFinish,
            Context.RECEIVER_EXPORTED
        )

        val filterBatteryChanged = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        registerReceiver(
            batteryChangedReceiver,
            filterBatteryChanged,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Stops playback, the timer and the vibration, and unregisters both receivers from onCreate
     * before super.onDestroy. countdownTimer and vibrator are null when their features were off,
     * so the safe calls then do nothing.
     */
    override fun onDestroy() {
        getBinding().lottieAnimation.cancelAnimation()
        getBinding().videoView.stopPlayback()
        countdownTimer?.cancel()
        unregisterReceiver(finishAnimationReceiver)
        unregisterReceiver(batteryChangedReceiver)
        vibrator?.cancel()
        super.onDestroy()
    }
}
