/*
 * bind finds the title and list views and builds the binding. setViewModel stores the model and
 * schedules a rebind. executeBindings registers the model's state flow as field 0, copies its
 * title and hides the title view when the title is null. Later emissions reach onFieldChange,
 * which marks the binding dirty for another pass. Only bind is offered, so the caller inflates the
 * layout itself.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;
import com.telmelia.sharedui.components.bottomsheet.BottomSheetViewModel;

import bottomsheetui.BottomSheetState;

/**
 * Data binding of {@code res/layout/fragment_bottom_sheet.xml}: the list sheet's title and rows,
 * and its one variable, the view model. The title follows the view model's state (shown only when
 * it has one; followed while the lifecycle owner is started); the rows are the fragment's adapter.
 */
public final class FragmentBottomSheetBinding extends ViewDataBinding {
    public final TextView textviewBottomSheetTitle;
    public final RecyclerView recyclerviewBottomSheet;
    protected BottomSheetViewModel viewModel;
    private boolean dirty;

    private FragmentBottomSheetBinding(View root, TextView textviewBottomSheetTitle, RecyclerView recyclerviewBottomSheet) {
        // The last argument counts one observable field: the state flow under id 0.
        super(null, root, 1);
        this.textviewBottomSheetTitle = textviewBottomSheetTitle;
        this.recyclerviewBottomSheet = recyclerviewBottomSheet;
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBottomSheetBinding bind(View root) {
        TextView title = ViewBindings.findChildViewById(root, R.id.textview_bottom_sheet_title);
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.recyclerview_bottom_sheet);
        // Both views are required, so a layout missing either one fails here.
        if (title == null || list == null) {
            throw new NullPointerException("Missing required view in fragment_bottom_sheet");
        }
        return new FragmentBottomSheetBinding(root, title, list);
    }

    public BottomSheetViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BottomSheetViewModel viewModel) {
        // No listeners are set here; the model is only read during executeBindings.
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel == null) {
            return;
        }
        // The flow is registered before its value is read, so each new state triggers a rebind.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel.getStateFlow());
        BottomSheetState state = viewModel.getStateFlow().getValue();
        textviewBottomSheetTitle.setText(state.getTitle());
        // For example, a null title sets empty text and GONE, while any non-null title, even one
        // with no characters, leaves the view VISIBLE.
        textviewBottomSheetTitle.setVisibility(state.getTitle() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    /** A new state of the view model's flow (field 0) asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, and any other id leaves dirty unchanged.
        dirty |= localFieldId == 0;
        return localFieldId == 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The match is made by type regardless of variableId; a value of any other type returns
        // false and changes nothing.
        if (variable instanceof BottomSheetViewModel) {
            setViewModel((BottomSheetViewModel) variable);
            return true;
        }
        return false;
    }
}
