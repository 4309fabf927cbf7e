/*
 * Pairs a mutable ArrayList with an int size starting at zero, and shares one EMPTY
 * ArrayTraceState built over the immutable empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBuffer2 {
    public final ArrayList items = new ArrayList<>();
    public int size = 0;
    public static final ArrayTraceState EMPTY;

    static {
        List list = Collections.EMPTY_LIST;
        ArrayTraceState arrayTraceState = new ArrayTraceState(list);
        EMPTY = arrayTraceState;
    }
}
