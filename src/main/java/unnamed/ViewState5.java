/*
 * Holds mutable expanded and visible flags plus an extras map, starting collapsed, hidden and
 * empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ViewState5 {
    public static final Map EMPTY_EXTRAS = Collections.emptyMap();
    public boolean expanded = false;
    public boolean visible = false;
    public Map extras = EMPTY_EXTRAS;
}
