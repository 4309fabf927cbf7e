/*
 * Holds a zero defaultValue; loading the class also passes an empty list to
 * CollectionHelpers.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class SocketConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        CollectionHelpers.ensureEmptyList(CollectionsKt.emptyList());
    }
}
