/*
 * Builds the list of selectable languages on a background task and hands it to a
 * LanguageListCallback. doInBackground passes the first param to getLanguages. getLanguages copies
 * AppStatics.languages() and sorts it with an ItemComparator whose kind depends on mode: 3 for
 * mode 0, 4 otherwise. It then moves the entry whose short name matches the given code to the
 * front and inserts English at index 0. mode is fixed at construction.
 */
package language;

import android.content.Context;

import app.callback.ListResultListener;
import app.data.AppConstants;
import app.sorting.ItemComparator;
import app.sync.BackgroundTask;

import com.facebook.login.AppStatics;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class LanguageLoader extends BackgroundTask {
    public final ListResultListener listener;
    public final Context context;
    /**
     * Chooses the comparator kind in getLanguages; capitalizeFirst ignores it, since both of its
     * branches are the same.
     */
    public final int mode;

    public LanguageLoader(Context context, LanguageListCallback callback, int mode) {
        super();
        this.mode = mode;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = callback;
    }

    /**
     * Both modes behave the same. An empty string is returned unchanged. Only a lowercase first
     * character goes through CharsKt.titlecase with the default locale, and the rest is kept as is.
     */
    public final String capitalizeFirst(String str) {
        switch (this.mode) {
            case 0:
                if (str.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char firstChar = str.charAt(0);
                    // For example, "english" becomes "English"; a string whose first character is
                    // already upper case or not a letter comes back unchanged.
                    String ch = Character.isLowerCase(firstChar) ? CharsKt.titlecase(firstChar, Locale.getDefault()) : String.valueOf(firstChar);
                    String substring = str.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    str = sb.append((Object) ch).append(substring).toString();
                    break;
                } else {
                    return str;
                }
            default:
                if (str.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char firstChar = str.charAt(0);
                    String ch = Character.isLowerCase(firstChar) ? CharsKt.titlecase(firstChar, Locale.getDefault()) : String.valueOf(firstChar);
                    String substring = str.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    str = sb.append((Object) ch).append(substring).toString();
                    break;
                } else {
                    return str;
                }
        }
        return str;
    }

    /**
     * The loader's work, run by BackgroundTask.execute off the main thread: the language list for
     * the device language params[0], which then goes to the listener.
     */
    @Override
    public Object doInBackground(Object... params) {
        // String.valueOf turns a null first param into the text "null", which then matches no
        // language; an empty params array throws ArrayIndexOutOfBoundsException.
        return getLanguages(String.valueOf(params[0]));
    }

    @Override
    public ListResultListener getListener() {
        return listener;
    }

    public final ArrayList getLanguages(String... params) {
        int mode = this.mode;
        ArrayList languages = new ArrayList();
        languages.clear();
        List items = AppConstants.items;
        languages.addAll(AppStatics.languages());
        // Sorting is skipped for lists of zero or one entry.
        if (languages.size() > 1) {
            CollectionsKt.sortWith(languages, new ItemComparator(this, mode == 0 ? 3 : 4));
        }
        String selectedCode = String.valueOf(params[0]);
        boolean found = false;
        Iterator iterator = languages.iterator();
        while (iterator.hasNext()) {
            Language language = (Language) iterator.next();
            // A case-sensitive match, so "EN" does not match an entry whose short name is "en".
            if (StringsKt.equals(language.getNameShort(), selectedCode, false)) {
                // Move the matching language to the top, then put English above it.
                Boolean notSelected = Boolean.FALSE;
                // The moved entry is stored as not selected.
                language.setSelected(notSelected);
                // Swapping exchanges the match with the first entry instead of shifting the rest
                // down; for example, [A, B, C] with C matching becomes [C, B, A], and after
                // English is added it is [English, C, B, A].
                Collections.swap(languages, languages.indexOf(language), 0);
                // English is added even if the list already has an "en" entry, so with code "en"
                // English appears twice at the top.
                languages.add(0, new Language("English", "en", R.drawable.ic_flag_english, notSelected));
                found = true;
                // Only the first match is moved; stopping here also keeps the iterator from
                // running on after the list was changed, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
        if (!found) {
            // With no match, English still leads, and the sorted order is otherwise kept.
            languages.add(0, new Language("English", "en", R.drawable.ic_flag_english, Boolean.FALSE));
        }
        return languages;
    }
}
