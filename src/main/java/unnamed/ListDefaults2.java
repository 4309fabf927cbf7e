/*
 * Holds a zero default index and passes an empty list to ensureEmptyList once, when the class
 * loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ListDefaults2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
