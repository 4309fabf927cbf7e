/*
 * Gates logging through two RateLimiter instances and a one-shot flag. Until the first refused
 * message, normalLimiter decides. That refusal sets warned and logs a notice plus the refused
 * message itself; afterwards only throttledLimiter decides.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs to a {@code java.util.logging.Logger} at a limited rate.
 *
 * <p>When the limit is first exceeded, a warning is logged once, and from then on messages are
 * logged at most {@code maxLogsPerPeriod} times per {@code period}.
 */
public final class RateLimitedLogger {

  public final java.util.logging.Logger logger;
  public final RateLimiter normalLimiter;
  public final RateLimiter throttledLimiter;
  public final double maxLogsPerPeriod;
  public final TimeUnit period;

  /**
   * Flips from false to true once and is never reset, so the notice is logged at most once per
   * instance.
   */
  public final AtomicBoolean warned = new AtomicBoolean(false);


  public RateLimitedLogger(Logger logger) {
    this.logger = logger;

    this.maxLogsPerPeriod = 1;
    this.period = TimeUnit.MINUTES;

    // For throttledLimiter, maxLogsPerPeriod 1 over the 60 seconds of a minute gives 1 / 60, about
    // 0.0167, with 1 as its second argument.
    this.normalLimiter =
        new RateLimiter(0.08333333333333333, 5);

    // Used once the warning has been logged.
    this.throttledLimiter =
        new RateLimiter(
            (maxLogsPerPeriod / period.toSeconds(1)), maxLogsPerPeriod);
  }

  public final void log(Level level, String message, Throwable throwable) {
    // Levels the logger would drop return before touching either limiter, so they use no permits.
    if (this.logger.isLoggable(level)) {
      if (warned.get()) {
        if (throttledLimiter.tryAcquire(1.0)) {
          if (throwable != null) {
            logger.log(level, message, throwable);
          } else {
            logger.log(level, message);
          }
        }
      } else {
        if (normalLimiter.tryAcquire(1.0)) {
          if (throwable != null) {
            logger.log(level, message, throwable);
          } else {
            logger.log(level, message);
          }
        } else if (warned.compareAndSet(
            /* expectedValue= */ false, /* newValue= */ true)) {
          // The answer is ignored. Asking for maxLogsPerPeriod permits counts the notice and this
          // message against the throttled rate.
          throttledLimiter.tryAcquire(maxLogsPerPeriod);

          // Example: MINUTES lower-cased is minutes, and dropping the last character gives minute
          // for the notice.
          String singular = period.toString().toLowerCase(Locale.ROOT);
          singular = singular.substring(0, singular.length() - 1);
          logger.log(
              level,
              String.format(
                  Locale.ROOT,
                  "Too many log messages detected. "
                      + "Will only log %.0f time(s) per %s from now on.",
                  maxLogsPerPeriod,
                  singular));

          if (throwable != null) {
            logger.log(level, message, throwable);
          } else {
            logger.log(level, message);
          }
        }
      }
    }
  }
}
