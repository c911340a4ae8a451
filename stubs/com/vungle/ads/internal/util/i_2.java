// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an object-stream provider.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface i_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
