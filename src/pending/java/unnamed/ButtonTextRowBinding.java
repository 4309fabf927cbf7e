/*
 * Holds a view binding for a row with a MaterialButton and two TextViews. The views are located
 * once in the constructor. A dirtyFlags word, guarded by the instance lock, reports whether a
 * rebind is pending.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public long dirtyFlags;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonTextRowBinding(View[] views) {
        super(0, views[0], null);
        // mapBindings collects three tagged views. Index 0 is the button, 2 the title and 1 the
        // subtitle, so the order of the casts below must match.
        Object[] bindings = ViewDataBinding.mapBindings(views, 3, null);
        View root = views[0];
        MaterialButton button = (MaterialButton)bindings[0];
        TextView titleView = (TextView)bindings[2];
        TextView subtitleView = (TextView)bindings[1];
        this.actionButton = button;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.dirtyFlags = -1L;
        // Clears the tags that were used to find the views, so they are not found again as binding
        // targets.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(views);
        synchronized(this) {
            // Marks the binding dirty before invalidateAll, so hasPendingUpdates reports true
            // until clearDirty runs.
            this.dirtyFlags = 1L;
        }

        this.invalidateAll();
    }

    @Override
    public final void clearDirty() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChanged(int localFieldId, int fieldId, Object object) {
        // The binding observes no fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(BindingVariable variable) {
        // Reports every variable as accepted even though none is stored.
        return true;
    }
}
