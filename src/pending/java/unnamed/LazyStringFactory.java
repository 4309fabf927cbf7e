/*
 * Builds, on first access only, the StringResourceProvider entry at index 7.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyStringFactory {
    public static final Lazy lazyResourceProvider = LazyKt.lazy(new StringResourceProvider(7));
}
