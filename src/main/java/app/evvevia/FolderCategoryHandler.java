/*
 * Three-argument callback for the charging animation list: given a folder name, an index and that
 * folder's animations, it builds a DataChargingAnimationWithCategory and shows an interstitial ad.
 * When the ad closes, AdClosedNavigator with kind 0 opens the preview screen with the built item.
 * It returns Unit, so callers get no result.
 */
package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FolderCategoryHandler extends Lambda implements Function3 {
    public final Object activity;

    public FolderCategoryHandler(ChargingAnimationListActivity chargingAnimationListActivity) {
        super(3);
        this.activity = chargingAnimationListActivity;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as Object and are cast in order to String, Number and List; a wrong
        // type throws ClassCastException.
        String folderName = (String) obj;
        int index = ((Number) obj2).intValue();
        List animations = (List) obj3;
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(animations, "animations");
        // toMutableList copies the animations into a new list, so later changes to the caller's
        // list do not reach the item.
        DataChargingAnimationWithCategory dataChargingAnimationWithCategory = new DataChargingAnimationWithCategory(folderName, CollectionsKt.toMutableList((Collection) animations), index);
        ChargingAnimationListActivity chargingAnimationListActivity = (ChargingAnimationListActivity) this.activity;
        chargingAnimationListActivity.getClass();
        chargingAnimationListActivity.showInterstitialAd(new AdClosedNavigator(chargingAnimationListActivity, dataChargingAnimationWithCategory, 0));
        return Unit.INSTANCE;
    }
}
