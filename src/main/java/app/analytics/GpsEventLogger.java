package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.r_2;

import mb.e_2;

import rb.n_2;

public final class GpsEventLogger {
  public static final boolean sampled;

  static {
    // Only about one process in ten thousand logs these events.
    sampled = e_2.b.a().nextDouble() <= 1.0E-4;
  }

  public final r_2 logger;

  public GpsEventLogger(Context context) {
    logger = new r_2(context);
  }

  /**
   * Drops the event unless this process was sampled and the n_2.d0 check against "gps" passes.
   */
  public final void logIfSampled(Bundle bundle, String event) {
    if (sampled && n_2.d0(event, "gps", false)) {
      logger.b(bundle, event);
    }
  }
}
