/*
 * Exposes a zero constant; loading the class also passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class NoopHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
