/*
 * The static initializer sets DEFAULT_INITIAL_CAPACITY to zero and wraps an empty list once,
 * discarding the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyDefaults {
    public static final int DEFAULT_INITIAL_CAPACITY;

    static {
        DEFAULT_INITIAL_CAPACITY = 0;
        ListWrappers.wrap(CollectionsKt.emptyList());
    }
}
