/*
 * An Android data-binding class for the bottom-sheet item layout, holding its icon, label, detail,
 * value and divider views. The constructor takes those views from a slot-indexed array, clears
 * their tags, registers itself on the root view, creates the click listener and marks a first pass
 * as due. executeBindings copies and clears mDirtyFlags under the object lock. If bit 1 or 2 is
 * set, it resets texts, colours and visibility; if bit 2 is set, it also attaches the debounced
 * click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;

public final class BottomSheetItemBinding extends ViewDataBinding implements Binding {
    public long mDirtyFlags;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView detailView;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final TextView valueView;
    public final PageSelectClickListener clickListener;
    /**
     * Puts the divider's view id at slot 5 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_bottomSheetItem_divider, 5);
    }

    public BottomSheetItemBinding(View view) {
        // The returned array is read by fixed index: 0 is the root, 1 the label, 2 the value, 3
        // the detail, 4 the icon and 5 the divider.
        Object[] bindings = ViewDataBinding.j(view, 6, null, sViewsWithIds);
        ImageView icon = (ImageView) bindings[4];
        TextView label = (TextView) bindings[1];
        TextView detail = (TextView) bindings[3];
        TextView value = (TextView) bindings[2];
        View divider = (View) bindings[5];
        super(0, view, null);
        this.iconView = icon;
        this.labelView = label;
        this.detailView = detail;
        this.valueView = value;
        this.dividerView = divider;
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PageSelectClickListener(this, 1, 1);
        // Only bit 2 is marked, which passes both checks in executeBindings, so the first pass
        // applies the defaults and attaches the listener.
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock, so a flag marked during a pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2; each view gets null text, colour resource 0 and the given
        // visibility flags.
        if((3L & dirtyFlags) != 0L) {
            ViewUtils2.bindVisibility(this.iconView, false, true);
            TextViewBindingAdapter.setText(this.labelView, null);
            ViewUtils2.bindVisibility(this.labelView, false, null);
            TextViewBindingAdapter.setText(this.detailView, null);
            ViewUtils2.setTextColorRes(this.detailView, 0);
            ViewUtils2.bindVisibility(this.detailView, false, null);
            TextViewBindingAdapter.setText(this.valueView, null);
            ViewUtils2.setTextColorRes(this.valueView, 0);
        }
        // The listener is attached only on passes where bit 2 is set, which the constructor
        // arranges once.
        if((dirtyFlags & 2L) != 0L) {
            ViewUtils2.setDebouncedClickListener(this.rootLayout, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int v, int v1, Object object) {
        return false;
    }

    @Override
    public final void b(int v) {
    }

    /**
     * Throws for every entity, so this binding never accepts one.
     */
    @Override
    public final boolean r(AbstractEntity entity) {
        throw new ClassCastException();
    }
}
