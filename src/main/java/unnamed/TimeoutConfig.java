/*
 * Holds a default duration taken from a DefaultRetryPolicy. It also exposes a Compose composition
 * local whose value is a DurationContextElement wrapping its own DefaultRetryPolicy, unless an
 * ancestor provides another element.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.time.Duration;

public abstract class TimeoutConfig {
    public static Duration currentTimeout;
    public static final Duration defaultTimeout;
    public static final DurationContextElement retryPolicy;
    /** The timeout element that composables read; by default {@link #retryPolicy}. */
    public static final ProvidableCompositionLocal<DurationContextElement> dispatcher;

    static {
        // 3 seconds.
        defaultTimeout = (Duration) new DefaultRetryPolicy().getValue();
        retryPolicy = new DurationContextElement(new DefaultRetryPolicy());
        // staticCompositionLocalOf does not track its readers, so providing a different value
        // recomposes the whole provided subtree.
        dispatcher = CompositionLocalKt.staticCompositionLocalOf(() -> retryPolicy);
    }
}
