package androidx.datastore.preferences.protobuf;

import java.util.logging.Logger;

/**
 * Stands in for CodedOutputStream's static logger (d).
 */
public final class q_2 {
    public static final Logger d = Logger.getLogger(CodedOutputStream.class.getName());
}
