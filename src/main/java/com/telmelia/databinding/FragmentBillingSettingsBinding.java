/*
 * Plain view binding for the billing settings screen: bind finds the toolbar under the root and
 * wraps both, with no data-binding state, dirty flags or rebinds.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_billing_settings.xml}. */
public final class FragmentBillingSettingsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot can return it without a cast at each call.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar billingSettingsToolbar;

    private FragmentBillingSettingsBinding(LinearLayout rootView, MaterialToolbar billingSettingsToolbar) {
        this.rootView = rootView;
        this.billingSettingsToolbar = billingSettingsToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBillingSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; attaching is a separate step so bind sees the
     * layout's own root, not the parent.
     */
    public static FragmentBillingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billing_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBillingSettingsBinding bind(View rootView) {
        int id;
        id = R.id.billing_settings_toolbar;
        MaterialToolbar billingSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
        if (billingSettingsToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast holds only while the layout's root is a LinearLayout; any other root type
        // throws ClassCastException here.
        return new FragmentBillingSettingsBinding((LinearLayout) rootView, billingSettingsToolbar);
    }
}
