/*
 * Declares a list-cursor contract: timestamp, bounds setter, size, span and column counts,
 * expansion flag, index, key, item and offset lookup by index, depth and reset.
 */
package unnamed;

public interface LazyListCursor {
    long getTimestamp();

    void setBounds(int left, int top, int right, int bottom);

    int getSize();

    boolean isExpanded();

    int getColumnCount();

    boolean isEmpty();

    int getSpanCount();

    int getIndex();

    Object getKey();

    Object getItem(int index);

    void reset();

    long getOffset(int index);

    int getDepth();
}
