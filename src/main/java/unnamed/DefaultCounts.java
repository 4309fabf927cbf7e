/*
 * Holds a zero default count, and on class load passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultCounts {
    public static final int DEFAULT_COUNT;

    static {
        DEFAULT_COUNT = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
