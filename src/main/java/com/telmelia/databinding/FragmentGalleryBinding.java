/*
 * Binds the gallery layout, whose FrameLayout root holds a single ViewPager found by id. inflate
 * routes through bind, which throws NullPointerException naming the pager's id when it is absent
 * and otherwise casts the root and wraps both views.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_gallery.xml}. */
public final class FragmentGalleryBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager pager;

    private FragmentGalleryBinding(FrameLayout rootView, ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only supplies layout
     * parameters to the inflater.
     */
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleryBinding bind(View rootView) {
        int id;
        // With only one required child, this is the only id that can appear in the failure
        // message.
        id = R.id.pager;
        ViewPager pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentGalleryBinding((FrameLayout) rootView, pager);
    }
}
