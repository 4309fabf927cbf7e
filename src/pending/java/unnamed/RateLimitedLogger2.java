/*
 * Logs warnings at most once per interval, each with a suffix saying how long further warnings are
 * held back. lastLogNanos stores the earliest time the next warning may go out, and a
 * compare-and-set lets only one thread claim each slot.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RateLimitedLogger2 {
   public final long intervalNanos;
   public final AtomicLong lastLogNanos;
   public final ActivityStatusMapper clock;
   public final Logger5 logger;
   public final String suffix;

   public RateLimitedLogger2(
           Logger5 logger,
           int interval,
           TimeUnit unit
   ) {
      ActivityStatusMapper defaultClock = ActivityStatusMapper.TYPE_FIELD_8;
      this.logger = logger;
      // An interval of 30 with SECONDS gives 30,000,000,000 nanoseconds.
      this.intervalNanos = unit.toNanos(interval);
      StringBuilder builder = new StringBuilder(" (Will not log warnings for ").append(interval).append(' ');
      String unitName = unit.name().toLowerCase(Locale.ROOT);
      // singular unit name for an interval of one
      this.suffix = StringUtils.appendTwo(interval == 1 ? unitName.substring(0, unitName.length() - 1) : unitName, ")", builder);
      this.clock = defaultClock;
      // Starting at the current time lets the first warning out at once.
      this.lastLogNanos = new AtomicLong(System.nanoTime());
   }

   public final void logWarning(String message, Object... args) {
      Logger5 logger = this.logger;
      if (logger.isWarnEnabled()) {
         AtomicLong lastLogNanos = this.lastLogNanos;
         long last = lastLogNanos.get();
         ActivityStatusMapper clock = this.clock;
         clock.getClass();
         long now = System.nanoTime();
         // Subtracting before comparing keeps the test correct across nanoTime wraparound. The
         // winning caller moves the next allowed time to now plus the interval, and a caller that
         // loses the race drops its warning.
         if(now - last >= 0L && lastLogNanos.compareAndSet(last, now + this.intervalNanos)) {
            message = BuilderUtils.newBuilder(message).append(this.suffix).toString();
            logger.warn(message, args);
         }
      }

   }
}
