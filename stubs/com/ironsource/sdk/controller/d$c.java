// Stand-in for an ironSource SDK internal (R8 name): the controller-source strategies (the enum d.c).
package com.ironsource.sdk.controller;

public enum d$c {
    FETCH_FROM_SERVER_NO_FALLBACK,
    FETCH_FROM_SERVER_WITH_LOCAL_FALLBACK,
    FETCH_FOR_NEXT_SESSION_LOAD_FROM_LOCAL
}
