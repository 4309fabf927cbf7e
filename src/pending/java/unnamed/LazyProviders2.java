/*
 * Holds five lazily created values, each produced on first access by a provider instance with a
 * fixed integer selector; Kotlin's default lazy synchronizes that first computation.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyProviders2 {
    public static final Lazy lazyFirst = LazyKt.lazy(new StringResourceProvider(2));
    public static final Lazy lazySecond = LazyKt.lazy(new StringResourceLoader(12));
    public static final Lazy lazyThird = LazyKt.lazy(new StringResourceProvider2(0));
    public static final Lazy lazyFourth = LazyKt.lazy(new StringResourceFactory(2));
    public static final Lazy lazyFifth = LazyKt.lazy(new StringResourceSupplier4(20));
}
