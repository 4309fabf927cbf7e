/*
 * Sets DEFAULT_VALUE to 0 and passes an empty list to ModelUtils2.ensureEmptyList at class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
