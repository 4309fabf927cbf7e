/*
 * Binds the number-selection layout, a FrameLayout root holding one RecyclerView of phone numbers.
 * inflate goes through bind, which throws NullPointerException naming the list's id if it is
 * absent and then casts the root.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_number_select.xml}. */
public final class FragmentNumberSelectBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView phoneNumberList;

    private FragmentNumberSelectBinding(FrameLayout rootView, RecyclerView phoneNumberList) {
        this.rootView = rootView;
        this.phoneNumberList = phoneNumberList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNumberSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout parameters unless attachToParent is true, in which case parent
     * must be non-null to receive the root.
     */
    public static FragmentNumberSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_number_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNumberSelectBinding bind(View rootView) {
        int id;
        id = R.id.phone_number_list;
        // bind configures nothing on the list; no adapter or layout manager is set here.
        RecyclerView phoneNumberList = ViewBindings.findChildViewById(rootView, id);
        if (phoneNumberList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentNumberSelectBinding((FrameLayout) rootView, phoneNumberList);
    }
}
