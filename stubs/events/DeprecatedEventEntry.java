// Stand-in for a Facebook SDK internal (R8 name): a deprecated-parameter filter entry (under the name its caller uses).
package events;

import java.util.List;

public final class DeprecatedEventEntry {
    public final String eventName;
    public List deprecatedParams;

    public DeprecatedEventEntry(String eventName, List deprecatedParams) {
        this.eventName = eventName;
        this.deprecatedParams = deprecatedParams;
    }
}
