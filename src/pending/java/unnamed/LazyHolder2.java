/*
 * Holds one value that is created on first access by a StringResourceProvider.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder2 {

    public static final Lazy lazyValue = LazyKt.lazy(new StringResourceProvider(9));
}
