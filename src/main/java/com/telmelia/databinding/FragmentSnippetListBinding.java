/*
 * Wraps a layout with a ConstraintLayout root and exposes four required children: a
 * MaterialToolbar, a RecyclerView, a plain View and a FloatingActionButton. Construction goes
 * through inflate, which produces the tree, and then bind, which resolves each child by id and
 * throws on the first one that is absent. The constructor only stores what bind found.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_snippet_list.xml}. */
public final class FragmentSnippetListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerviewSnippetList;
    /**
     * Typed as plain View, so the layout may use any widget class for this id without breaking the
     * lookup.
     */
    public final View emptyView;
    public final FloatingActionButton snippetSettingsAdd;

    private FragmentSnippetListBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerviewSnippetList, View emptyView, FloatingActionButton snippetSettingsAdd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerviewSnippetList = recyclerviewSnippetList;
        this.emptyView = emptyView;
        this.snippetSettingsAdd = snippetSettingsAdd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater builds no layout params for the root, so the root element's
     * layout attributes from the XML are not applied.
     */
    public static FragmentSnippetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSnippetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_snippet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in field order. ViewBindings.findChildViewById searches beneath the root's
     * children, so an id carried only by the root itself is not matched. Each null result becomes
     * a NullPointerException carrying the missing id's resource name, read from the root's
     * Resources.
     */
    public static FragmentSnippetListBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerview_snippet_list;
        RecyclerView recyclerviewSnippetList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewSnippetList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.snippet_settings_add;
        FloatingActionButton snippetSettingsAdd = ViewBindings.findChildViewById(rootView, id);
        if (snippetSettingsAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentSnippetListBinding((ConstraintLayout) rootView, toolbar, recyclerviewSnippetList, emptyView, snippetSettingsAdd);
    }
}
