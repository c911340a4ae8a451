/*
 * Binds the payment layout's close, plan-tab, buy and privacy views to typed fields. inflate
 * builds the layout with no parent and hands it to bind. bind looks up each view by ID in a fixed
 * order and builds the binding only once all four are found. The root is cast to LinearLayout, so
 * the layout's top view must be one.
 */
package com.app.paypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.paypremium.utils.CustomItemTabPayment;
import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/** The views of R.layout.activity_payment that the payment screen uses. */
public final class ActivityPaymentBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView btnClose;

    public final CustomItemTabPayment planTabs;

    public final TextView btnBuy;

    public final TextView tvPrivacy;

    public ActivityPaymentBinding(LinearLayout rootView, TextView btnClose, CustomItemTabPayment planTabs, TextView btnBuy, TextView tvPrivacy) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.planTabs = planTabs;
        this.btnBuy = btnBuy;
        this.tvPrivacy = tvPrivacy;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, nothing is attached, so the caller must set
        // getRoot() as its content, as PaymentActivity does.
        return bind(inflater.inflate(R.layout.activity_payment, null, false));
    }

    /** The first missing view throws a NullPointerException naming its ID. */
    public static ActivityPaymentBinding bind(View view) {
        // id is moved forward before each lookup, so after a failure it holds the first missing
        // ID. For example, if mTvBuy is absent, mTvClose and mTabPayment were found and the
        // message names mTvBuy.
        int id = R.id.mTvClose;
        TextView btnClose = ViewBindings.findChildViewById(view, R.id.mTvClose);
        if (btnClose != null) {
            id = R.id.mTabPayment;
            CustomItemTabPayment planTabs = ViewBindings.findChildViewById(view, R.id.mTabPayment);
            if (planTabs != null) {
                id = R.id.mTvBuy;
                TextView btnBuy = ViewBindings.findChildViewById(view, R.id.mTvBuy);
                if (btnBuy != null) {
                    id = R.id.mTvPrivacy;
                    TextView tvPrivacy = ViewBindings.findChildViewById(view, R.id.mTvPrivacy);
                    if (tvPrivacy != null) {
                        return new ActivityPaymentBinding((LinearLayout) view, btnClose, planTabs, btnBuy, tvPrivacy);
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
