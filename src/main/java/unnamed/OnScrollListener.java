/*
 * Abstract callback that subclasses implement to react to a RecyclerView together with an int
 * argument.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrollListener {
    public abstract void onPositionChanged(RecyclerView recyclerView, int i);
}
