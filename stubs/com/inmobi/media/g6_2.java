// Stand-in for an InMobi SDK internal (R8 name): an ad-unit web bridge (does nothing here).
package com.inmobi.media;

public class g6_2 {
    public static void a(g6_2 target) {
    }

    public static void b(g6_2 target) {
    }

    public static void c(g6_2 target) {
    }

    public static void a(g6_2 target, String text) {
    }

    public static void b(g6_2 target, String text) {
    }

    public static void c(g6_2 target, String text) {
    }

    public static void a(g6_2 target, boolean flag, String text) {
    }

    public static void b(g6_2 target, boolean flag, String text) {
    }

    public static void a(g6_2 target, String first, String second) {
    }

    public static void b(g6_2 target, String first, String second) {
    }

    public static void c(g6_2 target, String first, String second) {
    }

    public static void d(g6_2 target, String first, String second) {
    }

    public static void e(g6_2 target, String first, String second) {
    }
}
