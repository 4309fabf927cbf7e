/*
 * Holds DEFAULT_COUNT as 0, and during class initialization also passes an empty list to
 * CollectionChecks.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyConstants {
    public static final int DEFAULT_COUNT;

    static {
        DEFAULT_COUNT = 0;
        CollectionChecks.ensureEmptyList(CollectionsKt.emptyList());
    }
}
