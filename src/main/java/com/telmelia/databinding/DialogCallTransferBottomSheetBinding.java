/*
 * Binding for the call transfer bottom sheet: bind looks up four views under the given root and
 * hands them to the constructor, which wires the search field to the view model before the first
 * rebind is requested. The view model is a plain field, so setViewModel changes only where later
 * keystrokes go and triggers no rebind; executeBindings has nothing to evaluate and only clears
 * the dirty flag.
 */
package com.telmelia.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;
import com.telmelia.feature.call.transfer.CallTransferViewModel;

/**
 * Data binding of {@code res/layout/dialog_call_transfer_bottom_sheet.xml}: the search field, the
 * list and the confirm button (with its label). Its one variable is the sheet's view model; the
 * search field's text goes to the view model's onQueryChange as it is typed (the layout's binding
 * expression).
 */
public final class DialogCallTransferBottomSheetBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final FrameLayout confirmButton;
    public final TextView actionButton;
    /**
     * Null until setViewModel is called; the text watcher reads it at each change, not once at
     * construction.
     */
    @Nullable
    private CallTransferViewModel mViewModel;
    private long dirtyFlags = -1L;

    private DialogCallTransferBottomSheetBinding(View root, EditText searchInput, RecyclerView recyclerView,
            FrameLayout confirmButton, TextView actionButton) {
        super((DataBindingComponent) null, root, 0);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.actionButton = actionButton;
        root.setTag(R.id.dataBinding, this);
        // The watcher is added once, here, so a later setViewModel needs no rewiring: the next
        // keystroke already reaches the new model.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read into a local so the null check and the call see the same value. Text typed
                // while no view model is set is dropped, and it is not replayed once a model
                // arrives.
                CallTransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getOnQueryChange().invoke(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        invalidateAll();
    }

    public static DialogCallTransferBottomSheetBinding bind(View rootView) {
        EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerview_call_transfer);
        FrameLayout confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
        TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        // All four views are checked together, so the message does not say which one was missing.
        if (searchInput == null || recyclerView == null || confirmButton == null || actionButton == null) {
            throw new NullPointerException("Missing required view in dialog_call_transfer_bottom_sheet");
        }
        return new DialogCallTransferBottomSheetBinding(rootView, searchInput, recyclerView, confirmButton, actionButton);
    }

    public void setViewModel(@Nullable CallTransferViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public CallTransferViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the view model is set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
