/*
 * At class load, sets DEFAULT_INDEX to zero and passes an empty list to
 * ModelListUtils.ensureEmptyList once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ModelDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelListUtils.ensureEmptyList(CollectionsKt.emptyList());
    }
}
