/*
 * Shows a list of ads in an Activity whose adapter must be supplied through a(...) before it
 * starts. onStart finishes the screen when no adapter was set; otherwise it binds the list and,
 * when needed, lays a centred text message over it. Clicks on rows of the recent ads section open
 * MaxCreativeDebuggerDisplayedAdActivity for the matching ad. onDestroy detaches the click
 * listener installed by a(...) and then calls tU() on the adapter.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.sdk.R;

public class a_2 extends Activity {
    /**
     * Root content frame. Index 0 holds the layout inflated by setContentView, so index 1 is where
     * gf keeps its message.
     */
    private FrameLayout akA;
    private ListView akB;
    private b_2 akn;

    /**
     * Overlays a centred 18sp message that fills the whole frame, on top of the list.
     */
    private void gf(int textResId) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setText(textResId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // A message from an earlier start goes first, so a restart does not stack another.
        if (akA.getChildCount() > 1) akA.removeViewAt(1);
        akA.addView(textView, layoutParams);
        akA.bringChildToFront(textView);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("MAX Creative Debugger");
        setContentView(R.layout.mediation_debugger_list_view);
        akA = (FrameLayout) findViewById(android.R.id.content);
        akB = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d_2 listAdapter = this.akn;
        if (listAdapter != null) {
            // Passes null to the same listener setter that a(...) used, before calling tU().
            listAdapter.a(null);
            this.akn.tU();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // a(...) must have run before start; without an adapter the screen closes at once and
        // nothing is bound.
        if (akn == null) {
            finish();
            return;
        }
        akB.setAdapter(akn);
        // The disabled message takes precedence. The no-ads text is shown only when the debugger
        // is enabled and tV() returns true.
        if (akn != null && !akn.getSdk().CJ().isCreativeDebuggerEnabled()) {
            gf(R.string.applovin_creative_debugger_disabled_text);
        } else if (akn != null && akn.tV()) {
            gf(R.string.applovin_creative_debugger_no_ads_text);
        }
    }

    public void a(final b_2 adapter, final com.applovin.impl.sdk.a_2 sdk) {
        this.akn = adapter;
        // The listener captures sdk from this call but reads akn only when a row is clicked.
        this.akn.a(new d_2.a_2() {
            @Override
            public void onClick(final com.applovin.impl.mediation.debugger.ui.d.a_2 detailListItem, com.applovin.impl.mediation.debugger.ui.d.c_2 detailViewModel) {
                // Only rows of the recent ads section open the displayed ad screen.
                if (detailListItem.xd() != b_2.a_2.RECENT_ADS.ordinal()) {
                    return;
                }
                // Starts the displayed ad activity, and through onActivityCreated below hands it
                // the element of tW() at the clicked item's xe() index, together with the
                // adapter's sdk.
                com.applovin.impl.sdk.utils.b_2.a(a_2.this, MaxCreativeDebuggerDisplayedAdActivity.class, sdk, new com.applovin.impl.sdk.utils.b_2.a_2() {
                    public void a(MaxCreativeDebuggerDisplayedAdActivity displayedAdActivity) {
                        displayedAdActivity.a(akn.tW().get(detailListItem.xe()), akn.getSdk());
                    }

                    @Override
                    public void onActivityCreated(Activity activity) {
                        a((MaxCreativeDebuggerDisplayedAdActivity) activity);
                    }
                });
            }
        });
    }
}
