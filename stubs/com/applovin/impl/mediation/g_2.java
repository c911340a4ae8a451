// Stand-in for an AppLovin SDK internal (R8 name): a mediation adapter wrapper.
package com.applovin.impl.mediation;

public class g_2 {
}
