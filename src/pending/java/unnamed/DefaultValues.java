/*
 * Holds a zero default index; loading the class also wraps an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValues {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ListWrappers.wrap(CollectionsKt.emptyList());
    }
}
