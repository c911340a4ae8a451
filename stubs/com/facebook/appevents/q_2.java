// Stand-in for a Facebook SDK internal (R8 name): the result of an events flush.
package com.facebook.appevents;

public enum q_2 {
    SUCCESS
}
