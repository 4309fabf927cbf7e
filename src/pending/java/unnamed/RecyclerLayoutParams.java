/*
 * Layout params that extend MarginLayoutParams with a reference to a holder object and per-child
 * inset and removal flags. Every constructor delegates to a superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters for a child view of a recycler view.
 */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.j viewHolder;
    /**
     * Each instance gets its own Rect, which starts at all zeros.
     */
    public final Rect decorInsets = new Rect();
    /**
     * Starts true, so the insets count as stale until something clears the flag.
     */
    public boolean insetsDirty = true;
    public boolean pendingRemoval = false;

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast picks the LayoutParams superclass constructor. Only width and height are copied,
     * not the source's margins or any of the fields declared here.
     */
    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
