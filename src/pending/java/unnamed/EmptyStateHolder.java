/*
 * Exposes a default index of 0 and, when the class loads, passes an empty list to
 * StateUtilsKt.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyStateHolder {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        StateUtilsKt.ensureEmptyList(CollectionsKt.emptyList());
    }
}
