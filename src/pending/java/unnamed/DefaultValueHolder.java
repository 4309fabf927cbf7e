/*
 * Holds a zero constant; initializing the class passes an empty list to ListHelpers.initialize.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValueHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        ListHelpers.initialize(CollectionsKt.emptyList());
    }
}
