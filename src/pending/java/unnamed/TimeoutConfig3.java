/*
 * Stores a TaskDispatcher and lazily builds a second one from the default clock and this object.
 * The shared timeout is ten seconds.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutConfig3 {
  public static final long TIMEOUT_NANOS;
  public final Lazy lazyValue;
  public final TaskDispatcher source;

  public TimeoutConfig3(TaskDispatcher source) {
    ClockSource clock = ClockSources.DEFAULT;
    this.source = source;
    this.lazyValue = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        new TaskDispatcher(clock, this));
  }

  static {
    // 10 seconds converts to 10,000,000,000 nanoseconds, which fits easily in a long.
    TIMEOUT_NANOS = Duration.getInWholeNanoseconds_impl(DurationKt.toDuration(10, DurationUnit.SECONDS));
  }
}
