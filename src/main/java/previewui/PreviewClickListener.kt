package previewui

import android.content.Intent
import android.view.View
import app.core2.BaseActivity
import app.evvevia.MultiActionCallback
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import network.NetworkUtils

/**
 * The preview pager's buttons, picked by kind. 0 premium: the payment screen. 1 back: the pager
 * closes, through an interstitial when the remote flag asks for one (MultiActionCallback 1).
 * 2 unlock: the shown animation opens in the look editor; a premium one, while premium is not
 * bought, opens the payment screen instead.
 */
class PreviewClickListener(private val activity: PreviewChargingAnimationActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.openPaymentScreen()
            1 -> if (BaseActivity.isInterBackActivityEnabled()) {
                activity.showInterstitialAd(MultiActionCallback(activity, 1))
            } else {
                activity.finish()
            }

            else -> {
                val pager = activity.binding.vpgChargingAnimation
                val animation = (pager.adapter as? ChargingAnimationAdapter)?.animationAt(pager.currentItem) ?: return
                if (animation.isPremium && !NetworkUtils.isPremiumUser(activity)) {
                    activity.openPaymentScreen()
                    return
                }
                val intent = Intent(activity, EditPreviewActivity::class.java)
                intent.putExtra("data_animation", animation)
                activity.startActivity(intent)
            }
        }
    }
}
