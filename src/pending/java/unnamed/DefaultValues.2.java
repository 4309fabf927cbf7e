/*
 * Sets a zero default index and, at class load, passes an empty list to
 * ModelListUtils.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelListUtils.ensureEmptyList(CollectionsKt.emptyList());
    }
}
