/*
 * Holds a count constant of zero and, when the class loads, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultCountHolder {
    public static final int defaultCount;

    static {
        defaultCount = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }

}
