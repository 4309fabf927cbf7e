/*
 * Plain holder pairing a name with a list of items, plus a shared constant defaultIndex fixed at
 * 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListHolder {
    public static final int defaultIndex;
    public final String name;
    public final List items;

    static {
        defaultIndex = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public StringListHolder(String str, List list) {
        this.name = str;
        this.items = list;
    }
}
