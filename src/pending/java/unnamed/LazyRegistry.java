/*
 * Fifteen process-wide lazy values. Each is computed by its factory object on first access and
 * then cached, and nothing runs at class load beyond wrapping the factories. Several share a
 * factory class and differ only by the int passed in.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyRegistry {
   /**
    * LazyKt.lazy with no mode argument uses synchronized initialization, so concurrent first reads
    * run each factory only once.
    */
   public static final Lazy lazyA = LazyKt.lazy(new ServiceFactory5(28));
   public static final Lazy lazyB = LazyKt.lazy(new StringResourceFactory2(12));
   public static final Lazy lazyC = LazyKt.lazy(new StringResourceFactory2(23));
   public static final Lazy lazyD = LazyKt.lazy(new ResourceValueSupplier(5));
   public static final Lazy lazyE = LazyKt.lazy(new ResourceValueSupplier(17));
   public static final Lazy lazyF = LazyKt.lazy(new StringResourceProvider(26));
   public static final Lazy lazyG = LazyKt.lazy(new StringResourceCatalog(2));
   public static final Lazy lazyH = LazyKt.lazy(new StringResourceCatalog(28));
   public static final Lazy lazyI = LazyKt.lazy(new StringResourceIndex(8));
   public static final Lazy lazyJ = LazyKt.lazy(new StringResourceIndex(19));
   public static final Lazy lazyK = LazyKt.lazy(new StringResourceCatalog(29));
   public static final Lazy lazyL = LazyKt.lazy(new StringResourceSupplier2(24));
   public static final Lazy lazyM = LazyKt.lazy(new StringResourceSupplier3(25));
   public static final Lazy lazyN = LazyKt.lazy(new StringResourceSupplier5(14));
   public static final Lazy lazyO = LazyKt.lazy(new StringResourceSupplier6(8));
}
