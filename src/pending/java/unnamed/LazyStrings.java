/*
 * Declares a fixed set of kotlin Lazy holders, each wrapping a supplier object built with an int
 * variant. Several holders share a supplier class and differ only in that int. No value is built
 * at class load; each supplier runs when its Lazy is first read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Only static members are declared, so the abstract class serves as a holder and is never
 * instantiated here.
 */
public abstract class LazyStrings {
    /**
     * LazyKt.lazy with no mode argument uses synchronized initialization, so the supplier runs at
     * most once even when several threads read at the same time.
     */
    public static final Lazy firstLazy = LazyKt.lazy(new StringResourceProvider(17));
    public static final Lazy secondLazy = LazyKt.lazy(new StringResourceCatalog(12));
    public static final Lazy thirdLazy = LazyKt.lazy(new StringResourceSupplier(16));
    /**
     * Same supplier class as the previous field with a different int; the int alone decides which
     * value the Lazy ends up caching.
     */
    public static final Lazy fourthLazy = LazyKt.lazy(new StringResourceSupplier(23));
    public static final Lazy fifthLazy = LazyKt.lazy(new StringResourceSupplier(28));
    public static final Lazy sixthLazy = LazyKt.lazy(new StringResourceSupplier2(4));
    public static final Lazy seventhLazy = LazyKt.lazy(new StringResourceSupplier2(14));
    public static final Lazy eighthLazy = LazyKt.lazy(new StringResourceSupplier2(23));
    public static final Lazy ninthLazy = LazyKt.lazy(new StringResourceProvider2(4));
    public static final Lazy tenthLazy = LazyKt.lazy(new StringResourceProvider2(13));
    public static final Lazy eleventhLazy = LazyKt.lazy(new StringResourceCatalog(13));
    public static final Lazy twelfthLazy = LazyKt.lazy(new StringResourceSupplier2(15));
    public static final Lazy thirteenthLazy = LazyKt.lazy(new StringResourceSupplier3(18));
    public static final Lazy fourteenthLazy = LazyKt.lazy(new StringResourceSupplier4(8));
    public static final Lazy fifteenthLazy = LazyKt.lazy(new StringResourceSupplier5(20));
    public static final Lazy sixteenthLazy = LazyKt.lazy(new StringResourceFactory2(6));
    public static final Lazy seventeenthLazy = LazyKt.lazy(new StringResourceFactory2(19));
    /**
     * Reading any one field does not trigger the others; each Lazy caches only its own result.
     */
    public static final Lazy eighteenthLazy = LazyKt.lazy(new ResourceValueSupplier(1));
    public static final Lazy nineteenthLazy = LazyKt.lazy(new ResourceValueSupplier(13));
    public static final Lazy twentiethLazy = LazyKt.lazy(new StringResourceProvider(23));
    public static final Lazy twentyFirstLazy = LazyKt.lazy(new StringResourceCatalog(24));
    public static final Lazy twentySecondLazy = LazyKt.lazy(new StringResourceLoader(7));
    public static final Lazy twentyThirdLazy = LazyKt.lazy(new StringResourceLoader(18));
    public static final Lazy twentyFourthLazy = LazyKt.lazy(new StringResourceLoader(29));
    /**
     * After the first getValue, later reads return the cached object without calling the supplier
     * again.
     */
    public static final Lazy twentyFifthLazy = LazyKt.lazy(new StringResourceSupplier(8));
}
