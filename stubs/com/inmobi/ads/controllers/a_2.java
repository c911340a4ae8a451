// Stand-in for an InMobi SDK internal (R8 name): an ad-unit controller (does nothing here).
package com.inmobi.ads.controllers;

import com.inmobi.media.gb_2;

import java.lang.ref.WeakReference;

public class a_2 {
    public static void b(a_2 controller, gb_2 status) {
    }

    public static void c(a_2 controller, gb_2 status) {
    }

    public static void d(a_2 controller) {
    }

    public static class f {
        public static void a(a_2 controller) {
        }

        public static void b(a_2 controller) {
        }
    }

    public static class k {
        public static void a(a_2 controller, WeakReference<?> reference) {
        }

        public static void b(a_2 controller, WeakReference<?> reference) {
        }
    }
}
