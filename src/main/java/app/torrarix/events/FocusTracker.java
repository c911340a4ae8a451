/*
 * Tracks focus changes in a view tree and matches text from EditText fields against the shared
 * EventRule set. onGlobalFocusChanged passes both the old and new focus views to scanView, which
 * runs a task built from the view and this tracker on the main thread, directly or through
 * mainHandler. logAutofillEvent normalizes the text, skips values this tracker has already seen,
 * and records a rule's name and value when the rule's pattern matches and one of its keys appears
 * in the field's own keywords or else in its siblings' texts; the collected map then goes to
 * d_2.E. Each method hands any throwable to CrashShieldHelper instead of letting it propagate.
 */
package app.torrarix.events;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.facebook.appevents.i_2;
import com.facebook.appevents.r_2;

import crash.CrashShieldHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FocusTracker implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final AtomicBoolean scheduled;
    public static final HashMap pendingEvents;
    /**
     * A weak reference, so the tracker does not keep the activity from being garbage collected.
     */
    public final WeakReference activityRef;
    /**
     * Insertion-ordered record of every value already handled, so the same text is processed at
     * most once per tracker; nothing here clears it.
     */
    public final LinkedHashSet processedTexts = new LinkedHashSet();
    /**
     * Bound to the main looper so posted scans run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        new com.facebook.appevents.d_2(11, 0);
        pendingEvents = new HashMap();
    }

    public FocusTracker(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.scheduled = new AtomicBoolean(false);
    }

    /**
     * Expects an EditText; any other view fails the cast inside the try and goes to shieldCrash.
     */
    public final void logAutofillEvent(View view) {
        if (CrashShieldHelper.isShielded(this)) {
            return;
        }
        try {
            String autofillValue = StringsKt.trim(((EditText) view).getText().toString()).toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(autofillValue, "this as java.lang.String).toLowerCase()");
            if (autofillValue.length() == 0) {
                return;
            }
            Set processed = this.processedTexts;
            // Values longer than 100 characters are ignored and, unlike repeats, never recorded.
            if (processed.contains(autofillValue) || autofillValue.length() > 100) {
                return;
            }
            processed.add(autofillValue);
            HashMap map = new HashMap();
            ArrayList viewKeywords = ViewTextCollector.collectViewKeywords(view);
            CopyOnWriteArraySet allRules = EventRule.rules;
            ArrayList siblingsKeywords = null;
            // Iterates a HashSet copy of the rules, so rule order is not defined.
            for (Object item : new HashSet(EventRule.getRules())) {
                EventRule eventRule = (EventRule) item;
                String matchValue;
                // For the rule named "r2" only digits and dots are kept, e.g. "+1 (555) 010-2.3"
                // becomes "15550102.3"; that stripped value is both matched and stored.
                if (Intrinsics.areEqual("r2", eventRule.getName())) {
                    matchValue = new Regex("[^\\d.]").replace(autofillValue, "");
                } else {
                    matchValue = autofillValue;
                }
                // a non-empty rule pattern has to match the value before the keys are checked
                boolean ruleShielded = CrashShieldHelper.isShielded(eventRule);
                String rule = eventRule.valueRule;
                if ((ruleShielded ? null : rule).length() > 0) {
                    if (CrashShieldHelper.isShielded(eventRule)) {
                        rule = null;
                    }
                    boolean matched;
                    if (!CrashShieldHelper.isShielded(ViewTextCollector.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(rule, "rule");
                            // Regex.matches tests the whole value, so a pattern must cover all of
                            // it; an invalid pattern is caught and counts as no match.
                            matched = new Regex(rule).matches(matchValue);
                        } catch (Throwable th) {
                            CrashShieldHelper.shieldCrash(ViewTextCollector.class, th);
                            matched = false;
                        }
                    } else {
                        matched = false;
                    }
                    if (!matched) {
                        continue;
                    }
                }
                boolean valuesShielded = CrashShieldHelper.isShielded(eventRule);
                List values = eventRule.keyRules;
                ArrayList ruleKeys;
                if (!valuesShielded) {
                    try {
                        // A copy of the rule's keys is compared; keys are matched as
                        // case-sensitive substrings of the already lowercased keywords.
                        ruleKeys = new ArrayList((Collection) values);
                    } catch (Throwable th) {
                        CrashShieldHelper.shieldCrash(eventRule, th);
                        ruleKeys = null;
                    }
                } else {
                    ruleKeys = null;
                }
                // A match on the field's own keywords records the rule and skips the sibling
                // check.
                if (ViewTextCollector.hasMatchingKey(viewKeywords, ruleKeys)) {
                    com.facebook.appevents.d_2.c(map, eventRule.getName(), matchValue);
                    continue;
                }
                // Sibling texts are gathered lazily, once per call, and reused by each later rule
                // that needs them.
                if (siblingsKeywords == null) {
                    siblingsKeywords = ViewTextCollector.collectSiblingTexts(view);
                }
                ArrayList siblingRuleKeys;
                if (!CrashShieldHelper.isShielded(eventRule)) {
                    try {
                        siblingRuleKeys = new ArrayList((Collection) values);
                    } catch (Throwable th) {
                        CrashShieldHelper.shieldCrash(eventRule, th);
                        siblingRuleKeys = null;
                    }
                } else {
                    siblingRuleKeys = null;
                }
                if (ViewTextCollector.hasMatchingKey(siblingsKeywords, siblingRuleKeys)) {
                    com.facebook.appevents.d_2.c(map, eventRule.getName(), matchValue);
                }
            }
            com.facebook.appevents.d_2 sharedInstance = r_2.b;
            // The map with all rules matched for this value is passed on once after the loop, even
            // when it is empty.
            com.facebook.appevents.d_2.E(map);
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(this, th);
        }
    }

    public final void scanView(View view) {
        if (CrashShieldHelper.isShielded(this)) {
            return;
        }
        try {
            i_2 scanTask = new i_2(2, view, this);
            if (!CrashShieldHelper.isShielded(this)) {
                try {
                    // Runs the task at once when already on the main thread, otherwise posts it so
                    // view access stays on the UI thread.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        scanTask.run();
                    } else {
                        this.mainHandler.post(scanTask);
                    }
                } catch (Throwable th) {
                    CrashShieldHelper.shieldCrash(this, th);
                }
            }
        } catch (Throwable th2) {
            CrashShieldHelper.shieldCrash(this, th2);
        }
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        if (CrashShieldHelper.isShielded(this)) {
            return;
        }
        try {
            // Both the view losing focus and the one gaining it are scanned; either may be null,
            // e.g. when focus first enters a window.
            if (view != null) {
                scanView(view);
            }
            if (view2 != null) {
                scanView(view2);
            }
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(this, th);
        }
    }
}
