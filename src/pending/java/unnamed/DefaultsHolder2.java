/*
 * Initialization sets __id to 0 and calls FieldsHolder.selectionsOf on an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultsHolder2 {
    public static final int __id;

    static {
        __id = 0;
        FieldsHolder.selectionsOf(CollectionsKt.emptyList());
    }
}
