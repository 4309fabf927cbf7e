/*
 * Holds a default value that is built lazily on first access, and one DateTimeFieldSet combining a
 * date part and a time part.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultModule {
    public static final Lazy lazyDefault = LazyKt.lazy(new DefaultValueFactory(3));
    public static final DateTimeFieldSet defaultSerializer = new DateTimeFieldSet(new DateFieldSet(), new TimeFieldSet());
}
