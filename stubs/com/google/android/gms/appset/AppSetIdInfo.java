// Stand-in for Play services' AppSetIdInfo: an app-set id (none is fetched here).
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
