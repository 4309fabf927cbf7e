/*
 * Ten static lazy values, each computed from a supplier object built with an integer code.
 * LazyKt.lazy defers each computation to the first getValue call and, by default, synchronizes
 * that call, so later reads return the same instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyProviders3 {
    public static final Lazy lazyOne = LazyKt.lazy(new ServiceFactory5(23));
    public static final Lazy lazyTwo = LazyKt.lazy(new StringResourceCatalog(15));
    public static final Lazy lazyThree = LazyKt.lazy(new StringResourceSupplier2(16));
    public static final Lazy lazyFour = LazyKt.lazy(new StringResourceSupplier3(19));
    public static final Lazy lazyFive = LazyKt.lazy(new StringResourceSupplier4(9));
    public static final Lazy lazySix = LazyKt.lazy(new StringResourceSupplier5(21));
    public static final Lazy lazySeven = LazyKt.lazy(new StringResourceFactory2(7));
    /**
     * Same supplier class as lazySeven but a different code, so it is a separate lazy value
     * computed independently.
     */
    public static final Lazy lazyEight = LazyKt.lazy(new StringResourceFactory2(20));
    public static final Lazy lazyNine = LazyKt.lazy(new ResourceValueSupplier(2));
    /**
     * Same supplier class as lazyNine with a different code, and likewise cached separately.
     */
    public static final Lazy lazyTen = LazyKt.lazy(new ResourceValueSupplier(14));

}
