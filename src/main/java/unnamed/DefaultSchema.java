/*
 * Class initialization sets defaultValue to zero and passes an empty list to ModelUtils2.fromList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultSchema {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ModelUtils2.fromList(CollectionsKt.emptyList());
    }
}
