/*
 * Holds a zero index constant, and loading the class runs a helper over an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class Defaults4 {
    public static final int INDEX_NONE = 0;

    static {
        StringCodeHelpers.generateStringDecoder(CollectionsKt.emptyList());
    }
}
