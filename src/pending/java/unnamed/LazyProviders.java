/*
 * Twelve lazily created values, each from a supplier built with a fixed int: StaticValueSupplier
 * with 10, 12, 14, 17, 20, 23, 26 or 28, and ValueSupplier2 with 0, 2, 4 or 6. kotlin.LazyKt.lazy
 * defaults to synchronized mode, so each value is computed on first access and the first
 * successful result is cached across threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyProviders {
    /**
     * Declaration order does not set creation order; each supplier runs on the first read of its
     * own Lazy.
     */
    public static final Lazy lazyFifth = LazyKt.lazy(new StaticValueSupplier(12));
    public static final Lazy lazyEighth = LazyKt.lazy(new StaticValueSupplier(20));
    public static final Lazy lazyFirstX = LazyKt.lazy(new ValueSupplier2(0));
    public static final Lazy lazyFourthX = LazyKt.lazy(new ValueSupplier2(6));
    public static final Lazy lazyPrimary = LazyKt.lazy(new StaticValueSupplier(10));
    public static final Lazy lazyQuaternary = LazyKt.lazy(new StaticValueSupplier(28));
    public static final Lazy lazySecondX = LazyKt.lazy(new ValueSupplier2(2));
    public static final Lazy lazySecondary = LazyKt.lazy(new StaticValueSupplier(23));
    public static final Lazy lazySeventh = LazyKt.lazy(new StaticValueSupplier(17));
    public static final Lazy lazySixth = LazyKt.lazy(new StaticValueSupplier(14));
    public static final Lazy lazyTertiary = LazyKt.lazy(new StaticValueSupplier(26));
    public static final Lazy lazyThirdX = LazyKt.lazy(new ValueSupplier2(4));
}
