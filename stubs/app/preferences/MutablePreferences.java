package app.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for DataStore's MutablePreferences with the internals the tree's preferences copies use
 * (the map, the frozen flag, checkNotFrozen and the constructors), which DataStore keeps internal.
 */
public final class MutablePreferences extends Preferences {
    public final Map<PreferenceKey, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public MutablePreferences(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public MutablePreferences(Map<PreferenceKey, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    // A set is stored as an unmodifiable copy, as DataStore does.
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else if (value instanceof Set) {
            preferencesMap.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)));
        } else {
            preferencesMap.put(key, value);
        }
    }
}
