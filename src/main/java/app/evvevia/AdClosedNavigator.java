/*
 * Navigates from the charging animation list once an interstitial ad closes, and carries the
 * chosen DataChargingAnimationWithCategory to the next screen. The kind fixed at construction
 * picks the target: 0 opens the preview screen and any other value opens the category screen. Both
 * branches set the list activity's adShown flag first, and FolderCategoryHandler builds its
 * instances with kind 0.
 */
package app.evvevia;

import android.content.Intent;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationWithCategoryActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;

import app.ads.AdClosedListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdClosedNavigator implements AdClosedListener {
    /**
     * Chooses the branch in onAdClosed; only 0 is matched, so 1, 2 or -1 all lead to the category
     * screen.
     */
    public final int kind;
    public final ChargingAnimationListActivity activity;
    public final DataChargingAnimationWithCategory category;

    public AdClosedNavigator(ChargingAnimationListActivity chargingAnimationListActivity, DataChargingAnimationWithCategory dataChargingAnimationWithCategory, int kind) {
        this.kind = kind;
        this.activity = chargingAnimationListActivity;
        this.category = dataChargingAnimationWithCategory;
    }

    @Override // app.ads.AdClosedListener
    public final void onAdClosed() {
        int i = this.kind;
        DataChargingAnimationWithCategory dataChargingAnimationWithCategory = this.category;
        ChargingAnimationListActivity chargingAnimationListActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chargingAnimationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataChargingAnimationWithCategory, "$dataChargingAnimation");
                // Set in both branches before the new screen starts, so the flag is true whichever
                // screen opens.
                chargingAnimationListActivity.adShown = true;
                Intent intent = new Intent(chargingAnimationListActivity, PreviewChargingAnimationActivity.class);
                // The preview screen gets the item under the key data_animation, while the
                // category branch uses list_category; a screen reading the other key would find
                // nothing.
                intent.putExtra("data_animation", dataChargingAnimationWithCategory);
                chargingAnimationListActivity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(chargingAnimationListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataChargingAnimationWithCategory, "$dataChargingAnimation");
                chargingAnimationListActivity.adShown = true;
                Intent intent2 = new Intent(chargingAnimationListActivity, ChargingAnimationWithCategoryActivity.class);
                intent2.putExtra("list_category", dataChargingAnimationWithCategory);
                chargingAnimationListActivity.startActivity(intent2);
                return;
        }
    }
}
