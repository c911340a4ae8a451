// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): an HTTP response body.
package com.bytedance.sdk.component.tcp.HY;

import java.io.Closeable;
import java.io.InputStream;

public abstract class MU implements Closeable {
    public abstract long HY();

    public abstract InputStream mo();
}
