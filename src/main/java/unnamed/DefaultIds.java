/*
 * Sets DEFAULT_ID to zero and, when the class loads, calls ModelUtils2.ensureEmptyList with an
 * empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultIds {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
