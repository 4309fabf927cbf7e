/*
 * Holds a zero default count. When the class loads, it passes an empty list to a model helper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultCountHolder2 {
    public static final int DEFAULT_COUNT;

    static {
        DEFAULT_COUNT = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
