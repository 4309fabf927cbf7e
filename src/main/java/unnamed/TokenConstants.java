/*
 * Holds a zero constant; class initialization also passes an empty list to ModelUtils2.fromList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class TokenConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        ModelUtils2.fromList(CollectionsKt.emptyList());
    }
}
