/*
 * Wraps the media overlay layout, whose root is a FrameLayout holding a MaterialToolbar, in an
 * object with typed fields. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up the toolbar once and keeps it, so callers can read it with no further lookups.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.telmelia.R;

/** View binding of {@code res/layout/view_media_overlay.xml}. */
public final class ViewMediaOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    private ViewMediaOverlayBinding(FrameLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewMediaOverlayBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to resolve against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ViewMediaOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root comes back, not the parent, and
        // then adds it by hand below. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_media_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMediaOverlayBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast needs the layout root to be a FrameLayout; any other root type fails here with
        // ClassCastException.
        return new ViewMediaOverlayBinding((FrameLayout) rootView, toolbar);
    }
}
