package converter;

import com.google.gson.reflect.TypeToken;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType;

/**
 * The Gson type of the FontType that DataConfigChargingAnimation stores as JSON text.
 */
public final class FontTypeToken extends TypeToken<FontType> {
}
