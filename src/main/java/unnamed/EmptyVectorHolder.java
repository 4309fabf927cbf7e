/*
 * Sets a zero size constant and passes Kotlin's empty list to ModelUtils2.ensureEmptyList when the
 * class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyVectorHolder {

    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
