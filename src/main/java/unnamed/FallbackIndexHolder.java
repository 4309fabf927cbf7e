/*
 * Holds an index constant of zero and, on class load, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class FallbackIndexHolder {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
