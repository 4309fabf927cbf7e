/*
 * Its static initialiser sets ZERO and hands an empty Kotlin list to ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
