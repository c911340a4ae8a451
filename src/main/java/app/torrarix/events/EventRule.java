/*
 * Holds one matching rule for captured field values: a name, a regular expression the value has to
 * match when it is non-empty, and key strings looked for in a view's texts. Rules are kept in the
 * static rules set, which FocusTracker reads through getRules.
 */
package app.torrarix.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import crash.CrashShieldHelper;

public final class EventRule {
    /**
     * A copy-on-write set, so iteration sees a snapshot even if the set changes during it.
     */
    public static final CopyOnWriteArraySet rules;
    public final String ruleName;
    public final String valueRule;
    public final List keyRules;

    static {
        rules = new CopyOnWriteArraySet();
    }

    public EventRule(String ruleName, List keyRules, String valueRule) {
        this.ruleName = ruleName;
        this.valueRule = valueRule;
        this.keyRules = keyRules;
    }

    /**
     * Returns null instead of the name when CrashShieldHelper reports this rule shielded, and on
     * any throwable.
     */
    public final String getName() {
        if (CrashShieldHelper.isShielded(this)) {
            return null;
        }
        try {
            return this.ruleName;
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
