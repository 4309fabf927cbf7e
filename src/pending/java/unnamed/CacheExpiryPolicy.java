/*
 * Decides whether a stored installation entry's auth token must be refreshed by comparing its
 * expiry time, in seconds, with the current time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class CacheExpiryPolicy {
   public static CacheExpiryPolicy INSTANCE;
   public static final Pattern ID_PATTERN;
   public final BoundedQueue3 clock;

   static {
      ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
   }

   public CacheExpiryPolicy(BoundedQueue3 clock) {
      this.clock = clock;
   }

   // True when there is no auth token or it expires within the next hour.
   public final boolean needsRefresh(InstallationEntry entry) {
      if (TextUtils.isEmpty(entry.authToken)) {
         return true;
      } else {
         // Example: a registration time of 1000 plus 3600 gives 4600. When now is 1000 the cutoff
         // is 4600, and 4600 >= 4600 keeps the token. One second later the token needs a refresh.
         long expiresAt = entry.registrationTime + entry.expiresInSeconds;
         // The clock is only null-checked. The current time comes from System.currentTimeMillis,
         // reduced to whole seconds.
         this.clock.getClass();
         if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
            return false;
         }

         return true;
      }
   }
}
