/*
 * Class loading sets NO_FLAGS to 0, then hands ModelUtils2.ensureEmptyList an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListInit
{
    public static final int NO_FLAGS;
    
    static {
        NO_FLAGS = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
