// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an asset loader (loads nothing here).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.r_2;
import com.vungle.ads.internal.executor.l_2;
import com.vungle.ads.internal.util.t_2;

import loading.LoadPayload;

public class m_2 {
    public static void a(k_2 context, LoadPayload payload, t_2 pathProvider, r_2 downloader, l_2 executor) {
    }
}
