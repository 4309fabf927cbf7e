/*
 * Binds the welcome tooltip layout, whose root is a LinearLayoutCompat with two buttons. The
 * inflate methods create the tree and hand its root to bind, which finds both buttons by ID and
 * throws if either is missing. getRoot returns the concrete root type, so callers get a
 * LinearLayoutCompat with no cast.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/view_welcome_tooltip.xml}. */
public final class ViewWelcomeTooltipBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatButton buttonCompleteAccount;
    public final AppCompatButton buttonNotNow;

    private ViewWelcomeTooltipBinding(LinearLayoutCompat rootView, AppCompatButton buttonCompleteAccount, AppCompatButton buttonNotNow) {
        this.rootView = rootView;
        this.buttonCompleteAccount = buttonCompleteAccount;
        this.buttonNotNow = buttonNotNow;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ViewWelcomeTooltipBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static ViewWelcomeTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the tooltip's root, then adds it
        // by hand. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_welcome_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewWelcomeTooltipBinding bind(View rootView) {
        int id;
        id = R.id.button_complete_account;
        AppCompatButton buttonCompleteAccount = ViewBindings.findChildViewById(rootView, id);
        if (buttonCompleteAccount == null) {
            // The complete-account button is looked up first, so if both buttons are missing the
            // message names only this one.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_not_now;
        AppCompatButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
        if (buttonNotNow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast needs the layout root to be a LinearLayoutCompat; any other root type fails
        // here with ClassCastException.
        return new ViewWelcomeTooltipBinding((LinearLayoutCompat) rootView, buttonCompleteAccount, buttonNotNow);
    }
}
