package converter;

import com.google.gson.reflect.TypeToken;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor;

/**
 * The Gson type of the DataColor that DataConfigChargingAnimation stores as JSON text.
 */
public final class DataColorToken extends TypeToken<DataColor> {
}
