// Stands in for the item click listener that appcompat's AlertParams sets on the dialog's list: it
// hands the position to the builder's listener and dismisses the dialog unless it is single-choice.
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final AlertParams params;
    private final AlertController controller;

    public ItemClickListener(AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
