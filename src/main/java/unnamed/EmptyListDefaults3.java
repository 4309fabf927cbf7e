/*
 * Loading this class runs ModelUtils2.ensureEmptyList once on an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListDefaults3 {
    public static final int defaultValue = 0;

    static {
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
