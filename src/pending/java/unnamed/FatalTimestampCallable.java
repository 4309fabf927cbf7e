/*
 * Callable that packs a fatal flag and the stored timestamp into a new Bundle, hands it to
 * handler.k.e, and returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalTimestampCallable implements Callable {
   public final com.google.firebase.crashlytics.internal.common.a handler;
   public final long timestamp;

   public FatalTimestampCallable(com.google.firebase.crashlytics.internal.common.a handler, long timestamp) {
      this.handler = handler;
      this.timestamp = timestamp;
   }

   public final Object call() {
      Bundle bundle = new Bundle();
      // The flag is stored as the int 1, not a boolean, and the timestamp as a long under its own
      // key.
      bundle.putInt("fatal", 1);
      bundle.putLong("timestamp", this.timestamp);
      this.handler.k.e(bundle);
      return null;
   }
}
