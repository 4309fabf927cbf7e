/*
 * Sets DEFAULT_FLAGS to zero and passes an empty list to a helper during class initialization.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DatabaseDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
