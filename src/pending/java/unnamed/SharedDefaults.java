/*
 * Holds two lazily built values, from DefaultValueFactory arguments 1 and 2, plus one shared
 * DateFieldSet instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDefaults {
    public static final Lazy primaryValue = LazyKt.lazy(new DefaultValueFactory(1));
    public static final Lazy secondaryValue = LazyKt.lazy(new DefaultValueFactory(2));

    public static final DateFieldSet emptyValue = new DateFieldSet();
}
