/*
 * Holds an index constant of zero; loading the class passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValues6 {
    public static final int initialIndex = 0;

    static {
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
