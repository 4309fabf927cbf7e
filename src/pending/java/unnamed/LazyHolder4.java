/*
 * Shares one kotlin Lazy, computed on first access by a SerializerFactory2.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder4 {
    public static final Lazy lazyValue = LazyKt.lazy(new SerializerFactory2(8));
}
