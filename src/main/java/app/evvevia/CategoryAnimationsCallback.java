/*
 * Two-argument function whose kind picks its role. Kinds 0 and 1 take an index and a list of
 * animations in invoke and route them through onAnimationClick, while any other kind appends a
 * coroutine context element to a shared array. owner and target hold different types for each
 * kind, so each branch casts them and throws ClassCastException on a mismatch.
 */
package app.evvevia;

import androidx.fragment.app.PurchaseOrPreviewCallback;

import app.core2.BaseActivity;

import kotlin.collections.CollectionsKt;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationWithCategoryActivity;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class CategoryAnimationsCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CategoryAnimationsCallback(int kind, Object owner, Object target) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Kind 0 passes the category title, index and list to the adapter's onItemClick when one is
     * set; other kinds wrap a copy of the list with owner and index and hand it to
     * showInterstitialAd inside a PurchaseOrPreviewCallback.
     */
    public final void onAnimationClick(int index, List list) {
        switch (this.kind){
            case 0:
                Intrinsics.checkNotNullParameter(list, "animations");
                Function3 callBack = ((ChargingAnimationAdapter) this.owner).onItemClick;
                if (callBack != null) {
                    callBack.invoke(((DataCategory) this.target).title, index, list);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "animations");
                // toMutableList copies the list, so later changes to the caller's list don't reach
                // this object.
                DataChargingAnimationWithCategory chargingAnimationWithCategory = new DataChargingAnimationWithCategory((String) this.owner, CollectionsKt.toMutableList((Collection) list), index);
                BaseActivity baseActivity = (ChargingAnimationWithCategoryActivity) this.target;
                baseActivity.showInterstitialAd(new PurchaseOrPreviewCallback(23, baseActivity, chargingAnimationWithCategory));
                break;
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind){
            case 0:
                onAnimationClick(((Number) o1).intValue(), (List) o2);
                return unit;
            case 1:
                onAnimationClick(((Number) o1).intValue(), (List) o2);
                return unit;
            default:
                Unit ignored = (Unit) o1;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(element, "element");
                ((CoroutineContext[]) this.owner)[((IntRef) this.target).element++] = element;
                return unit;
        }
    }
}
