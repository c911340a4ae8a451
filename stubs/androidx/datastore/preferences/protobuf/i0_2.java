package androidx.datastore.preferences.protobuf;

/**
 * Stands in for protobuf's InvalidProtocolBufferException under the name the serializer copy
 * catches; proto.PreferenceMap.parseFrom throws it when the real parser refuses the bytes.
 */
public final class i0_2 extends InvalidProtocolBufferException {
    public i0_2(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
