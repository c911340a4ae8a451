// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the adapter's ads error handler.
package com.unity3d.scar.adapter.common;

public class c_2 {
}
