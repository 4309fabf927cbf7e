/*
 * Binding for the activity comments fragment, exposing the thread list RecyclerView. inflate goes
 * through bind, which locates the list under the root and throws if it is absent; the constructor
 * tags the root and marks one pending rebind, which executeBindings clears without evaluating
 * anything, as the layout has no expressions.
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
 * Data binding of {@code res/layout/fragment_activity_comments.xml}: the list of an activity's thread comments.
 * The layout has no variables; its users set only the lifecycle owner.
 */
public final class FragmentActivityCommentsBinding extends ViewDataBinding {
    public final RecyclerView threadList;
    /**
     * Starts at -1; invalidateAll makes it 1 and executeBindings 0, and hasPendingBindings is true
     * for any nonzero value.
     */
    private long dirtyFlags = -1L;

    private FragmentActivityCommentsBinding(View root, RecyclerView threadList) {
        super((DataBindingComponent) null, root, 0);
        this.threadList = threadList;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentActivityCommentsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; the three-argument
        // form passes the parent so its layout params apply.
        return inflate(inflater, null, false);
    }

    public static FragmentActivityCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activity_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActivityCommentsBinding bind(View rootView) {
        int id;
        id = R.id.thread_list;
        RecyclerView threadList = ViewBindings.findChildViewById(rootView, id);
        if (threadList == null) {
            // getResourceName turns the id into its resource name for the message; the binding is
            // never built around a missing list.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentActivityCommentsBinding(rootView, threadList);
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
