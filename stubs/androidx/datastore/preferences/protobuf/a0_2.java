package androidx.datastore.preferences.protobuf;

/**
 * Stands in for GeneratedMessageLite.Builder as the tree's preferences-serializer copy uses it:
 * copyOnWrite (c), the message being built (b) and build (a), which the real builder keeps
 * protected. Each setter of the stand-in messages already makes a new message, so c has nothing to
 * copy.
 */
public final class a0_2 {
    public Object b;

    public a0_2(Object message) {
        this.b = message;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
