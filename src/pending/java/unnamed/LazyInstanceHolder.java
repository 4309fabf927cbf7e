/*
 * Holds a singleton INSTANCE and a value built lazily by ServiceFactory(5) on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyInstanceHolder {
    public static final LazyInstanceHolder INSTANCE = new LazyInstanceHolder();

    public static final Lazy instance$delegate = LazyKt.lazy(new ServiceFactory(5));
}
