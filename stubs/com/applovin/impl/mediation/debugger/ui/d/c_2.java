// Stand-in for an AppLovin SDK internal (R8 name): a debugger list view model.
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
