// Stand-in for an AppLovin SDK internal (R8 name): a report text builder.
package com.applovin.impl.sdk.utils;

public class m_2 {
    private final StringBuilder text = new StringBuilder();

    public m_2 dH(String line) {
        text.append(line);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
