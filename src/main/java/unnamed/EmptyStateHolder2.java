/*
 * Holds NONE, set to 0 in the static block, which also passes an empty list to
 * ModelUtils2.ensureEmptyList on class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyStateHolder2 {
    public static final int NONE;

    static {
        NONE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
