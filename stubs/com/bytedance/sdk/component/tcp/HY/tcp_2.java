// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): an HTTP call.
package com.bytedance.sdk.component.tcp.HY;

public class tcp_2 {
}
