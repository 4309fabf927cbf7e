/*
 * Loading the class runs ModelUtils2.ensureEmptyList once on an empty list; DEFAULT_INDEX is a
 * compile-time constant, so reading it from other classes is inlined and does not load this class.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder6 {
    public static final int DEFAULT_INDEX = 0;
    static {
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
