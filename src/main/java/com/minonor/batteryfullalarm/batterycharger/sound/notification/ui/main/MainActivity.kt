/*
 * Hosts the main tabbed screen and wires it to battery broadcasts, a review prompt, the
 * notification permission and ads. The receiver in batteryChangedReceiver is built when the
 * activity is constructed, registered for ACTION_BATTERY_CHANGED in observeData and unregistered
 * in onDestroy, so observeData must have run before the activity is destroyed. observeData may
 * also open the battery-optimization screen. It then builds the pager and tabs, opens ReviewDialog
 * when the launch intent asks for it, and on Android 13+ starts a POST_NOTIFICATIONS request whose
 * rationale handler is BatteryDispatcher(this, 6). ReviewDialog is closed through
 * dismissReviewDialog, both from onReviewDone and from onDestroy.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.core.ActionReceiver
import app.core2.BaseActivity
import app.review.ActivityHooks
import app.review.binding.MainBinding
import ui.BatteryReceiver
import ui.ReviewDialog
import permission.PermissionRequester
import defaults.PermissionDefaults
import callbacks.MultiTaskRunnable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import prefs.PrefsHelper
import app.dispatch.MultiplexListener
import home.BatteryCallback
import home.MainCallback
import home.MainPagerAdapter
import home.MainTabListener
import home.MainViewModel
import android.app.Dialog
import com.applovin.impl.mediation.debugger.ui.a.AlertCallback
import app.battery.handler.BatteryDispatcher
import app.evvevia.MultiActionCallback

class MainActivity : BaseActivity<MainBinding>(), ActivityHooks {

    /**
     * Stays null below Android 13, so the forwarding in onRequestPermissionsResult and
     * requestNotificationPermission does nothing there.
     */
    var permissionRequester: PermissionRequester? = null

    private var batteryReceiver: BatteryReceiver? = null

    override fun createBinding(): MainBinding = MainBinding.inflate(layoutInflater)

    private var reviewDialog: ReviewDialog? = null

    /**
     * observeData appends these in tab order: home, alarm, settings, at positions 0, 1 and 2.
     */
    @JvmField val tabTitles = ArrayList<String>()

    /**
     * viewModels scopes the instance to this activity, so the same one survives configuration
     * changes.
     */
    val viewModel by viewModels<MainViewModel>()

    /**
     * Built on first access, which is the viewPager assignment in observeData.
     */
    private val pagerAdapter by lazy { MainPagerAdapter(this) }

    override fun observeData() {
        // Created only once, so dismissReviewDialog always acts on the instance that may have been
        // shown.
        if (reviewDialog == null) {
            reviewDialog = ReviewDialog()
        }
        val batteryCallback = BatteryCallback(this)
        batteryReceiver = BatteryReceiver(this, batteryCallback)
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the last battery state right
        // after it registers. The overload with Context.RECEIVER_EXPORTED is used from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(batteryChangedReceiver, batteryFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(batteryChangedReceiver, batteryFilter, -1)
        }


        val intent = Intent()
        val packageName: String = this.getPackageName()
        val pm = this.getSystemService(POWER_SERVICE) as PowerManager
        // Opens the system request screen only while the app is not exempt from battery
        // optimization. Because the check runs on every observeData, an exempt app is never sent
        // there.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }

        binding.apply {
            tabTitles.add(getString(R.string.string_home))
            tabTitles.add(getString(R.string.string_home_alarm))
            tabTitles.add(getString(R.string.string_home_setting))
            viewPager.adapter = pagerAdapter
            viewPager.overScrollMode = View.OVER_SCROLL_NEVER
            // The mediator calls this lambda once for each page position when attach runs, and the
            // tab setup itself is left to MultiActionCallback.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                MultiActionCallback(this@MainActivity, 0).onConfigureTab(tab, position)
            }.attach()
            tabLayout.addOnTabSelectedListener(MainTabListener(this@MainActivity))
            // post queues the runnable on the view's message queue, so it runs after observeData
            // returns.
            tabLayout.post(MultiTaskRunnable(15, this@MainActivity, this))
        }

        // The dialog opens only when the launch intent carries review_app = 1 and
        // PrefsHelper.getInt(0, "user_review_first") returns 0. A missing extra reads as 0, so the
        // dialog is skipped.
        if (this.intent.getIntExtra("review_app", 0) == 1) {
            if (PrefsHelper.getInt(0, "user_review_first") == 0) {
                try {
                    // An exception from show, such as the IllegalStateException raised after state
                    // is saved, is caught so the screen still opens.
                    reviewDialog?.show(supportFragmentManager, ReviewDialog.dialogTag())
                } catch (e: Exception) {
                    logTag()
                    e.message
                }
            }
        }

        // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so nothing is
        // requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester = PermissionRequester(
                this,
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
            // Both handlers are set before request(), so a rationale or denial during the request
            // reaches them.
            permissionRequester!!.onRationale = BatteryDispatcher(this, 6)
            permissionRequester!!.onDenied = PermissionDefaults.DEFAULT_HANDLER
            permissionRequester?.request()
        }
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        binding.apply {
            // The gradient runs from (0,0) to (text width, text size). For example, a 200 px wide
            // title at 60 px size gives a diagonal from (0,0) to (200,60), tiled by REPEAT. The
            // width is measured once here, so a later text change is not refitted.
            val width = titleView.paint.measureText(titleView.text.toString())
            val textShader: Shader = LinearGradient(
                0F, 0F, width, titleView.textSize, intArrayOf(
                    Color.parseColor("#36C7FC"),
                    Color.parseColor("#0662CF")
                ), null, Shader.TileMode.REPEAT
            )
            titleView.paint.shader = textShader
        }

    }

    override fun setupAds() {
        // Back presses go to MainCallback(this, 1) instead of the default handling.
        BaseActivity.addBackPressedCallback(this, MainCallback(this, 1))

        binding.premiumButton.setOnClickListener {
            openPaymentScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the requester can finish the request it started.
        permissionRequester?.handleResult(requestCode, permissions, grantResults)
    }

    private fun dismissReviewDialog() {
        try {
            // Dismisses only while the dialog is visible. An IllegalStateException from a dismiss
            // after state is saved is caught.
            if (reviewDialog != null && reviewDialog?.isVisible == true) {
                reviewDialog?.dismiss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            logTag()
            e.message
        }
    }

    override fun onReviewDone() {
        dismissReviewDialog()
    }

    override fun onDestroy() {
        dismissReviewDialog()

        // Relies on the registration done in observeData, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        unregisterReceiver(batteryChangedReceiver)

        super.onDestroy()

    }

    /** The exit dialog while it is open (app.ui.ExitDialog, opened by MainCallback on back). */
    @JvmField var exitDialog: Dialog? = null

    /** The reason for a permission, with a button that runs onConfirm (BatteryDispatcher kind 6). */
    fun showPermissionDialog(title: String, message: String, onConfirm: () -> Unit) {
        // A finishing activity gets no dialog, since its window is going away.
        if (isFinishing) return
        showAlertDialog(title, message, AlertCallback { onConfirm() })
    }

    /** Asks the system for POST_NOTIFICATIONS (after the reason was shown). */
    fun requestNotificationPermission() {
        permissionRequester?.ask()
    }

    /**
     * Initialized at construction, so observeData registers and onDestroy unregisters this same
     * instance.
     */
    private val batteryChangedReceiver = ActionReceiver(this, 7)

    init {
        // Registering at construction meets the AndroidX rule that result callbacks must be
        // registered before the activity is STARTED. Results go to MultiplexListener(this, 2).
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexListener(this, 2))
    }


    companion object {
        const val requestCode = 0
    }
}
