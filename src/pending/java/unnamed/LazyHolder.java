/*
 * Holds one shared Lazy whose value comes from SwitchFactory(10) on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy DEFAULT_LAZY = LazyKt.lazy(new SwitchFactory(10));
}
