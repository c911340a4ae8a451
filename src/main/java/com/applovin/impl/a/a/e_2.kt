/*
 * Bundles up to five untyped arguments with an integer selector into one Runnable, so a single
 * class can carry several unrelated deferred calls to a handler, executor or thread. run casts
 * each slot back to the type its branch expects and forwards it to a static helper. Case 2 works
 * differently: it fetches a JSON body over HTTP, stores one field in a shared Ref, then signals a
 * Condition under a shared lock so the thread that built the task can resume. The secondary
 * constructor fixes the selector at 4.
 */
package com.applovin.impl.a.a

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g_2
import com.inmobi.media.f2_2
import com.inmobi.media.h2_2
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.l_2
import com.vungle.ads.internal.downloader.r_2
import com.vungle.ads.internal.load.m_2
import com.vungle.ads.internal.util.t_2

import kotlin.jvm.internal.Ref

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import loading.LoadPayload

import org.json.JSONObject


// Runs one of several deferred actions; a_5 selects which one and b..f carry its arguments.
class e_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a_5: Int
) : Runnable {
    override fun run() {
        // Each branch casts with `as`, so a slot of the wrong type throws ClassCastException only
        // when the task runs, not when it is built; nullable casts let null pass through to the
        // callee.
        when (a_5) {
            0 -> a_2.g(this.b as a_2?, this.c as FrameLayout?, this.d as View?, this.e as ViewTreeObserver?, this.f as ViewTreeObserver.OnGlobalLayoutListener?)
            1 -> MediationServiceImpl.c(this.b as MediationServiceImpl?, this.c as com.applovin.impl.mediation.b.c_2?, this.d as g_2?, this.e as Activity?, this.f as com.applovin.impl.mediation.ads.a_2.a_3?)
            2 -> run {
                // These casts are non-null, so a null url, result, kid or lock throws here, before
                // any connection is opened and before the signal is sent.
                val url = this.b as URL
                val result = this.c as Ref.ObjectRef<String?>
                val kid = this.d as String
                val lock: Lock = this.e as ReentrantLock
                val signal = this.f as Condition?

                // Reads the key for kid from the endpoint, then wakes the waiting thread.
                with(url.openConnection() as HttpURLConnection) {
                    try {
                        try {
                            // readText loads the whole response body into memory as one UTF-8
                            // string.
                            val stringBuilder = inputStream
                                .bufferedReader(Charsets.UTF_8)
                                .readText()
                            inputStream.close()

                            // result.element is written only when the body parses as JSON; a parse
                            // error skips this assignment.
                            result.element = JSONObject(stringBuilder).optString(kid)
                        } catch (ex: Exception) {
                            // Connection and read failures also end up here and are dropped;
                            // result.element keeps whatever value the caller gave it.
                            ex.message
                        }
                    } finally {
                        // The finally block runs on success and on failure alike, so the waiting
                        // thread is released in both cases.
                        disconnect()
                        // A ReentrantLock condition may only be signalled while its lock is held;
                        // otherwise signal throws IllegalMonitorStateException.
                        lock.withLock{
                            signal!!.signal()
                        }
                    }
       }}
            3 -> h2_2.b_2.a.a(
                this@e_2.b as h2_2.b_2.a?,
                this@e_2.c as f2_2?,
                this@e_2.d as Handler?,
                this@e_2.e as h2_2.b_2?,
                this@e_2.f as WebView?
            )
            // Slots are read in the order b, d, c, which matches the secondary constructor's order
            // of layout, view, size.
            4 -> l_2.b(this.b as IronSourceBannerLayout?, this.d as View?, this.c as ISBannerSize?, this.e as Context?, this.f as FrameLayout.LayoutParams?)
            else -> m_2.a(this.b as com.vungle.ads.internal.load.k_2?, this.c as LoadPayload?, this.d as t_2?, this.e as r_2?, this.f as com.vungle.ads.internal.executor.l_2?)
        }
    }

    /**
     * Takes the view second but stores it in field d, and fixes a_5 at 4, so run takes the l_2.b
     * branch and gets its arguments back in this order.
     */
    constructor(
        b: IronSourceBannerLayout?,
        d: View?,
        c: ISBannerSize?,
        e: Context?,
        f: FrameLayout.LayoutParams?
    ) : this(
        b = b,
        c = c,
        d = d,
        e = e,
        f = f,
        a_5 = 4
    )
}
