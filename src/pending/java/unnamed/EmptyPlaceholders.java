/*
 * Static holder: NO_INDEX is 0, and class loading runs fromList on an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyPlaceholders {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        HttpResponseUtils.fromList(CollectionsKt.emptyList());
    }
}
