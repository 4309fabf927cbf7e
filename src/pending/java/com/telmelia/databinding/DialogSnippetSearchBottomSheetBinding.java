/*
 * Builds this binding from the snippet search sheet's layout, by inflating it or by wrapping an
 * existing root, and needs both the LazySearchView and the add button to be present. After
 * construction the binding is stored as the root's dataBinding tag and fully invalidated. Pending
 * work is tracked by bit 1 of dirtyFlags under the binding's monitor: setVariable and setViewModel
 * set it, invalidateAll resets the flags to exactly that bit, executeBindings zeroes them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telmelia.feature.settings.snippet.SnippetSearchViewModel;
import com.telmelia.sharedui.search.LazySearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/**
 * Data binding of {@code res/layout/dialog_snippet_search_bottom_sheet.xml}: the snippet search and the button that adds a snippet.
 * The screen's view model is the layout's one variable; the layout binds no expression to it, so
 * setting it only marks the binding dirty.
 */
public final class DialogSnippetSearchBottomSheetBinding extends ViewDataBinding {
    public final LazySearchView searchView;
    public final FloatingActionButton snippetSettingsAdd;
    private SnippetSearchViewModel viewModel;
    /**
     * Holds -1 only until the constructor runs invalidateAll. From then on the value is 0 or 1.
     */
    private long dirtyFlags = -1L;

    private DialogSnippetSearchBottomSheetBinding(View root, LazySearchView searchView, FloatingActionButton snippetSettingsAdd) {
        super((DataBindingComponent) null, root, 0);
        this.searchView = searchView;
        this.snippetSettingsAdd = snippetSettingsAdd;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public SnippetSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SnippetSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Or-ing in bit 1 leaves the flags nonzero whatever they held, so hasPendingBindings
            // answers true until the next executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public static DialogSnippetSearchBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSnippetSearchBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout params on the
        // inflated root, while attaching is left to the caller's flag.
        View root = inflater.inflate(R.layout.dialog_snippet_search_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSnippetSearchBottomSheetBinding bind(View rootView) {
        int id;
        id = R.id.search_view;
        LazySearchView searchView = ViewBindings.findChildViewById(rootView, id);
        // The search view is looked up first, so when both children are missing the exception
        // names search_view.
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.snippet_settings_add;
        FloatingActionButton snippetSettingsAdd = ViewBindings.findChildViewById(rootView, id);
        if (snippetSettingsAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new DialogSnippetSearchBottomSheetBinding(rootView, searchView, snippetSettingsAdd);
    }

    /** The only variable is the view model, so any value of its type sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. Returning false tells the caller the value is not one this layout
        // takes.
        if (variable instanceof SnippetSearchViewModel) {
            setViewModel((SnippetSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the view model is observed.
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
