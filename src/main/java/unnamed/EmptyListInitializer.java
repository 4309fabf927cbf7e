/*
 * Class loading sets DEFAULT_VALUE to 0 and hands ModelUtils2.ensureEmptyList an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListInitializer {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
