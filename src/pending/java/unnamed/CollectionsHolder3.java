/*
 * Holds a zero default index and, when the class loads, passes an empty list to
 * ModelUtilsKt.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class CollectionsHolder3 {
    public static final int DEFAULT_INDEX = 0;

    static {
        ModelUtilsKt.ensureEmptyList(CollectionsKt.emptyList());
    }
}
