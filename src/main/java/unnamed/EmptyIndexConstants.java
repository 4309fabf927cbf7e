/*
 * Exposes an int constant set to zero, and loading the class hands an empty Kotlin list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyIndexConstants {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
