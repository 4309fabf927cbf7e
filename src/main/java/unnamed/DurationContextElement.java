/*
 * A coroutine context element stored under the shared KEY that supplies a duration, either from a
 * global timeout override or from a provider.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.time.Duration;

public final class DurationContextElement extends AbstractCoroutineContextElement {
    public static final ContextKey6 KEY = new ContextKey6();
    public final ValueProvider8 lazyDuration;

    public DurationContextElement(ValueProvider8 valueProvider8) {
        super(KEY);
        this.lazyDuration = valueProvider8;
    }

    public final Duration getDuration() {
        Duration duration = TimeoutConfig.currentTimeout;
        // A non-null TimeoutConfig.currentTimeout always wins, and the provider is consulted only
        // when it is null.
        return duration != null ? duration : (Duration) this.lazyDuration.getValue();
    }
}
