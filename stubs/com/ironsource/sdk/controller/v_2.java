// Stand-in for an ironSource SDK internal (R8 name): the web controller (runs nothing here).
package com.ironsource.sdk.controller;

import android.content.Context;

import com.ironsource.f7;
import com.ironsource.g3_2;
import com.ironsource.n2_2;

import org.json.JSONObject;

public class v_2 {
    public OfferwallListener u;
    public boolean i;
    public Reporter K;
    public n2_2 L;
    public Reporter T;

    public g3_2 a(f7.e_2 productType) {
        return null;
    }

    public void a(int attempt) {
    }

    public void m(String status) {
    }

    public static String m(String type, String payload) {
        return type + ":" + payload;
    }

    public void e(JSONObject metaData) {
    }

    public void q(String script) {
    }

    public Context q() {
        return null;
    }

    public int r() {
        return 0;
    }

    public interface OfferwallListener {
        void onOWAdClosed();
    }

    public interface Reporter {
        void a(String message);

        void b(String message);
    }

    public static class u_2 {
        public interface d0_2 {
        }
    }
}
