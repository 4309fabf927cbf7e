/*
 * Keeps a fixed set of lazily computed values as static fields. Each field wraps a supplier object
 * in kotlin.LazyKt.lazy, so the supplier instance is created when this class initialises. Its
 * value is computed on the first getValue() and reused after that. lazy with only an initializer
 * uses synchronized mode, so concurrent first reads compute the value once. Several supplier
 * classes appear more than once with different int arguments, and each field holds its own Lazy
 * even when the class is the same.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyFactories {
    /**
     * Within this file, the int given to each supplier constructor is the only thing that tells
     * same-class suppliers apart.
     */
    public static final Lazy lazyA = LazyKt.lazy(new StringResourceProvider(1));
    public static final Lazy lazyB = LazyKt.lazy(new StringResourceCatalog(4));
    public static final Lazy lazyC = LazyKt.lazy(new StringResourceSupplier2(28));
    public static final Lazy lazyD = LazyKt.lazy(new StringResourceFactory(9));
    /**
     * StringResourceSupplier4 is used six times, with 2, 5, 18, 27, 29 and 19. Each of those
     * fields is a separate Lazy that computes on its own first read.
     */
    public static final Lazy lazyE = LazyKt.lazy(new StringResourceSupplier4(2));
    public static final Lazy lazyF = LazyKt.lazy(new StringResourceSupplier4(5));
    public static final Lazy lazyG = LazyKt.lazy(new StringResourceSupplier4(18));
    public static final Lazy lazyH = LazyKt.lazy(new StringResourceSupplier4(27));
    public static final Lazy lazyI = LazyKt.lazy(new StringResourceSupplier4(29));
    public static final Lazy lazyJ = LazyKt.lazy(new StringResourceSupplier5(1));
    /**
     * ResourceLookup backs lazyK, lazyV and lazyW, with 11, 10 and 21.
     */
    public static final Lazy lazyK = LazyKt.lazy(new ResourceLookup(11));
    public static final Lazy lazyL = LazyKt.lazy(new StringResourceSupplier2(29));
    public static final Lazy lazyM = LazyKt.lazy(new StringResourceFactory(1));
    public static final Lazy lazyN = LazyKt.lazy(new StringResourceSupplier4(19));
    public static final Lazy lazyO = LazyKt.lazy(new StringResourceSupplier5(11));
    public static final Lazy lazyP = LazyKt.lazy(new StringResourceSupplier5(28));
    public static final Lazy lazyQ = LazyKt.lazy(new StringResourceFactory2(25));
    public static final Lazy lazyR = LazyKt.lazy(new ResourceValueSupplier(7));
    public static final Lazy lazyS = LazyKt.lazy(new ResourceValueSupplier(19));
    public static final Lazy lazyT = LazyKt.lazy(new StringResourceProvider(28));
    public static final Lazy lazyU = LazyKt.lazy(new StringResourceCatalog(19));
    public static final Lazy lazyV = LazyKt.lazy(new ResourceLookup(10));
    public static final Lazy lazyW = LazyKt.lazy(new ResourceLookup(21));
    public static final Lazy lazyX = LazyKt.lazy(new StringResourceSupplier(1));
    public static final Lazy lazyY = LazyKt.lazy(new StringResourceSupplier(10));
    public static final Lazy lazyZ = LazyKt.lazy(new StringResourceSupplier(18));
    public static final Lazy lazyAa = LazyKt.lazy(new StringResourceSupplier(25));
    public static final Lazy lazyAb = LazyKt.lazy(new StringResourceSupplier2(0));
    public static final Lazy lazyAc = LazyKt.lazy(new StringResourceSupplier2(6));
    public static final Lazy lazyAd = LazyKt.lazy(new StringResourceSupplier2(10));
    public static final Lazy lazyAe = LazyKt.lazy(new StringResourceProvider2(6));
    public static final Lazy lazyAf = LazyKt.lazy(new StringResourceProvider2(15));
    public static final Lazy lazyAg = LazyKt.lazy(new StringResourceProvider2(19));
    public static final Lazy lazyAh = LazyKt.lazy(new StringResourceProvider2(23));
    public static final Lazy lazyAi = LazyKt.lazy(new StringResourceProvider2(27));
    public static final Lazy lazyAj = LazyKt.lazy(new StringResourceSupplier3(1));
    public static final Lazy lazyAk = LazyKt.lazy(new StringResourceSupplier3(5));
    public static final Lazy lazyAl = LazyKt.lazy(new StringResourceSupplier3(10));
    public static final Lazy lazyAm = LazyKt.lazy(new StringResourceSupplier3(14));
    /**
     * StringResourceFactory appears with 9, 1, 0, 15, 18, 21, 24, 27 and 29, backing lazyD, lazyM
     * and lazyAn to lazyAt.
     */
    public static final Lazy lazyAn = LazyKt.lazy(new StringResourceFactory(0));
    public static final Lazy lazyAo = LazyKt.lazy(new StringResourceFactory(15));
    public static final Lazy lazyAp = LazyKt.lazy(new StringResourceFactory(18));
    public static final Lazy lazyAq = LazyKt.lazy(new StringResourceFactory(21));
    public static final Lazy lazyAr = LazyKt.lazy(new StringResourceFactory(24));
    public static final Lazy lazyAs = LazyKt.lazy(new StringResourceFactory(27));
    public static final Lazy lazyAt = LazyKt.lazy(new StringResourceFactory(29));
}
