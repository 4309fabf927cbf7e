/*
 * Holds eighteen lazily created values, each built by its own initializer object through kotlin's
 * LazyKt.lazy. No value is computed until its Lazy is first read, and the result is then cached.
 * LazyKt.lazy without a mode argument uses synchronized initialization, so concurrent first reads
 * produce a single value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazySingletons {

	public static final Lazy lazyFirst = LazyKt.lazy(new StringResourceProvider(6));
	public static final Lazy lazySecond = LazyKt.lazy(new ResourceValueSupplier(10));
	public static final Lazy lazyThird = LazyKt.lazy(new StringResourceProvider(20));
	public static final Lazy lazyFourth = LazyKt.lazy(new StringResourceCatalog(6));
	public static final Lazy lazyFifth = LazyKt.lazy(new StringResourceCatalog(21));
	public static final Lazy lazySixth = LazyKt.lazy(new StringResourceLoader(4));
	public static final Lazy lazySeventh = LazyKt.lazy(new StringResourceLoader(23));
	public static final Lazy lazyEighth = LazyKt.lazy(new StringResourceSupplier(3));
	public static final Lazy lazyNinth = LazyKt.lazy(new StringResourceSupplier(12));
	public static final Lazy lazyTenth = LazyKt.lazy(new StringResourceSupplier(20));
	public static final Lazy lazyEleventh = LazyKt.lazy(new StringResourceLoader(24));
	public static final Lazy lazyTwelfth = LazyKt.lazy(new StringResourceProvider2(8));
	public static final Lazy lazyThirteenth = LazyKt.lazy(new StringResourceFactory(6));
	public static final Lazy lazyFourteenth = LazyKt.lazy(new StringResourceSupplier4(23));
	public static final Lazy lazyFifteenth = LazyKt.lazy(new StringResourceSupplier5(14));
	public static final Lazy lazySixteenth = LazyKt.lazy(new StringResourceFactory2(1));
	/**
	 * Instances of the same initializer class with different ints are separate Lazy objects with
	 * separate cached values, as with the three StringResourceFactory2 ones.
	 */
	public static final Lazy lazySeventeenth = LazyKt.lazy(new StringResourceFactory2(16));
	public static final Lazy lazyEighteenth = LazyKt.lazy(new StringResourceFactory2(28));
}
