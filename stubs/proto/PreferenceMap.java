/*
 * Keeps the preferences in an insertion-ordered map of wrapped values. parseFrom copies a parsed
 * real message into that map. Size and writing build a fresh real message from the map on each
 * call.
 */
package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.a0_2;
import androidx.datastore.preferences.protobuf.d0_2;
import androidx.datastore.preferences.protobuf.i0_2;
import androidx.datastore.preferences.protobuf.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for DataStore's PreferencesProto.PreferenceMap with the private map accessor and the
 * builder the tree's preferences-serializer copy uses. Parsing and writing go through the real
 * message.
 */
public final class PreferenceMap implements d0_2 {
    public final Map<String, Value> preferences = new LinkedHashMap<>();

    public static PreferenceMap parseFrom(InputStream input) throws IOException {
        PreferencesProto.PreferenceMap message;
        try {
            message = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw new i0_2(e);
        }
        PreferenceMap map = new PreferenceMap();
        for (Map.Entry<String, PreferencesProto.Value> entry : message.getPreferencesMap().entrySet()) {
            map.preferences.put(entry.getKey(), new Value(entry.getValue()));
        }
        return map;
    }

    public static a0_2 newBuilder() {
        return new a0_2(new PreferenceMap());
    }

    public static Map<String, Value> getMutablePreferencesMap(PreferenceMap map) {
        return map.preferences;
    }

    public Map<String, Value> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    private PreferencesProto.PreferenceMap toMessage() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, Value> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().message);
        }
        return builder.build();
    }

    @Override
    public int a() {
        // Builds a new message on every call, unlike a generated protobuf message, which computes
        // its serialized size once and caches it.
        return toMessage().getSerializedSize();
    }

    @Override
    public void c(p_2 encoder) throws IOException {
        toMessage().writeTo(encoder.stream);
        encoder.h = encoder.stream.getTotalBytesWritten();
    }
}
