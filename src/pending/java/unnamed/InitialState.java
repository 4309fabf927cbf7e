/*
 * Holds a zero initial value and, when the class loads, passes an empty list to
 * CollectionHelpers.wrap.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class InitialState
{
    public static final int INITIAL_VALUE;
    
    static {
        INITIAL_VALUE = 0;
        CollectionHelpers.wrap(CollectionsKt.emptyList());
    }
}
