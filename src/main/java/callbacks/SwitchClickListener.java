/*
 * Dispatches a view click to one of seven handlers chosen by an opcode, using two untyped
 * arguments captured when the listener was built. Two cases hand off to ad SDK code; the rest
 * notify app list adapters. Each adapter's optional callback is read at click time and the click
 * does nothing when it is unset, so an adapter can set or replace its callback after binding. The
 * opcode and argument types must agree, or the casts in onClick throw ClassCastException.
 */
package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.media.c8;
import com.inmobi.media.o8_2;
import com.ironsource.v7_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;

import app.animation.AnimationListAdapter;
import app.animation.AnimationListViewHolder;
import app.animation.CategoryAnimationAdapter;
import app.animation.CategoryAnimationViewHolder;
import app.font.FontTypeAdapter;
import app.font.TextItemAdapter;
import app.ringtone.RingToneAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchClickListener implements View.OnClickListener {
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchClickListener(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public void onClick(View view) {
        int op = opcode;
        Object second = secondArg;
        Object first = firstArg;
        switch (op) {
            case 0: o8_2.a((o8_2) first, (c8) second, view); break;
            case 1: {
                v7_2 owner = (v7_2) first;
                // The listener is read from field i on each click and receives the stored b_2
                // value. A null listener makes the click a no-op.
                v7_2.b_2 viewName = (v7_2.b_2) second;
                v7_2.a_2 listener = owner.i;
                if (listener != null) {
                    listener.a(viewName);
                }
                break;
            }
            case 2: {
                AnimationListAdapter adapter = (AnimationListAdapter) first;
                RecyclerView.ViewHolder holder = (AnimationListViewHolder) second;
                Function2 callback = adapter.onItemClick;
                if (callback != null) {
                    // getBindingAdapterPosition is read at click time, so it reflects moves since
                    // binding. It can be RecyclerView.NO_POSITION (-1) when the holder is no
                    // longer bound, and that value is passed through unchanged together with the
                    // whole data list.
                    callback.invoke(holder.getBindingAdapterPosition(), adapter.data);
                }
                break;
            }
            case 3: {
                CategoryAnimationAdapter adapter = (CategoryAnimationAdapter) first;
                RecyclerView.ViewHolder holder = (CategoryAnimationViewHolder) second;
                Function2 callback = adapter.onItemClick;
                if (callback != null) {
                    // Same as opcode 2, but for the category list adapter and its holder.
                    callback.invoke(holder.getBindingAdapterPosition(), adapter.data);
                }
                break;
            }
            case 4: {
                TextItemAdapter adapter = (TextItemAdapter) first;
                String item = (String) second;
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    // Passes the item text captured when this listener was created, not a
                    // position.
                    callback.invoke(item);
                }
                break;
            }
            case 5: {
                FontTypeAdapter adapter = (FontTypeAdapter) first;
                DataFontType fontType = (DataFontType) second;
                Function1 callback = adapter.onFontTypeClick;
                if (callback != null) {
                    // Only the font type value taken from the item reaches the callback, not the
                    // whole DataFontType.
                    callback.invoke(fontType.getFontType());
                }
                break;
            }
            // Every opcode above 5 is treated as a ringtone click.
            default: {
                RingToneAdapter adapter = (RingToneAdapter) first;
                RingTone ringTone = (RingTone) second;
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(ringTone);
                }
            }
        }
    }
}
