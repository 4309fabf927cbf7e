/*
 * Holds a zero default index and, when the class loads, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ListDefaults3 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
