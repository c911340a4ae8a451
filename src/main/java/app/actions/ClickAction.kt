package app.actions

import app.battery.storage.ChargingDao
import app.evvevia.AdClosedNavigator
import app.evvevia.DataCategory
import app.ui.preview.EditPreviewAdClosedListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/**
 * Two clicks of the charging animations, picked by kind. 1: "show all" of a list row, called with
 * the row's DataCategory and its position: after an interstitial the category's grid opens
 * (AdClosedNavigator kind 1). 2: Apply of the look editor's confirmation: the look is saved with
 * its animation for the charging screen, then after an interstitial the success screen opens
 * (EditPreviewAdClosedListener kind 1).
 */
class ClickAction(private val activity: Any, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, position: Any?) {
        when (kind) {
            1 -> {
                val listActivity = activity as ChargingAnimationListActivity
                val category = item as DataCategory
                @Suppress("UNCHECKED_CAST")
                val animations = (category.itemCategories as List<CategoryAnimation>).toMutableList()
                val data = DataChargingAnimationWithCategory(category.title, animations, 0)
                listActivity.showInterstitialAd(AdClosedNavigator(listActivity, data, 1))
            }

            else -> {
                val editActivity = activity as EditPreviewActivity
                ChargingDao.insertChargingAnimation(editActivity.dataConfigAnimation)
                editActivity.showInterstitialAd(EditPreviewAdClosedListener(editActivity, 1))
            }
        }
    }
}
