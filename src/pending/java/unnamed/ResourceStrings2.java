/*
 * Holds seven string-resource descriptors as Kotlin lazies, each built on first access by calling
 * its provider with a fixed index. Per that class's switch, stringsSet1 resolves to the "today"
 * entry of StringResourceSupplier.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ResourceStrings2 {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads build each value once.
     */
    public static final Lazy stringsSet0 = LazyKt.lazy(new StringResourceProvider(10));
    public static final Lazy stringsSet1 = LazyKt.lazy(new StringResourceSupplier(4));
    public static final Lazy stringsSet2 = LazyKt.lazy(new StringResourceProvider2(10));
    public static final Lazy stringsSet3 = LazyKt.lazy(new StringResourceFactory(11));
    public static final Lazy stringsSet4 = LazyKt.lazy(new StringResourceSupplier4(25));
    public static final Lazy stringsSet5 = LazyKt.lazy(new StringResourceSupplier5(16));
    public static final Lazy stringsSet6 = LazyKt.lazy(new StringResourceFactory2(3));
}
