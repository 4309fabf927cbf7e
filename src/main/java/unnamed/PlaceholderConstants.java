/*
 * Sets defaultIndex to 0 and, at class load, passes an empty list to ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PlaceholderConstants {
    public static final int defaultIndex;
    
    static {
        defaultIndex = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
