/*
 * Defines NO_FLAGS as zero and calls ModelUtils2.fromList with an empty list when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultsHolder8 {
    public static final int NO_FLAGS = 0;

    static {
        ModelUtils2.fromList(CollectionsKt.emptyList());
    }
}
