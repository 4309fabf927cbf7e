/*
 * Data binding for a thread screen with a root ConstraintLayout, a progress bar and a comments
 * RecyclerView, which shows the progress bar while the bound view model's UI state reports
 * loading. dirtyFlags records what changed: bit 0 the observed state flow, bit 1 the view model,
 * bit 2 the initial bind. The constructor, bindThread and onFieldChange set bits under the
 * object's lock, and executeBindings takes and clears them, re-registers the state flow and
 * updates the progress bar's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class ThreadFragmentBinding extends ThreadViewHolder {
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // mapBindings fills three slots: 0 for the root, 1 for the progress bar and 2 for the
        // comments list, which is the only view found through this id table.
        SPARSE_VIEW_IDS.put(R.id.recyclerView_comments, 2);
    }

    public ThreadFragmentBinding(View view) {
        this(view, mapBindings(view, 3, null, SPARSE_VIEW_IDS));
    }

    private ThreadFragmentBinding(View view, Object[] bindings) {
        super(null, view, (ContentLoadingProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 4 sets bit 2, so the first executeBindings does a full update before any
            // view model is set; with no model, isLoading stays false and the progress bar is
            // hidden.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isLoading = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are taken and cleared under the lock before binding, so a change flagged
            // during the bind sets a fresh bit for another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        ActivityThreadCommonViewModel threadModel = this.thread;
        // Bits 0-2: UI state flow changed, view model changed, initial bind.
        long changed = flags & 7;
        if (changed != 0) {
            StateFlow uIStateFlow = threadModel != null ? threadModel.uiStateFlow : null;
            // Registering the flow as local field 0 makes its emissions arrive in onFieldChange
            // with localFieldId 0; with no view model a null flow is passed.
            BindingHelper.registerStateFlow(this, 0, uIStateFlow);
            ThreadUiState threadUIState = uIStateFlow != null ? (ThreadUiState) uIStateFlow.getValue() : null;
            // A missing view model, flow or state all give false, which hides the progress bar.
            isLoading = threadUIState != null ? threadUIState.isLoading : false;
        }

        if (changed != 0) {
            BindingAdapters.setVisible(this.progressBar, isLoading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial bit 2, counts as a pending binding.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 with fieldId 0 marks bit 0 and returns true; every other change is ignored
        // and reports false.
        if (localFieldId == 0) {
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(BindableModel value) {
        // The value is cast without a check, so anything other than an
        // ActivityThreadCommonViewModel throws ClassCastException; otherwise the method always
        // returns true.
        bindThread((ActivityThreadCommonViewModel) (Object) value);
        return true;
    }

    @Override
    public final void bindThread(ActivityThreadCommonViewModel viewModel) {
        this.thread = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model change, so the next executeBindings re-registers the new
            // model's flow.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
