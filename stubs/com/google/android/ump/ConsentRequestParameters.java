// Stand-in for UMP's ConsentRequestParameters: the options of a consent update (none matters here).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
