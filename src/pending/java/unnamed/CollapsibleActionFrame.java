/*
 * Holds the wrapped view as a FrameLayout child and keeps its CollapsibleActionView interface in a
 * field.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout wrapping a collapsible action view.
 */
public final class CollapsibleActionFrame extends FrameLayout implements CollapsibleHost {

    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionFrame(View view) {
        super(view.getContext());
        // The view must implement CollapsibleActionView, otherwise this cast throws.
        collapsibleView = (CollapsibleActionView) view;
        addView(view);
    }
}
