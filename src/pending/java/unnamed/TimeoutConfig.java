package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * currentTimeout is mutable and starts null; defaultTimeout stays fixed.
 */
public abstract class TimeoutConfig {
    public static Duration currentTimeout;
    public static final long defaultTimeout;
    public static final DurationContextElement retryPolicy;
    public static final DerivedStateCache dispatcher;

    static {
        // 3 seconds, held as the Duration's raw long value.
        defaultTimeout = DurationKt.toDuration(3, DurationUnit.SECONDS);
        retryPolicy = new DurationContextElement(new DefaultRetryPolicy());
        IndexedProvider provider = new IndexedProvider(2);
        dispatcher = new DerivedStateCache(provider);
    }
}
