/*
 * At class load, sets defaultFlags to zero and passes an empty list to ModelUtils2.initList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultsHolder3 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        ModelUtils2.initList(CollectionsKt.emptyList());
    }
}
