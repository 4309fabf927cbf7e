/*
 * Class loading sets DEFAULT_INDEX to zero and passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
