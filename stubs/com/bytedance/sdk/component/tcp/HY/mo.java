// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): an HTTP callback.
package com.bytedance.sdk.component.tcp.HY;

import java.io.IOException;

public interface mo {
    void HY(tcp_2 call, IOException error);

    void HY(tcp_2 call, no response);
}
