// Stand-in for an ironSource SDK internal (R8 name): a native-ad view with a click listener.
package com.ironsource;

public class v7_2 {
    public a_2 i;

    public interface a_2 {
        void a(b_2 viewName);
    }

    public enum b_2 {
    }
}
