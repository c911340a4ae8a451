// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an object-stream factory.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class j_2 {
    public static ObjectInputStream a(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }
}
