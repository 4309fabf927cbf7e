/*
 * Holds six shared values that are each built on first read by their own factory object with an
 * integer argument. Each value uses Kotlin's default synchronized lazy mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    public static final Lazy first = LazyKt.lazy(new ServiceFactory5(29));
    public static final Lazy second = LazyKt.lazy(new StringResourceSupplier6(0));
    public static final Lazy third = LazyKt.lazy(new StringResourceSupplier2(25));
    public static final Lazy fourth = LazyKt.lazy(new StringResourceSupplier3(27));
    public static final Lazy fifth = LazyKt.lazy(new StringResourceSupplier4(16));
    public static final Lazy sixth = LazyKt.lazy(new StringResourceSupplier5(9));
}
