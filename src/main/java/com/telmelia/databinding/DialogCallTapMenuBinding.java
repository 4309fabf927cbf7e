/*
 * Binding for the call tap menu dialog, exposing its one RecyclerView for the caller to fill. bind
 * finds that list under the root and fails fast if it is absent; the constructor tags the root and
 * requests a rebind, and since no expression is bound, executeBindings only clears the dirty flag
 * that hasPendingBindings reports.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/**
 * Data binding of {@code res/layout/dialog_call_tap_menu.xml}: the list of a call participant's (or the audio devices') menu items.
 * The layout has no variables; its users set only the lifecycle owner.
 */
public final class DialogCallTapMenuBinding extends ViewDataBinding {
    public final RecyclerView recyclerviewCallMenu;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; 0 once executeBindings has run.
     */
    private long dirtyFlags = -1L;

    private DialogCallTapMenuBinding(View root, RecyclerView recyclerviewCallMenu) {
        super((DataBindingComponent) null, root, 0);
        this.recyclerviewCallMenu = recyclerviewCallMenu;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogCallTapMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCallTapMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params (attach is false); when attachToParent is
        // true the root is added afterwards, so bind works on the layout's own root in both cases.
        View root = inflater.inflate(R.layout.dialog_call_tap_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCallTapMenuBinding bind(View rootView) {
        int id;
        id = R.id.recyclerview_call_menu;
        RecyclerView recyclerviewCallMenu = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewCallMenu == null) {
            // A layout lacking the list fails here, with the missing id's resource name in the
            // message, rather than later when the list is used.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new DialogCallTapMenuBinding(rootView, recyclerviewCallMenu);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
