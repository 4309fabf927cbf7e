/*
 * Data binding for a layout with no bound variables. It records its root view, registers itself
 * under the view's dataBinding tag and marks one pending binding, which executeBindings only
 * clears.
 */
package unnamed;

import android.view.View;

import com.telmelia.R;

public final class LayoutDataBinding extends BaseDataBinding {
    public long dirtyFlags;
    public final View root;

    public LayoutDataBinding(View view) {
        super(0, view, null);
        // -1 marks every flag dirty during construction. It is narrowed to 1 under the lock before
        // requestRebind.
        this.dirtyFlags = -1L;
        Object[] views = BaseDataBinding.collectViews(view, 1, null, null);
        View rootView = (View) views[0];
        this.root = rootView;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Flag writes and reads all lock this binding, so hasPendingBindings sees a clear made by
        // executeBindings on another thread.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int propertyId, Object object) {
        return false;
    }

    @Override
    public final boolean bindEntity(AbstractEntity abstractEntity) {
        return true;
    }
}
