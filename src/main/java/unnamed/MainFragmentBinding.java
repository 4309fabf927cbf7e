/*
 * Data binding for a layout with a fragment host, a global banner container and a status text,
 * driven by a MainViewModel. Bits in dirtyFlags record what changed: 0x1 a new value on the view
 * model's UI state flow, 0x2 a new view model, and 0x4 a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, registers the current state flow and pushes the state's
 * environment into the status text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.telmelia.R;
import com.telmelia.feature.main.GlobalBannerView;
import com.telmelia.feature.main.MainViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class MainFragmentBinding extends ActivityMainBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // the constructor's casts show the root in slot 0 and the status text in slot 1.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.app_fragment_host, 2);
        viewIdIndex.put(R.id.global_banner_container, 3);
    }

    private static Object[] mapRootViews(View root) {
        // Four slots, one for each view the constructor reads out of the array.
        return mapBindings(null, root, 4, null, viewIdIndex);
    }

    public MainFragmentBinding(View root) {
        this(root, mapRootViews(root));
    }

    private MainFragmentBinding(View root, Object[] bindings) {
        super(null, root, (FragmentContainerView) bindings[2], (GlobalBannerView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        // Clearing the layout tags and storing this binding under the dataBinding tag lets the
        // root view be mapped back to its binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Setting bit 0x4 and requesting a rebind makes the first pass bind everything, even
        // before any view model is set.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty_flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set while bindings run for the
            // next pass instead of losing it.
            dirty_flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainViewModel view_model = this.viewModel;
        StateFlow flow;
        String environment = null;
        // Mask 7 covers all three bits, so any change, for example only 0x1 from a new flow value,
        // rebinds the whole text.
        long bindingMask = dirty_flags & 7L;
        if (bindingMask != 0) {
            if (view_model != null) {
                flow = view_model.getUiState();
            } else flow = null;
            // Registration runs on every pass so a swapped view model's flow is followed; with no
            // view model the flow passed is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);

            MainUiState environment1;
            if (flow != null) {
                environment1 = (MainUiState) flow.getValue();
            } else environment1 = null;

            // A null view model or null state leaves environment null, so the text is set to null.
            if (environment1 != null) environment = environment1.environment;
        }
        if (bindingMask != 0) {
            TextViewBindingAdapter.setText(statusText, environment);
            // The environment name is not shown (the state's shouldDisplayEnvironment is false).
            statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int local_field_id, Object object, int field_id) {
        // Only local field 0, the registered UI state flow, with field id 0 sets bit 0x1 and
        // returns true; any other ids return false.
        if (local_field_id == 0) {
            StateFlow flow = (StateFlow) object;
            if (field_id == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /** The one variable of activity_main is the view model. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any MainViewModel argument is accepted whatever id comes
        // with it.
        if (variable instanceof MainViewModel) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel view_model) {
        this.viewModel = view_model;
        synchronized (this) {
            // Bit 0x2 makes the next pass read uiState from the new model; notifyChange tells
            // observers of this binding before the rebind is requested.
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
