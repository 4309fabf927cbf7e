/*
 * Holds a zero DEFAULT_VALUE and, on class load, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultsHolder5 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
