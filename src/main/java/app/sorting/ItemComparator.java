package app.sorting;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language;

import java.util.Comparator;

import language.LanguageLoader;

/**
 * Orders the languages of a picker by their names as the loader capitalizes them (kinds 3 and 4:
 * the first-run and the settings picker's loader).
 */
public final class ItemComparator implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public ItemComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        LanguageLoader loader = (LanguageLoader) owner;
        String firstName = loader.capitalizeFirst(((Language) first).getName());
        String secondName = loader.capitalizeFirst(((Language) second).getName());
        return firstName.compareTo(secondName);
    }
}
