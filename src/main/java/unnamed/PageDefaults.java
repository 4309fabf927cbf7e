/*
 * Fixes the initial page at zero and, when the class loads, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PageDefaults {
    public static final int initialPage;

    static {
        initialPage = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
