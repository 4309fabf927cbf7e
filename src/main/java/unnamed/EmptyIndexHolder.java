/*
 * During class loading, passes an empty Kotlin list to ModelUtils2.ensureEmptyList, then fixes
 * NO_INDEX at 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyIndexHolder {
    public static final int NO_INDEX;

    static {
        List<Object> emptyList = CollectionsKt.emptyList();
        ModelUtils2.ensureEmptyList(emptyList);
        NO_INDEX = 0;
    }
}
