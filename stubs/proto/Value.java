/*
 * Each setter swaps the wrapped message for a rebuilt copy, because the real message is immutable,
 * while the library's generated setters write the field on the message in place. Getters read
 * straight from the wrapped message.
 */
package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.a0_2;

/**
 * Stands in for DataStore's PreferencesProto.Value with the private static setters and the builder
 * the tree's preferences-serializer copy uses; it wraps the real message.
 */
public final class Value {
    public PreferencesProto.Value message;

    public Value(PreferencesProto.Value message) {
        this.message = message;
    }

    public static a0_2 newBuilder() {
        return new a0_2(new Value(PreferencesProto.Value.getDefaultInstance()));
    }

    // The case as R8 passes an enum: its ordinal plus one, so that 0 can stand for null.
    public int getValueCase() {
        return message.getValueCase().ordinal() + 1;
    }

    public boolean getBoolean() {
        return message.getBoolean();
    }

    public float getFloat() {
        return message.getFloat();
    }

    public double getDouble() {
        return message.getDouble();
    }

    public int getInteger() {
        return message.getInteger();
    }

    public long getLong() {
        return message.getLong();
    }

    public String getString() {
        return message.getString();
    }

    public StringSet getStringSet() {
        return new StringSet(message.getStringSet());
    }

    public static void setBoolean(Value value, boolean b) {
        value.message = value.message.toBuilder().setBoolean(b).build();
    }

    public static void setFloat(Value value, float f) {
        value.message = value.message.toBuilder().setFloat(f).build();
    }

    public static void setDouble(Value value, double d) {
        value.message = value.message.toBuilder().setDouble(d).build();
    }

    public static void setInteger(Value value, int i) {
        value.message = value.message.toBuilder().setInteger(i).build();
    }

    public static void setLong(Value value, long l) {
        value.message = value.message.toBuilder().setLong(l).build();
    }

    public static void setString(Value value, String s) {
        value.message = value.message.toBuilder().setString(s).build();
    }

    public static void setStringSet(Value value, StringSetBuilder builder) {
        value.message = value.message.toBuilder().setStringSet(((StringSet) builder.b).message).build();
    }
}
