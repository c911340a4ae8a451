package androidx.activity;

import com.app.paypremium.ui.PaymentActivity;

/**
 * A payment-screen step that R8 placed under this package (it is not androidx), run on the UI
 * thread once billing is connected (kind 16): Buy becomes usable.
 */
public final class BuyButtonEnabler implements Runnable {
    public final PaymentActivity activity;
    public final int kind;

    public BuyButtonEnabler(PaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.btnBuy.setEnabled(true);
    }
}
