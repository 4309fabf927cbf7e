/*
 * Holds eleven values that are created lazily. Each is built by its factory the first time it is
 * read and then reused. Kotlin's default lazy mode is synchronized, so each factory runs at most
 * once even under concurrent reads. Entries six and seven use the same factory type with different
 * arguments, as do entries eight and nine.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyRegistry2 {
    public static final Lazy firstLazy = LazyKt.lazy(new ServiceFactory5(26));
    public static final Lazy secondLazy = LazyKt.lazy(new StringResourceSupplier2(19));
    public static final Lazy thirdLazy = LazyKt.lazy(new StringResourceSupplier3(22));
    public static final Lazy fourthLazy = LazyKt.lazy(new StringResourceSupplier4(12));
    public static final Lazy fifthLazy = LazyKt.lazy(new StringResourceSupplier5(24));
    public static final Lazy sixthLazy = LazyKt.lazy(new StringResourceFactory2(10));
    public static final Lazy seventhLazy = LazyKt.lazy(new StringResourceFactory2(21));
    public static final Lazy eighthLazy = LazyKt.lazy(new ResourceValueSupplier(3));
    public static final Lazy ninthLazy = LazyKt.lazy(new ResourceValueSupplier(15));
    public static final Lazy tenthLazy = LazyKt.lazy(new StringResourceProvider(24));
    public static final Lazy eleventhLazy = LazyKt.lazy(new StringResourceCatalog(26));
}
