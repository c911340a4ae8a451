package chargingsuccess

import android.content.Intent
import android.view.View
import app.evvevia.MultiActionCallback
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity

/**
 * The success screen's buttons, picked by kind. 0 see more: back to the charging-animation list.
 * 1 back: the screen closes. 2 premium: the payment screen. 3 set alarm: after an interstitial the
 * alarm settings open (MultiActionCallback 2). 4 home: back to the main screen.
 */
class ChargingClickListener(private val activity: ChargingSuccessActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, ChargingAnimationListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.finish()
            }

            1 -> activity.finish()
            2 -> activity.openPaymentScreen()
            3 -> activity.showInterstitialAd(MultiActionCallback(activity, 2))
            else -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
