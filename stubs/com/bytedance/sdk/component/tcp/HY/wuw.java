// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): the HTTP client and its builder (sends no request here).
package com.bytedance.sdk.component.tcp.HY;

import java.util.concurrent.TimeUnit;

public class wuw {
    public static class HY {
        public HY(String name) {
        }

        public HY HY(long timeout, TimeUnit unit) {
            return this;
        }

        public HY tcp(long timeout, TimeUnit unit) {
            return this;
        }

        public HY mo(long timeout, TimeUnit unit) {
            return this;
        }

        public wuw HY() {
            return new wuw();
        }
    }
}
