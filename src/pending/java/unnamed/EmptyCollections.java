/*
 * Static holder whose initializer sets DEFAULT_INDEX to 0. The same initializer also runs the
 * empty-list and one-item list factories, including one list holding DefaultItem.INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyCollections {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        CollectionsKt.listOf(DefaultItem.INSTANCE);
        CollectionsKt.emptyList();
    }
}
