/*
 * Contract for entries that expose a timestamp, a duration, attributes and items.
 */
package unnamed;

import java.util.List;

public interface TimedAttributed {

    public long getTimestamp();

    public long getDuration();

    public SortedEntryMap getAttributes();

    public List getItems();
}
