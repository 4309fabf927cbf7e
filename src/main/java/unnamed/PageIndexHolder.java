/*
 * Holds a zero initial index and, when the class loads, calls ModelUtils2.ensureEmptyList with an
 * empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PageIndexHolder {
    public static final int initialIndex = 0;

    static {
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
