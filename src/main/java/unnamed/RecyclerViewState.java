/*
 * Mutable holder for a RecyclerView with a scroll flag, first visible position, offset and item
 * count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {
    public boolean scrollEnabled;
    public int firstVisiblePosition;
    public int firstVisibleOffset;
    public RecyclerView recyclerView;
    public int itemCount;
}
