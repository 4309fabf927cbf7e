/*
 * Timeout settings fixed at construction: a five-second Duration, a SupplierDispatcher(5) factory,
 * an empty item list, and resolvedDuration taken from a single call to that factory.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutConfig2 {
  public final long timeoutDuration;
  public final Function0 durationFactory;
  public final ArrayList items;
  public final long resolvedDuration;

  public TimeoutConfig2() {
    Duration.Companion companion = Duration.Companion;
    // A Kotlin Duration is held as a long here, so timeoutDuration stores its encoded form, not a
    // plain count of seconds.
    long timeoutDuration = DurationKt.toDuration(5, DurationUnit.SECONDS);
    Function0 durationFactory = new SupplierDispatcher(5);
    this.timeoutDuration = timeoutDuration;
    this.durationFactory = durationFactory;
    this.items = new ArrayList();
    // The factory is invoked only once, here, so resolvedDuration never changes afterward. The
    // cast holds because the field was just set to a SupplierDispatcher.
    this.resolvedDuration = ((Number)((SupplierDispatcher) this.durationFactory).invoke()).longValue();
  }
}
