/*
 * On first class initialization, sets defaultFlags to 0 and runs HttpResponseUtils.ensureEmptyList
 * once on an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListDefaults4 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        HttpResponseUtils.ensureEmptyList(CollectionsKt.emptyList());
    }
}
