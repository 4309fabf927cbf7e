/*
 * Static defaults holder: a zero page count, plus processing of an empty list when the class
 * loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PageDefaults2 {
    public static final int pageCount;

    static {
        pageCount = 0;
        CollectionHelpers.process(CollectionsKt.emptyList());
    }
}
