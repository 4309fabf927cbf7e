/*
 * Holds one lazily built value, made by StringResourceProvider(11) on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder3 {
    public static final Lazy lazyValue = LazyKt.lazy(new StringResourceProvider(11));
}
