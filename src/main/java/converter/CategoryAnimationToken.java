package converter;

import com.google.gson.reflect.TypeToken;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation;

/**
 * The Gson type of the CategoryAnimation that DataConfigChargingAnimation stores as JSON text.
 */
public final class CategoryAnimationToken extends TypeToken<CategoryAnimation> {
}
