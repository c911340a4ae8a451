/*
 * Handles a click on one payment tab: the index fixed at construction chooses which subscription
 * product id is written into the shared payment view, which is then refreshed.
 */
package app.settings;

import android.view.View;

import com.app.paypremium.utils.CustomItemTabPayment;

// Listener per le azioni sui tab dell'app
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final CustomItemTabPayment payment;

    public TabClickListener(CustomItemTabPayment payment, int index) {
        this.index = index;
        this.payment = payment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 maps to weekly and 1 to monthly; any other value, negative ones included, falls
        // through to yearly.
        if (index == 0) {
            // Tab "Settimanale" selezionato
            int marker = CustomItemTabPayment.classMarker;
            payment.selectedProductId="subscription_weekly";
            // Refreshing after the assignment lets the view act on the newly chosen id.
            payment.refreshSelection();

        } else if (index == 1) {
            // Tab "Mensile" selezionato
            int marker = CustomItemTabPayment.classMarker;
            payment.selectedProductId="subscription_monthly";
            payment.refreshSelection();

        } else {
            // Tab "Annuale" selezionato
            int marker = CustomItemTabPayment.classMarker;
            payment.selectedProductId="subscription_yearly";
            payment.refreshSelection();
        }
    }
}
