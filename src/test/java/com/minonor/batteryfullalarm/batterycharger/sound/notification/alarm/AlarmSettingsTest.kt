/*
 * Tests the alarm settings through the Alarm tab, hosted alone by AlarmTabHost, and through
 * BatteryAlarmActivity. Each test seeds ChargingDao, opens a screen, flips switches, drags seek
 * bars or taps unit texts, and runs the main looper. It then reads back three things: the stored
 * BatteryData, the "battery_data_detail" extra of the last "action_data_battery" broadcast, and
 * whether BatteryAlarmService was started.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import app.alarm.BatteryAlarmFragment
import app.battery.storage.ChargingDao
import app.core2.BaseActivity
import app.review.binding.AlarmBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A screen that shows the Alarm tab alone, as the main screen's pager shows it. */
class AlarmTabHost : BaseActivity<ViewBinding>() {
    lateinit var tab: BatteryAlarmFragment

    override fun createBinding(): ViewBinding {
        // A fragment transaction adds to a container by id, so the bare frame gets a generated
        // one.
        val frame = FrameLayout(this).apply { id = View.generateViewId() }
        return object : ViewBinding {
            override fun getRoot(): View = frame
        }
    }

    override fun setupViews() {
        tab = BatteryAlarmFragment()
        // commitNow makes the tab's views exist before setup() returns, so openTab can read
        // tab.mBinding straight away.
        supportFragmentManager.beginTransaction().add(mBinding.root.id, tab).commitNow()
    }

    override fun setupListeners() {}
    override fun observeData() {}
    override fun setupAds() {}
}

/**
 * The alarm settings in both forms (the Alarm tab and BatteryAlarmActivity): each change reaches the
 * database and the running service, turning an alarm on starts the service, and the temperature rules.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Every test starts from this seed: the full alarm is on at 90, and the low and
        // temperature alarms are off.
        ChargingDao.insertBatteryData(
            BatteryData(fullBatteryStatus = true, fullBatteryAlarmAt = 90, lowBatteryStatus = false, temperatureBatterStatus = false)
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun openTab(): Pair<AlarmTabHost, AlarmBinding> {
        val host = Robolectric.buildActivity(AlarmTabHost::class.java).setup().get()
        // 500 ms of looper time lets the tab's posted work, such as loading the stored settings,
        // run before the test reads the views.
        idle()
        return host to host.tab.mBinding
    }

    /** The settings last sent to the service (action_data_battery), or null when none were sent. */
    private fun lastSent(): BatteryData? = shadowOf(app).broadcastIntents.lastOrNull { it.action == "action_data_battery" }
        ?.getParcelableExtra("battery_data_detail")

    private fun serviceStarted(): Boolean =
        generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == BatteryAlarmService::class.java.name }

    private fun drag(seekBar: SeekBar, progress: Int) {
        // Setting progress in code is not a drag, so the listener's start and stop callbacks are
        // called around it, as a user's drag would call them.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = progress
        listener.onStopTrackingTouch(seekBar)
        idle()
    }

    @Test
    fun tabChangeIsSavedAndSentAndTurningAnAlarmOnStartsTheService() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
        val (_, binding) = openTab()
        // Online, the tab puts its native-ad slot in place.
        assertEquals(1, binding.mNativeAdContainer.childCount)
        assertEquals("90 %", binding.layoutFullBattery.percentText.text.toString())
        // Setting isChecked fires the switch's change listener as a tap would.
        binding.layoutLowBattery.toggleSwitch.isChecked = true
        idle()
        // Turning on an alarm, here the low one, starts BatteryAlarmService.
        assertTrue(serviceStarted())
        assertTrue(ChargingDao.getBatteryData().lowBatteryStatus)
        assertTrue(lastSent()!!.lowBatteryStatus)
        // 95 must reach both the database and the last broadcast.
        drag(binding.layoutFullBattery.seekBar, 95)
        assertEquals(95, ChargingDao.getBatteryData().fullBatteryAlarmAt)
        assertEquals(95, lastSent()!!.fullBatteryAlarmAt)
    }

    @Test
    fun tabPreviewOpensThePreviewAndSendsNoDefaults() {
        val (host, binding) = openTab()
        binding.layoutFullBattery.previewFrame.performClick()
        idle()
        // `first` throws when no PreviewActivity was started, failing the test.
        val started = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == PreviewActivity::class.java.name }
        // The -1 default tells a missing extra apart from the full-battery preview's 0.
        assertEquals(0, started.getIntExtra("DATA_DETAIL", -1))
        // Whatever the tab sends is the stored settings, never a fresh default (full alarm at 50 %).
        assertTrue(shadowOf(app).broadcastIntents.filter { it.action == "action_data_battery" }
            .all { it.getParcelableExtra<BatteryData>("battery_data_detail")!!.fullBatteryAlarmAt == 90 })
    }

    @Test
    fun unitTapConvertsOnceAndTheRangeFollows() {
        // 45 °C is 45 × 9 / 5 + 32 = 113 °F, the value expected after the tap.
        ChargingDao.insertBatteryData(BatteryData(temperatureBatterSAlarmAt = 45))
        val (_, binding) = openTab()
        val temperature = binding.layoutTemperature
        assertEquals("45°C", temperature.tempPercentText.text.toString())
        temperature.fahrenheitText.performClick()
        idle()
        assertEquals(113, ChargingDao.getBatteryData().temperatureBatterSAlarmAt)
        assertEquals(1, ChargingDao.getBatteryData().temperatureBatterSUnit)
        assertEquals(32, temperature.tempSeekBar.min)
        // 32 and 122 are 0 °C and 50 °C converted, so the bar's range follows the unit.
        assertEquals(122, temperature.tempSeekBar.max)
        // A second tap on the unit already chosen changes nothing.
        temperature.fahrenheitText.performClick()
        idle()
        assertEquals(113, ChargingDao.getBatteryData().temperatureBatterSAlarmAt)
        temperature.celsiusText.performClick()
        idle()
        // (113 − 32) × 5 / 9 = 45 exactly, so the round trip returns the first value.
        assertEquals(45, ChargingDao.getBatteryData().temperatureBatterSAlarmAt)
        assertEquals("45°C", temperature.tempPercentText.text.toString())
    }

    @Test
    fun anOddLimitSnapsDownToTheEvenOneAndTheLabelShowsIt() {
        ChargingDao.insertBatteryData(BatteryData(temperatureBatterSAlarmAt = 40))
        val (_, binding) = openTab()
        // With 43 dragged, the stored, sent and shown value is 42: an odd limit goes down to the
        // even one below.
        drag(binding.layoutTemperature.tempSeekBar, 43)
        assertEquals(42, ChargingDao.getBatteryData().temperatureBatterSAlarmAt)
        assertEquals(42, lastSent()!!.temperatureBatterSAlarmAt)
        assertEquals("42°C", binding.layoutTemperature.tempPercentText.text.toString())
    }

    @Test
    fun screenShowsAlarmsOffWhileTheServiceIsStoppedAndATurnedOnAlarmStartsIt() {
        // The setUp seed stored the full alarm on, yet with the service stopped the screen shows
        // it off and stores all three off.
        val activity = Robolectric.buildActivity(BatteryAlarmActivity::class.java).setup().get()
        idle()
        val binding = activity.binding
        // The service is not running: the stored full alarm shows off, and all three are stored off.
        assertFalse(binding.layoutFullBattery.toggleSwitch.isChecked)
        val stored = ChargingDao.getBatteryData()
        assertFalse(stored.fullBatteryStatus || stored.lowBatteryStatus || stored.temperatureBatterStatus)
        // A tap on the unit already chosen (°C) keeps the limit as it is.
        binding.layoutTemperature.celsiusText.performClick()
        idle()
        // Compared with the value read just before the tap, so the check holds whatever the
        // default limit is.
        assertEquals(stored.temperatureBatterSAlarmAt, ChargingDao.getBatteryData().temperatureBatterSAlarmAt)
        binding.layoutTemperature.tempSwitch.isChecked = true
        idle()
        assertTrue(serviceStarted())
        val saved = ChargingDao.getBatteryData()
        assertTrue(saved.temperatureBatterStatus)
        // Only the alarm turned on is stored on; the others stay as the screen stored them.
        assertFalse(saved.fullBatteryStatus || saved.lowBatteryStatus)
        // The sound bar's 70 must reach the database, the broadcast and the label "70 %".
        drag(binding.layoutSound.seekBar, 70)
        assertEquals(70, ChargingDao.getBatteryData().batteryVolume)
        assertEquals(70, lastSent()!!.batteryVolume)
        assertEquals("70 %", binding.layoutSound.percentText.text.toString())
    }
}
