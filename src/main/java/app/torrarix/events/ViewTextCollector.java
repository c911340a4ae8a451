/*
 * Collects lowercase text clues about views for rule matching and also serves as a small converter
 * and value parser. collectViewKeywords describes a view by its name, tag, content description and
 * resource entry name, collectSiblingTexts and collectTexts gather TextView text around it, and
 * hasMatchingKey tests those strings against a rule's keys. The static methods return null or
 * false when CrashShieldHelper reports the class shielded and hand any throwable to shieldCrash.
 * Four shared instances are created eagerly; collectSiblingTexts and hasMatchingKey go through the
 * first one.
 */
package app.torrarix.events;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;

import retrofit2.Converter;

import crash.CrashShieldHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

import com.airbnb.lottie.parser.moshi.JsonReader;

import parser.JsonValues;
import parser.ValueParser;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import views.ViewHierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ViewTextCollector implements Converter, ValueParser, ActivityResultCallback {
    public static final ViewTextCollector instance;
    public static final ViewTextCollector secondInstance;
    public static final ViewTextCollector thirdInstance;
    public static final ViewTextCollector fourthInstance;

    static {
        instance = new ViewTextCollector();
        secondInstance = new ViewTextCollector();
        thirdInstance = new ViewTextCollector();
        fourthInstance = new ViewTextCollector();
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
    }

    /**
     * Returns the texts under each other child of the view's parent, in child order; a view
     * without a parent yields an empty list.
     */
    public static final ArrayList collectSiblingTexts(View view) {
        if (CrashShieldHelper.isShielded(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList siblingTexts = new ArrayList();
            ViewGroup parent = ViewHierarchy.getParent(view);
            if (parent != null) {
                Iterator it = ViewHierarchy.getChildren(parent).iterator();
                while (it.hasNext()) {
                    View sibling = (View) it.next();
                    // Identity comparison excludes only the view itself, so its own text is never
                    // counted as a sibling's.
                    if (view != sibling) {
                        siblingTexts.addAll(instance.collectTexts(sibling));
                    }
                }
            }
            return siblingTexts;
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(ViewTextCollector.class, th);
            return null;
        }
    }

    /**
     * Each keyword is lowercased, and empty ones or ones over 100 characters are dropped.
     */
    public static final ArrayList collectViewKeywords(View view) {
        if (CrashShieldHelper.isShielded(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList keywords = new ArrayList();
            keywords.add(ViewHierarchy.getViewName(view));
            Object myTag = view.getTag();
            if (myTag != null) {
                keywords.add(myTag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                keywords.add(contentDescription.toString());
            }
            try {
                // Views without an id (-1, View.NO_ID) are skipped; an id with no resource entry
                // raises Resources.NotFoundException, which is ignored so the other keywords are
                // still returned.
                if (view.getId() != -1) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    Intrinsics.checkNotNullExpressionValue(resourceName, "resourceName");
                    // A resource name like "com.app:id/email_input" splits at "/" into two parts
                    // and adds "email_input"; names with no slash or more than one add nothing.
                    Object[] array = ((Collection) new Regex("/").split(resourceName, 0)).toArray(new String[0]);
                    String[] strArr = (String[]) array;
                    if (strArr.length == 2) {
                        Object elementId = strArr[1];
                        keywords.add(elementId);
                    }
                }
            } catch (Resources.NotFoundException unused) {
            }
            ArrayList filtered = new ArrayList();
            for (Object currentItem : keywords) {
                String item = (String) currentItem;
                if (item.length() > 0) {
                    if (item.length() <= 100) {
                        String lowercaseItem = item.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowercaseItem, "this as java.lang.String).toLowerCase()");
                        filtered.add(lowercaseItem);
                    }
                }
            }
            return filtered;
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(ViewTextCollector.class, th);
            return null;
        }
    }

    /**
     * Returns true as soon as any indicator contains any key, case-sensitively; e.g. indicator
     * "email_input" and key "email" match, an empty key matches any indicator, and an empty
     * indicator list gives false.
     */
    public static final boolean hasMatchingKey(ArrayList indicators, ArrayList keys) {
        if (CrashShieldHelper.isShielded(ViewTextCollector.class)) {
            return false;
        }
        try {
            Intrinsics.checkNotNullParameter(indicators, "indicators");
            Intrinsics.checkNotNullParameter(keys, "keys");
            Iterator it = indicators.iterator();
            while (it.hasNext()) {
                String indicator = (String) it.next();
                ViewTextCollector viewTextCollector = instance;
                // A failure while checking one indicator is shielded and the loop continues with
                // the next indicator.
                if (!CrashShieldHelper.isShielded(viewTextCollector)) {
                    try {
                        Iterator it2 = keys.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            String key = (String) it2.next();
                            if (StringsKt.contains(indicator, key, false)) {
                                return true;
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHelper.shieldCrash(viewTextCollector, th);
                    }
                }
            }
            return false;
        } catch (Throwable th2) {
            CrashShieldHelper.shieldCrash(ViewTextCollector.class, th2);
            return false;
        }
    }

    @Override
    public Object parse(JsonReader reader, float f) throws IOException {
        // Scales the number read from the reader by f.
        return JsonValues.readValue(reader) * f;
    }

    @Override
    public Object convert(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }

    /**
     * Works recursively: EditText yields nothing, other TextViews yield their own text, and other
     * views yield their children's texts, depth-first.
     */
    public ArrayList collectTexts(View view) {
        if (CrashShieldHelper.isShielded(this)) {
            return null;
        }
        try {
            ArrayList texts = new ArrayList();
            // Checked before TextView because EditText extends TextView; without it typed input
            // would be collected as label text.
            if (view instanceof EditText) {
                return texts;
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                // The bound here is strictly below 100 characters, while collectViewKeywords keeps
                // up to 100.
                if (text.length() > 0 && text.length() < 100) {
                    String lowercaseText = text.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowercaseText, "this as java.lang.String).toLowerCase()");
                    texts.add(lowercaseText);
                }
                return texts;
            }
            Iterator it = ViewHierarchy.getChildren(view).iterator();
            while (it.hasNext()) {
                View child = (View) it.next();
                texts.addAll(collectTexts(child));
            }
            return texts;
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(this, th);
            return null;
        }
    }
}
