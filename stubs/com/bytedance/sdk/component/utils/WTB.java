// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): a platform-support check (unsupported here).
package com.bytedance.sdk.component.utils;

public final class WTB {
    public static boolean jqz() {
        return false;
    }
}
