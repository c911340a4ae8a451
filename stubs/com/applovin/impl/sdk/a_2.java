// Stand-in for an AppLovin SDK internal (R8 name): the SDK handle the debugger screens receive.
package com.applovin.impl.sdk;

public class a_2 {
}
