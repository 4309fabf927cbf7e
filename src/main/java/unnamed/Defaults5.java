/*
 * Defines a zero DEFAULT_INDEX constant, and on class load passes an empty Kotlin list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class Defaults5 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
