/*
 * Base for fragments whose host must be a CoreActivity. onCreateView builds the binding from
 * createBinding, and onViewCreated then calls initViews with the fragment arguments, initData and
 * setupListeners, in that order. The host is tracked in three fields: context and baseActivity
 * from onAttach, and activity from onCreate. context and activity are cleared at different
 * lifecycle points. Interstitial requests are forwarded to the host only when it is a
 * BaseActivity.
 */
package app.core2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.AdClosedListener
import app.core.CoreActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import app.result.ActivityResultDelegate
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment {

    /**
     * Assigned in each onCreateView; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B
    @JvmField val bindingDelegate = ActivityResultDelegate(this, StartActivityForResult())

    /** The fragment's binding under the names the subclasses and their helpers use. */
    val binding: B
        @JvmName("currentBinding") get() = mBinding

    fun getBinding(): B = mBinding

    fun binding(): B = mBinding

    private var activity: FragmentActivity? = null
    /**
     * Set only when the attaching context is a BaseActivity, so showInterstitialAd does nothing
     * for other hosts.
     */
    @JvmField var baseActivity: BaseActivity<*>? = null

    /** The host activity, set in onCreate and cleared in onDestroy. */
    val mActivity: FragmentActivity?
        get() = activity

    abstract fun createBinding(): ViewBinding

    abstract fun initViews(view: View, bundle: Bundle?)

    abstract fun initData()

    abstract fun setupListeners()

    constructor()



    /** The host's context while attached (read as a field from Java), else null. */
    @JvmField
    var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        if (context is BaseActivity<*>) {
            this.baseActivity = context
        }
    }

    /**
     * Final, so every subclass gets the host check. A host that is not a CoreActivity throws at
     * creation.
     */
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (getActivity() !is CoreActivity) {
            throw RuntimeException("Please implement " + BaseFragment::class.java.simpleName)
        }
        this.activity = getActivity()
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val createBinding: ViewBinding = createBinding()
        // The cast is unchecked, so the type is checked only where the value is used as B.
        this.mBinding = createBinding as B
        return mBinding.getRoot()
    }

    final override fun onDestroy() {
        super.onDestroy()
        this.activity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        this.context = null
    }

    /**
     * When baseActivity is null, the listener is never called.
     */
    public fun showInterstitialAd(listener: AdClosedListener) {
        baseActivity?.showInterstitialAd(listener)
    }



    /**
     * initViews receives getArguments(), not the saved-state bundle passed to this method.
     */
    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initViews(view, getArguments())
        initData()
        setupListeners()
    }



    companion object {
        val TAG: String = BaseFragment::class.java.simpleName

        // What is left of log calls on the companion: each call does nothing.
        fun onNativeAdFailed() {}
        fun onNativeAdLoaded() {}
        fun reportError() {}
    }

    /**
     * Same check as the activity's: a class-name match among running services, with a null list
     * counting as not running.
     */
    fun isAlarmServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
        return runningServices?.any {
            it.service.className == BatteryAlarmService::class.java.name
        } ?: false
    }
}
