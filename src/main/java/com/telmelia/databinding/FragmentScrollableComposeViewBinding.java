/*
 * Binds the scrollable Compose host layout, whose root is a TouchEventInterceptorLayout containing
 * one ComposeView. bind looks up the ComposeView, throws NullPointerException naming its id if it
 * is absent, and then passes the root as both the root and the container field, so getRoot() and
 * container return the same object.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;
import com.telmelia.common.android.TouchEventInterceptorLayout;

/** View binding of {@code res/layout/fragment_scrollable_compose_view.xml}. */
public final class FragmentScrollableComposeViewBinding implements ViewBinding {
    private final TouchEventInterceptorLayout rootView;
    /**
     * Not looked up by id; bind assigns the root itself here.
     */
    public final TouchEventInterceptorLayout container;
    public final ComposeView composeView;

    private FragmentScrollableComposeViewBinding(TouchEventInterceptorLayout rootView, TouchEventInterceptorLayout container, ComposeView composeView) {
        this.rootView = rootView;
        this.container = container;
        this.composeView = composeView;
    }

    @Override
    public TouchEventInterceptorLayout getRoot() {
        return rootView;
    }

    public static FragmentScrollableComposeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only supplies layout
     * parameters to the inflater.
     */
    public static FragmentScrollableComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scrollable_compose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScrollableComposeViewBinding bind(View rootView) {
        int id;
        id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast comes after the lookup, so a missing ComposeView is reported before a root of
        // the wrong type can raise ClassCastException.
        TouchEventInterceptorLayout container = (TouchEventInterceptorLayout) rootView;
        return new FragmentScrollableComposeViewBinding(container, container, composeView);
    }
}
