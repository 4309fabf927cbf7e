/*
 * Creates a hidden ThemeColorView overlay for a ViewGroup and wires it to inset callbacks. It
 * remembers the group's solid background color and tracks target and current EdgeInsets, which
 * both start empty. The overlay goes in at child index 0, beneath the other children, unless some
 * child's window-attachment state differs from the group's. In that case an OverlayAttachListener
 * on that child defers the insertion.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BackgroundOverlayController {
    public final ArrayList listeners = new ArrayList();
    public final ThemeColorView overlayView;
    public EdgeInsets target;
    public EdgeInsets current;
    public int backgroundColor;

    public BackgroundOverlayController(ViewGroup viewGroup) {
        EdgeInsets edgeInsets = EdgeInsets.EMPTY;
        this.target = edgeInsets;
        this.current = edgeInsets;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a color. Any other drawable, or none, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlayView = new ThemeColorView(this, viewGroup.getContext(), viewGroup);
        // 8 is View.GONE, so the overlay takes no layout space until it is shown.
        this.overlayView.setVisibility(8);
        this.overlayView.setWillNotDraw(true);
        MultiplexedCallback callback = new MultiplexedCallback(this, 20);
        WeakHashMap viewRegistry = ViewInsetsUtils.viewRegistry;
        ViewCallbackHelper.attach(this.overlayView, callback);
        ViewInsetsUtils.setInsetsListener(this.overlayView, new InsetsChangeTracker(this));
        // Scans children from last to first for one whose attachment state disagrees with the
        // group's. An empty group, or one where all children agree, ends with null.
        int childCount = viewGroup.getChildCount() - 1;
        View view;
        while (true) {
            if (childCount < 0) {
                view = null;
                break;
            }
            view = viewGroup.getChildAt(childCount);
            if (view.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            } else {
                childCount--;
            }
        }
        if (view == null) {
            viewGroup.addView(this.overlayView, 0);
        } else {
            view.addOnAttachStateChangeListener(new OverlayAttachListener(0, viewGroup, this.overlayView));
        }
    }
}
