/*
 * Sets DEFAULT_FLAGS to 0 and, at class initialization, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyDefaults3 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
