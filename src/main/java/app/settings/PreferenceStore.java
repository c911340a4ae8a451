package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.battery.handler.z_2;

public final class PreferenceStore {

    public final Lazy prefsLazy;

    /**
     * Costruttore che inizializza il gestore delle preferenze
     * @param context Il contesto da utilizzare per accedere alle preferenze
     */
    public PreferenceStore(Context context) {
        prefsLazy = kotlin.LazyKt.lazy(new z_2(context, 6));
        // Istanza creata ma non conservata
        new ConcurrentHashMap<>();
    }

    /**
     * Ottiene il file di preferenze condivise SOLO quando necessario
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    /**
     * Ottiene il valore dalla preferenza in base al tipo specificato
     * @param type Il tipo di dato che ci aspettiamo di ottenere
     * @return Il valore memorizzato nella preferenza
     */
    @SuppressWarnings("unchecked")
    public final Object getStoredValue(Class type) {
        Object value;

        if (Intrinsics.areEqual(type, String.class)) {
            value = getPrefs().getString("TIME_BILLING_PURCHASED", "");

        } else if (Intrinsics.areEqual(type, boolean.class)) {
            value = getPrefs().getBoolean("TIME_BILLING_PURCHASED", false);

        } else if (Intrinsics.areEqual(type, float.class)) {
            value = getPrefs().getFloat("TIME_BILLING_PURCHASED", 0f);

        } else if (Intrinsics.areEqual(type, int.class)) {
            value = getPrefs().getInt("TIME_BILLING_PURCHASED", 0);

        } else if (Intrinsics.areEqual(type, long.class)) {
            value = getPrefs().getLong("TIME_BILLING_PURCHASED", 0L);

        } else {
            // Any other type is parsed from the stored string as JSON. With nothing stored, the
            // empty default makes Gson return null, and cast then passes null through.
            Gson gson = new Gson();
            TypeToken<?> stuff = TypeToken.get(type);
            Object parsedValue = gson.fromJson(getPrefs().getString("TIME_BILLING_PURCHASED", ""), stuff);
            // I tipi primitivi vengono sostituiti dal rispettivo wrapper prima del cast
            if (type == int.class) {
                type = Integer.class;
            } else if (type == float.class) {
                type = Float.class;
            } else if (type == byte.class) {
                type = Byte.class;
            } else if (type == double.class) {
                type = Double.class;
            } else if (type == long.class) {
                type = Long.class;
            } else if (type == char.class) {
                type = Character.class;
            } else if (type == boolean.class) {
                type = Boolean.class;
            } else if (type == short.class) {
                type = Short.class;
            } else if (type == void.class) {
                type = Void.class;
            }
            return type.cast(parsedValue);  // Restituito solo se non è un tipo standard
        }

        return value;
    }

}
