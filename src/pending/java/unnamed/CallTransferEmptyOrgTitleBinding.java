/*
 * Data binding for a layout with one tracked view, the call-transfer empty-org title text view,
 * and no bound variables. invalidateAll sets the dirty flag and requests a rebind, and
 * hasPendingBindings reports whether that flag is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.telmelia.R;

public final class CallTransferEmptyOrgTitleBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Records the title view's id with the value 1.
        sparseIntArray.put(R.id.textview_call_transfer_empty_org_title, 1);
    }

    public CallTransferEmptyOrgTitleBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, the same lock hasPendingBindings holds while it
            // reads the flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No fields are observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final boolean canHandle(AbstractEntity abstractEntity) {
        return true;
    }
}
