// Stand-in for the ironSource SDK's NetworkStateReceiver: its handler and the last connectivity state.
package com.ironsource.environment;

import com.ironsource.qa_2;

public class NetworkStateReceiver {
    public qa_2 b;
    public boolean c;
}
