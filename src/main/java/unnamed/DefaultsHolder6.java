/*
 * Class loading sets defaultValue to zero and hands ModelUtils2.ensureEmptyList an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultsHolder6 {
    public static final int defaultValue;
    static {
        int n = 0;
        defaultValue = n;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
