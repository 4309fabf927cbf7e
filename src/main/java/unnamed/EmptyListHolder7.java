/*
 * At class load, fixes defaultIndex at 0 and calls ModelUtils2.fromList on an empty list,
 * discarding the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder7 {
    static {
        defaultIndex = 0;
        ModelUtils2.fromList(CollectionsKt.emptyList());
    }

    public static final int defaultIndex;
}
