/*
 * An empty TimedAttributed: zero duration and timestamp, AttributeList.EMPTY for attributes and
 * the shared empty list for items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyMetrics implements TimedAttributed {
    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final SortedEntryMap getAttributes() {
        return AttributeList.EMPTY;
    }

    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }
}
