/*
 * When the class loads, sets defaultCount to zero and calls ModelUtils2.ensureEmptyList on an
 * empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyDefaults2 {
    public static final int defaultCount;

    static {
        defaultCount = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
