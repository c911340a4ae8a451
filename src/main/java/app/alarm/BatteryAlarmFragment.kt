package app.alarm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core2.BaseActivity
import app.core2.BaseFragment
import network.NetworkUtils
import app.review.binding.AlarmBinding
import app.review.binding.FragmentBatteryAlarmBinding
import utils.FontFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Whether any of the three alarms is on, the only case that needs the alarm service. */
private val BatteryData.alarmState: Boolean
    get() = fullBatteryStatus || lowBatteryStatus || temperatureBatterStatus

class BatteryAlarmFragment : BaseFragment<FragmentBatteryAlarmBinding>() {

    companion object {
        /** Read by the listeners before each step; it has no other use. */
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var batteryData: BatteryData? = null
    private val notificationViewModel: NotificationViewModel2 by lazy { NotificationViewModel2() }
    @JvmField val batteryViewModel = lazy { BatteryViewModel() }
    private var nativeAds: NativeAdsMod? = null
    private var adContainer: FrameLayout? = null

    override fun createBinding(): FragmentBatteryAlarmBinding =
        AlarmBinding.inflateTab(layoutInflater)

    override fun initData() {
        adContainer = mBinding.mNativeAdContainer
        // runCatching swallows any failure while binding views and observing, so a throw leaves
        // the screen partly filled without crashing.
        runCatching {
            mBinding.tempLayout.celsiusText.isSelected = true
            // The temperature row's label shows the limit and unit that notificationViewModel keeps.
            notificationViewModel.warmLimitText.observe(this) { mBinding.tempLayout.tempPercentText.text = it }
            batteryViewModel.value.loadBatteryData()
            batteryViewModel.value.batteryLiveData.observe(this) {
                // A null emission falls back to a default BatteryData, so later copy() calls and
                // saves have a value.
                batteryData = it ?: BatteryData()
                with(mBinding) {
                    tempLayout.tempSwitch.isChecked = it.temperatureBatterStatus
                    notificationViewModel.setWarmLimit(it.temperatureBatterSAlarmAt)
                    // When batteryData is null, the unit highlight keeps the Celsius default
                    // set above.
                    batteryData?.temperatureBatterSUnit?.let { unit -> unit == 0 }?.let { isCelcius ->
                        notificationViewModel.setIfUnitCelcius(isCelcius)
                        tempLayout.celsiusText.isSelected = isCelcius
                        tempLayout.fahrenheitText.isSelected = !isCelcius
                        // The range of the stored unit, as BatteryDispatcher sets it: 0..50 °C or 32..122 °F.
                        tempLayout.tempSeekBar.min = if (isCelcius) 0 else 32
                        tempLayout.tempSeekBar.max = if (isCelcius) 50 else 122
                    }
                    tempLayout.tempSeekBar.progress = it.temperatureBatterSAlarmAt

                    lowLayout.toggleSwitch.isChecked = it.lowBatteryStatus
                    lowLayout.percentText.text = String.format(Locale.getDefault(), "%s %s", it.lowBatteryAlarmAt.toString(), "%")
                    lowLayout.seekBar.progress = it.lowBatteryAlarmAt

                    fullLayout.toggleSwitch.isChecked = it.fullBatteryStatus
                    fullLayout.percentText.text = String.format(Locale.getDefault(), "%s %s", it.fullBatteryAlarmAt.toString(), "%")
                    fullLayout.seekBar.progress = it.fullBatteryAlarmAt

                    flashLayout.statusText.isSelected = true
                    flashLayout.toggleSwitch.isChecked = it.flashBatteryStatus
                    flashLayout.percentText.text = String.format(Locale.getDefault(), "%s %s", it.flashBatterySpeed.toString(), "ms")
                    flashLayout.seekBar.progress = it.flashBatterySpeed

                    ringtoneLayout.statusText.isSelected = true
                    ringtoneLayout.statusText.text = it.batteryRingtone
                    ringtoneLayout.toggleSwitch.isChecked = it.batteryIsVibration
                    ringtoneLayout.percentText.text = String.format(Locale.getDefault(), "%s %s", it.batteryVolume.toString(), "%")
                    ringtoneLayout.seekBar.progress = it.batteryVolume

                    // Runs on every emission while alarmState is true, so the service start is
                    // requested again each time new data arrives.
                    if (it.alarmState) {
                        startAlarmService()
                    }
                }
            }
        }

        var es_adv_open_edit_phone = false
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_ads_battery_alarm")) {
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.applicationInstance.applicationContext)
            es_adv_open_edit_phone = FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_ads") && isNetworkAvailable
        }
        if (es_adv_open_edit_phone) {
            val root = mBinding.root
            adContainer?.removeAllViews()
            var view: View
            // A remote-config value of 1 puts the ad button above; any other value puts it below.
            if (FirebaseRemoteConfig.getInstance().getLong("native_inside_app_position_button") == 1L) {
                view = layoutInflater.inflate(R.layout.view_native_medium_border_button_above, null)
                adContainer?.addView(view)
            } else {
                view = layoutInflater.inflate(R.layout.view_native_medium_border_button_below, null)
                adContainer?.addView(view)
            }
            // The view with id mNativeAdsLoading must exist in both inflated layouts; if it is
            // missing, nativeAds stays null and no ad loads.
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            // Loading is skipped when the activity is no longer alive.
            if (FontFactory.isActivityAlive(mActivity)) {
                nativeAds?.loadAd(getString(R.string.g_native_battery_alarm), ShimmerHideCallback(this, root))
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun setupListeners() {
        with(mBinding) {
            with(fullLayout) {
                previewFrame.setOnClickListener {
                    // When isClickedBefore returns true, the tap is ignored.
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    // Each preview opens PreviewActivity in its mode, the ringtone text the picker.
                    MainClickListener(this@BatteryAlarmFragment, 0).onClick(it)
                }
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(fullBatteryStatus = isChecked)
                    // Turning an alarm on starts the service if it is not running.
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    persistBatteryData()
                }
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        2
                    )
                )
            }

            with(lowLayout) {
                previewFrame.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    MainClickListener(this@BatteryAlarmFragment, 2).onClick(it)
                }
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(lowBatteryStatus = isChecked)
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    persistBatteryData()
                }
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        3
                    )
                )
            }

            with(tempLayout) {
                tempSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(temperatureBatterStatus = isChecked)
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    persistBatteryData()
                }

                celsiusText.setOnClickListener {
                    // Converts the limit and the seek bar's range from °F first (FragmentUnitClickListener).
                    FragmentUnitClickListener(mBinding, this@BatteryAlarmFragment, 0).onClick(it)
                    notificationViewModel.setIfUnitCelcius(true)
                    celsiusText.isSelected = true
                    fahrenheitText.isSelected = false
                    batteryData = batteryData?.copy(temperatureBatterSUnit = 0)
                    persistBatteryData()
                    // Reapplies the stored threshold after the unit change, falling back to 35
                    // when no data is loaded.
                    notificationViewModel.setWarmLimit(batteryData?.temperatureBatterSAlarmAt ?: 35)
                }

                fahrenheitText.setOnClickListener {
                    FragmentUnitClickListener(mBinding, this@BatteryAlarmFragment, 1).onClick(it)
                    notificationViewModel.setIfUnitCelcius(false)
                    celsiusText.isSelected = false
                    fahrenheitText.isSelected = true
                    batteryData = batteryData?.copy(temperatureBatterSUnit = 1)
                    persistBatteryData()
                    notificationViewModel.setWarmLimit(batteryData?.temperatureBatterSAlarmAt ?: 35)
                }

                tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Reasserts the unit highlight on each move, treating an unknown unit as
                        // Celsius.
                        celsiusText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) == 0
                        fahrenheitText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) != 0
                        notificationViewModel.setWarmLimit(progress)
                        batteryData = batteryData?.copy(temperatureBatterSAlarmAt = progress)
                        persistBatteryData()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        BaseActivity.resumeAdCooldown()
                        with(mBinding) {
                            celsiusText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) == 0
                            fahrenheitText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) != 0
                            // Applies the released value first; odd values are corrected below.
                            notificationViewModel.setWarmLimit(seekBar.progress)
                        }

                        (requireContext() as? AppCompatActivity)?.runOnUiThread {
                            with(mBinding) {
                                // Odd values snap after a drag. 37 becomes 40 and 57 becomes 60
                                // only in Fahrenheit; in Celsius they stay odd. Any other odd
                                // value drops by one, e.g. 43 becomes 42. Setting
                                // tempSeekBar.progress fires onProgressChanged again, which
                                // persists the snapped value.
                                if (seekBar.progress and 0x1 != 0) {
                                    if (seekBar.progress == 37) {
                                        if (batteryData?.temperatureBatterSUnit == 1) {
                                            tempLayout.tempSeekBar.progress = 40
                                            notificationViewModel.setWarmLimit(40)
                                        }
                                    } else{
                                        if (seekBar.progress == 57) {
                                            if (batteryData?.temperatureBatterSUnit == 1) {
                                                tempLayout.tempSeekBar.progress = 60
                                                notificationViewModel.setWarmLimit(60)
                                            }
                                        }else {
                                            tempLayout.tempSeekBar.progress = seekBar.progress - 1
                                            notificationViewModel.setWarmLimit(seekBar.progress)
                                        }

                                    }
                                }
                            }
                        }
                    }
                })
                previewFrame.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    MainClickListener(this@BatteryAlarmFragment, 1).onClick(it)
                }
            }

            with(ringtoneLayout) {
                statusText.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    MainClickListener(this@BatteryAlarmFragment, 3).onClick(it)
                }
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        0
                    )
                )
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(batteryIsVibration = isChecked)
                    persistBatteryData()
                }
            }

            with(flashLayout) {
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(flashBatteryStatus = isChecked)
                    persistBatteryData()
                }
                statusText.setOnClickListener(AlarmButtonListener(1))
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        1
                    )
                )
            }


        }
    }


    /**
     * Tries a foreground start first and falls back to startService if that throws. If both fail,
     * the failures are only logged.
     */
    fun startAlarmService() {
        val intent = Intent(baseActivity, BatteryAlarmService::class.java)
        try {
            baseActivity?.startForegroundService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                baseActivity?.startService(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Restricting the intent to this app's package keeps the broadcast from reaching other apps'
     * receivers.
     */
    fun sendBatteryData(batteryData: BatteryData) {
        val intent = Intent()
        intent.setPackage(baseActivity?.packageName)
        intent.action = "action_data_battery"
        val bundle = Bundle()
        bundle.putParcelable("battery_data_detail", batteryData)
        intent.putExtras(bundle)
        baseActivity?.sendBroadcast(intent)
    }

    /**
     * The snapshot is taken before the 100 ms delay, so each call saves the data as it was when
     * called. Calls are not merged: a drag queues one save per step. Nothing is saved while
     * batteryData is still null, before the first LiveData value.
     */
    fun persistBatteryData() {
        val data = batteryData ?: return
        lifecycleScope.launch {
            delay(100L)
            batteryViewModel.value.insertBatteryData(data)
            // A running service takes the new settings at once.
            sendBatteryData(data)
        }
    }

    override fun onDestroyView() {
        nativeAds?.destroy()
        super.onDestroyView()
    }
}
