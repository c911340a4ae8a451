package app.battery

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.alarm.CallbackObserver
import app.core2.BaseFragment
import app.dispatch.MultiplexListener
import app.review.binding.FragmentBatteryInfoBinding
import battery.BatteryUtils
import home.MainViewModel
import kotlinx.coroutines.launch
import java.text.DateFormatSymbols

/**
 * The Home tab: the live battery ring (BatteryReceiverAction, fed by the main screen's view
 * model), the week's screen time (UsageChartCoroutine, once usage access is granted) and the
 * buttons of ActionClickListener (battery info, charging animation, device info, usage access).
 */
class BatteryInfoFragment : BaseFragment<FragmentBatteryInfoBinding>() {

    /** The last battery broadcast shown. */
    @JvmField
    var batteryIntent: Intent? = null

    /** Opens the usage-access settings; on return MultiplexListener kind 3 updates the charge panel. */
    @JvmField
    val usageAccessLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexListener(this, 3))

    /** The chart's hour marks, bottom to top. */
    val yLabels: List<String> = listOf("0h", "6h", "12h", "18h", "24h")

    /** The chart's days, Sunday first as UsageChartCoroutine orders them. */
    val xLabels: List<String>
        get() = DateFormatSymbols.getInstance().shortWeekdays.filter { it.isNotEmpty() }

    private val viewModel by activityViewModels<MainViewModel>()

    override fun createBinding(): ViewBinding = FragmentBatteryInfoBinding.inflate(layoutInflater, null)

    override fun initViews(view: View, bundle: Bundle?) {
    }

    override fun initData() {
        viewModel.batteryIntent.observe(viewLifecycleOwner, CallbackObserver(1, BatteryReceiverAction(this, 1)))
        // The charge panel follows the plug state at each battery update, as on the return from usage access.
        viewModel.batteryIntent.observe(viewLifecycleOwner) { MultiplexListener(this, 3).handleActivityResult(ActivityResult(0, null)) }
        viewModel.batteryState.observe(viewLifecycleOwner, CallbackObserver(0, BatteryReceiverAction(this, 0)))
    }

    override fun setupListeners() {
        binding.batteryInfoButton.setOnClickListener(ActionClickListener(this, 0))
        binding.chargingAnimationButton.setOnClickListener(ActionClickListener(this, 1))
        binding.deviceInfoButton.setOnClickListener(ActionClickListener(this, 2))
        binding.usageAccessButton.setOnClickListener(ActionClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // The chart needs usage access; until it is granted the button that asks for it shows.
        if (hasUsageAccess()) {
            binding.usageAccessButton.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch { UsageChartCoroutine(this@BatteryInfoFragment, binding)() }
        } else {
            binding.usageAccessButton.visibility = View.VISIBLE
            binding.usageSection.contentView.visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    private fun hasUsageAccess(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    /** True while the phone is plugged in. */
    fun isCharging(): Boolean = BatteryUtils.getPlugged(requireContext()) != 0

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
