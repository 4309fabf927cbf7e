/*
 * Exposes a zero int constant, and loading the class also passes an empty Kotlin list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyIndexDefaults {
    public static final int emptyIndex;

    static {
        emptyIndex = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
