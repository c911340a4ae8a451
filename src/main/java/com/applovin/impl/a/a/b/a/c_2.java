/*
 * Shows one ad's detail screen, which needs a(ad, sdk) to be called before onCreate, or it
 * finishes immediately. onCreate sets the title from the ad, fills a text view with a report and
 * wires the report button through DispatchingClickListener kind 1. That route reaches the private
 * handler o, which calls CJ().a with the ad, this activity and true. The share menu item makes the
 * same call with false.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.R;

public class c_2 extends Activity {
    private com.applovin.impl.a.a.a.a_2 akM;
    private n_2 sdk;
    private Button akO;
    private TextView akN;

    /**
     * Static entry that lets DispatchingClickListener reach the private click handler.
     */
    public static void a(c_2 activity, View v) {
        activity.o(v);
    }

    /**
     * Must run before onCreate; if either argument is null, isInitialized stays false and the
     * activity finishes.
     */
    public void a(com.applovin.impl.a.a.a.a_2 ad, n_2 sdk) {
        this.akM = ad;
        this.sdk = sdk;
    }

    private boolean isInitialized() {
        return akM != null && sdk != null;
    }

    private void o(View view) {
        sdk.CJ().a(akM, this, true);
    }

    private void tY() {
        m_2 report = new m_2();
        // The report starts with the text from CJ().a(akM). The bid response preview is appended
        // only when X returns non-null for the ad.
        report.dH(sdk.CJ().a(akM));
        String bidResponse = sdk.CJ().X(akM.tS());
        if (bidResponse != null) {
            report.dH("\nBid Response Preview:\n");
            report.dH(bidResponse);
        }
        akN = (TextView) findViewById(R.id.email_report_tv);
        akN.setText(report.toString());
        akN.setTextColor(Color.BLACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isInitialized()) {
            finish();
            return;
        }
        setTitle(akM.tR() + " - " + akM.getNetworkName());
        setContentView(R.layout.creative_debugger_displayed_ad_detail_activity);
        tY();
        akO = (Button) findViewById(R.id.report_ad_button);
        // Kind 1 routes clicks to the static a(c_2, View) above.
        akO.setOnClickListener(new com.applovin.impl.a.a.DispatchingClickListener(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.creative_debugger_displayed_ad_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Repeats the onCreate guard; returning false reports the item as unhandled.
        if (!isInitialized()) {
            finish();
            return false;
        }

        if (R.id.action_share == menuItem.getItemId()) {
            sdk.CJ().a(akM, this, false);
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
