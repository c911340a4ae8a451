package app.torrarix.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import crash.CrashShieldHelper;

public final class EventRule {
    public static final CopyOnWriteArraySet rules;
    public final String key;
    public final String name;
    public final List values;

    static {
        rules = new CopyOnWriteArraySet();
    }

    public EventRule(String key, List values, String name) {
        this.key = key;
        this.name = name;
        this.values = values;
    }

    public final String getName() {
        if (CrashShieldHelper.isShielded(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(this, th);
            return null;
        }
    }

    public static final CopyOnWriteArraySet getRules() {
        if (CrashShieldHelper.isShielded(EventRule.class)) {
            return null;
        }
        try {
            return rules;
        } catch (Throwable th) {
            CrashShieldHelper.shieldCrash(EventRule.class, th);
            return null;
        }
    }
}
