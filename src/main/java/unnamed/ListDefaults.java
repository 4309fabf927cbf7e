/*
 * Holds a zero item-limit default; loading the class calls ModelUtils2.ensureEmptyList on an empty
 * list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ListDefaults {
    public static final int DEFAULT_ITEM_LIMIT;

    static {
        DEFAULT_ITEM_LIMIT = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
