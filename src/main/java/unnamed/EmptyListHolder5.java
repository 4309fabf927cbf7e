/*
 * Defines a zero constant; loading the class also passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder5 {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
