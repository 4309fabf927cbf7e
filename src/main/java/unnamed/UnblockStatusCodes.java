/*
 * Exposes a default code of 0; initializing the class also passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class UnblockStatusCodes {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
