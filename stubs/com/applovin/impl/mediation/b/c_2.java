// Stand-in for an AppLovin SDK internal (R8 name): a mediated ad.
package com.applovin.impl.mediation.b;

public class c_2 {
}
