// Stand-in for a Facebook SDK internal (R8 name): an access-token and app-id pair.
package com.facebook.appevents;

public class b_2 {
}
