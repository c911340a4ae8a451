/*
 * Runs one of thirty unrelated deferred actions, chosen by an integer opcode, on two untyped
 * arguments captured at construction. Each case casts firstArg and secondArg to the types its
 * action needs, so the caller must pair the opcode with matching arguments or run throws
 * ClassCastException. Many cases hand straight off to a static method in an ad SDK. The rest drive
 * app UI: showing a throttled interstitial, reporting an error in a toast, selecting a pager page
 * and styling the first main tab. Case 15 posts a new instance with opcode 16, so tab styling runs
 * on a later turn of the tab view's message queue.
 */
package callbacks;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.AdEventListener;

import data.ResultSink;

import app.ads.AdClosedListener;
import app.ads.InterstitialAdManager;
import app.core2.BaseActivity;
import app.review.binding.MainBinding;
import databinding.ActivityPreviewChargingAnimationBinding;
import app.state.AdLoadState;
import app.sync.TaskQueueRunner;
import common.CallbackData;
import common.PlatformCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.inmobi.media.b2_2;
import com.inmobi.media.n6_2;
import com.inmobi.media.p3_2;
import com.inmobi.media.pb_2;
import com.inmobi.media.rb_2;
import com.inmobi.media.v7_2;
import com.inmobi.media.w0_2$c;
import com.inmobi.media.z1_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.ld;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.o1_2;
import com.vungle.ads.internal.u1_2;
import com.vungle.ads.j0_2;
import com.vungle.ads.n1_2;
import com.vungle.ads.v1_2;
import com.vungle.ads.w3_2;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

public final class MultiTaskRunnable implements Runnable {
    public final int opcode;
    /**
     * These fields are untyped so that one class can serve every opcode; the case that reads them
     * fixes their real type.
     */
    public final Object firstArg;
    public final Object secondArg;

    public MultiTaskRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public void run() {
        int op = opcode;
        Object second = secondArg;
        Object first = firstArg;
        // Any opcode outside 0 to 28 reaches the default branch and is treated as the platform
        // callback action rather than ignored.
        switch (op) {
            // Opcodes 0 to 6 each forward both arguments, cast to the types shown, to a static
            // method in the ad SDK.
            case 0: n6_2.a((n6_2) first, (b2_2) second); break;
            case 1: p3_2.a((WindowInsets) first, (Context) second); break;
            case 2: pb_2.a((pb_2) first, (rb_2) second); break;
            case 3: com.inmobi.media.s0_2.a((com.inmobi.media.s0_2) first, (ApplicationExitInfo) second); break;
            case 4: v7_2.a((z1_2) first, (v7_2) second); break;
            case 5: w0_2$c.a((Context) first, (w0_2$c) second); break;
            case 6: InMobiSdk.c((SdkInitializationListener) first, (String) second); break;
            // Runs the wrapped task first and only then hands the latch to SingleArgRunnable with
            // opcode 5. If the task throws, that second step is skipped.
            case 7: {
                Runnable runnable = (Runnable) first;
                CountDownLatch latch = (CountDownLatch) second;
                runnable.run();
                new SingleArgRunnable(latch, 5).run();
                break;
            }
            case 8: {
                ld target = (ld) first;
                String script = (String) second;
                // The "javascript:" prefix makes loadUrl evaluate the script in the page held by
                // the view in field c instead of navigating. For example, f() becomes
                // javascript:f(). A null script makes concat throw NullPointerException.
                target.c.loadUrl("javascript:".concat(script));
                break;
            }
            case 9: LevelPlayNativeAd.b((LevelPlayNativeAd) first, (IronSourceError) second); break;
            case 10: {
                com.ironsource.sdk.controller.v_2 controller = (com.ironsource.sdk.controller.v_2) first;
                String message = (String) second;
                // Builds a result string from the message plus controller.r() and passes that
                // string to the controller's T field.
                String result = new com.ironsource.sdk.controller.m_2.b_2(message, controller.r()).a();
                controller.T.a(result);
                break;
            }
            case 11: {
                yc_2 testSuite = (yc_2) first;
                TestSuiteActivity activity = (TestSuiteActivity) second;
                ViewGroup container = testSuite.c;
                // Field d is nested inside container c only when c is non-null. c itself is then
                // attached to the test suite activity's container.
                if (container != null) {
                    container.addView(testSuite.d);
                }
                activity.getContainer().addView(testSuite.c);
                break;
            }
            case 12: {
                BaseActivity activity = (BaseActivity) first;
                AdClosedListener listener = (AdClosedListener) second;
                // The loading dialog is dismissed first, whether or not an ad ends up shown.
                activity.dismissLoadingDialog();
                InterstitialAdManager manager = InterstitialAdManager.getInstance();
                // Wraps the caller's listener in an AdEventListener built with 27 and stores it on
                // the shared manager singleton, replacing any earlier one.
                AdEventListener closeCallback = new AdEventListener(listener, 27);
                manager.listener = closeCallback;
                // There are four outcomes. With no cached ad, the close callback fires and then a
                // load starts. With an ad cached but shown too recently, only the callback fires.
                // With the interval passed, the ad is shown. If the field is null on re-read, a
                // load starts and then the callback fires.
                if (manager.interstitialAd != null) {
                    // Throttle: show only if strictly more than getShowIntervalMillis() ms have passed
                    // since lastShownTime. elapsedRealtime is monotonic, so wall-clock changes do
                    // not affect it. Example: interval 30000, last show at 100000, now 120000
                    // gives 20000, which is not greater, so no ad is shown.
                    if (SystemClock.elapsedRealtime() - manager.lastShownTime > manager.getShowIntervalMillis()) {
                        InterstitialAd ad = manager.interstitialAd;
                        if (ad != null) {
                            ad.show(activity);
                            AdLoadState state = manager.state;
                            state.loading = false;
                            state.loaded = false;
                            // The state is marked as no longer loading or loaded but showing. The
                            // close callback is not fired on this path.
                            state.showing = true;
                        } else {
                            manager.loadAd();
                            closeCallback.onAdClosed();
                        }
                    } else {
                        closeCallback.onAdClosed();
                    }
                } else {
                    closeCallback.onAdClosed();
                    manager.loadAd();
                }
                break;
            }
            case 13: {
                TaskQueueRunner loader = (TaskQueueRunner) first;
                Throwable error = (Throwable) second;
                // The toast uses the loader's stored context and the raw exception message, shown
                // for Toast.LENGTH_SHORT.
                String message = error.getMessage();
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 14: {
                PreviewChargingAnimationActivity activity = (PreviewChargingAnimationActivity) first;
                DataChargingAnimationWithCategory data = (DataChargingAnimationWithCategory) second;
                ActivityPreviewChargingAnimationBinding binding = activity.getBinding();
                int itemSelected = data.getItemSelected();
                // Jumps the pager straight to the saved selection. With smoothScroll false, no
                // scroll animation through the pages in between plays.
                binding.vpgChargingAnimation.setCurrentItem(itemSelected, false);
                break;
            }
            case 15: {
                MainActivity activity = (MainActivity) first;
                MainBinding binding = (MainBinding) second;
                // Only the first tab is styled. getTabAt returns null when the layout has no tabs,
                // and then tab.view throws.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                // Posting defers styling until work already queued on the tab view has run, so
                // case 16 reads the label width after that work.
                tab.view.post(new MultiTaskRunnable(16, tab, activity));
                break;
            }
            case 16: {
                TabLayout.Tab tab = (TabLayout.Tab) first;
                MainActivity activity = (MainActivity) second;
                View childAt = tab.view.getChildAt(1);
                // Child index 1 is taken as the title TextView. Any other child type yields null,
                // which skips the gradient.
                TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
                if (textView != null) {
                    // Paint the tab title with a horizontal blue gradient
                    Paint paint = textView.getPaint();
                    // The shader vector runs from (0,0) to (measured width, text size); for
                    // example, a 200 px label with 40 px text gives (200,40). CLAMP holds the end
                    // colors outside that span, and invalidate forces a redraw with the new
                    // shader.
                    float width = textView.getMeasuredWidth();
                    paint.setShader(new LinearGradient(0.0F, 0.0F, width, textView.getTextSize(),
                            new int[]{Color.parseColor("#36C7FC"), Color.parseColor("#0662CF")}, null,
                            Shader.TileMode.CLAMP));
                    textView.invalidate();
                }
                // With no TextView the title becomes the four-character string "null", which
                // matches none of the titles, so no icon is set.
                String title = String.valueOf(textView != null ? textView.getText() : null);
                // The icon is chosen by comparing the displayed title with localized string
                // resources. A title equal to none of the three leaves the tab icon unchanged.
                if (title.equals(activity.getString(R.string.string_home))) {
                    tab.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_home));
                } else if (title.equals(activity.getString(R.string.string_home_alarm))) {
                    tab.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_alarm_home));
                } else if (title.equals(activity.getString(R.string.string_home_setting))) {
                    tab.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_setting));
                }
                break;
            }
            // Opcodes 17 to 27, apart from 25, are the same kind of pass-through, each casting to
            // the types its target method takes.
            case 17: BiddingBaseManager.a((BiddingBaseManager) first, (String) second); break;
            case 18: ShowOperationState.a((ShowOperationState) first, (UnityAds.UnityAdsShowCompletionState) second); break;
            case 19: ShowOperationState.b((ShowOperationState) first, (String) second); break;
            case 20: com.vungle.ads.f0_2.b((com.vungle.ads.f0_2) first, (w3_2) second); break;
            case 21: com.vungle.ads.i0_2.f((j0_2) first, (w3_2) second); break;
            case 22: n1_2.b((v1_2) first, (w3_2) second); break;
            case 23: com.vungle.ads.internal.x.e((com.vungle.ads.internal.y_2) first, (w3_2) second); break;
            case 24: o1_2.c((o1_2) first, (w3_2) second); break;
            case 25:
                // Throws if first is null; only the callback data is then passed to u1_2.a.
                Intrinsics.checkNotNull(first);
                u1_2.a((CallbackData) second);
                break;
            case 26: com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.j_2) first, (Throwable) second); break;
            case 27: com.vungle.ads.internal.network.s_2.b((com.vungle.ads.internal.network.s_2) first, (String) second); break;
            // Hands the serializable payload to the sink through ResultSink's static
            // deliverResult.
            case 28: ResultSink.deliverResult((ResultSink) first, (Serializable) second); break;
            default: com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) first, (PlatformCallback) second);
        }
    }
}
