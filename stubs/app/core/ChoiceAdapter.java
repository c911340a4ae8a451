// Stands in for appcompat's AlertController.CheckedItemAdapter: a list adapter of the given row
// layout whose item ids are their positions.
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ChoiceAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceAdapter(Context context, int resource) {
        super(context, resource, android.R.id.text1);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
