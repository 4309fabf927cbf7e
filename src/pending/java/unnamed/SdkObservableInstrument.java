/*
 * Links one callback to the registry that holds it and removes the callback from
 * registry.callbacks on the first close. Later closes only log a warning.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An observable metric instrument whose callback is unregistered when it is closed.
 */
public final class SdkObservableInstrument implements AutoCloseable, ObservableGauge, ObservableCounter {

  public static final Logger logger = Logger.getLogger(SdkObservableInstrument.class.getName());
  public final RateLimitedLogger wrappedLogger;
  /**
   * closed starts false and is flipped once by compareAndSet, so even when close calls race,
   * exactly one of them removes the callback.
   */
  public final AtomicBoolean closed;
  public final TickSource registry;
  public final ObservableCallback callback;

  public SdkObservableInstrument(TickSource registry, ObservableCallback callback) {
    // Duplicate-close warnings go through the RateLimitedLogger wrapper rather than directly
    // through the class logger.
    this.wrappedLogger = new RateLimitedLogger(SdkObservableInstrument.logger);
    this.closed = new AtomicBoolean(false);
    this.registry = registry;
    this.callback = callback;
  }

  @Override
  public final void close() {
    if (!this.closed.compareAndSet(false, true)) {
      this.wrappedLogger.log(Level.WARNING, this.callback + " has called close() multiple times.", null);
      return;
    }
    TickSource registry = this.registry;
    ObservableCallback callback = this.callback;
    synchronized (registry.lock) {
      registry.callbacks.remove(callback);
    }
  }

  @Override
  public final String toString() {
    return "SdkObservableInstrument{callback=" + callback + "}";
  }
}
