// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): an HTTP response.
package com.bytedance.sdk.component.tcp.HY;

import java.io.Closeable;

public abstract class no implements Closeable {
    public abstract boolean jqz();

    public abstract MU xa();
}
