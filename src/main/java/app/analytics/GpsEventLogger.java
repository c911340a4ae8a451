package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.r_2;

import kotlin.random.Random;

import kotlin.text.StringsKt;

public final class GpsEventLogger {
  public static final boolean sampled;

  static {
    // Only about one process in ten thousand logs these events.
    sampled = Random.Default.nextDouble() <= 1.0E-4;
  }

  public final r_2 logger;

  public GpsEventLogger(Context context) {
    logger = new r_2(context);
  }

  /**
   * Drops the event unless this process was sampled and the event name starts with "gps".
   */
  public final void logIfSampled(Bundle bundle, String event) {
    if (sampled && StringsKt.startsWith(event, "gps", false)) {
      logger.b(bundle, event);
    }
  }
}
