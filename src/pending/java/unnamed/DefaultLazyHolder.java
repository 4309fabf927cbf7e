/*
 * Holds one lazily created value, whose initializer StringResourceProvider(3) runs on first
 * access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultLazyHolder {
    public static final Lazy LAZY_INSTANCE = LazyKt.lazy(new StringResourceProvider(3));
}
