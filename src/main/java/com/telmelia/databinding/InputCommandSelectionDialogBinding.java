/*
 * Binds a layout that inflate places straight into a caller-supplied parent, which then serves as
 * the binding's root. After inflating, bind looks for the CardView and the RecyclerView among the
 * parent's children and throws if either is absent.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/input_command_selection_dialog.xml}. */
public final class InputCommandSelectionDialogBinding implements ViewBinding {
    private final View rootView;
    public final CardView card;
    public final RecyclerView recyclerView;

    private InputCommandSelectionDialogBinding(View rootView, CardView card, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.card = card;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is mandatory because the contents are attached to it at once, so null is rejected
     * before inflating. getRoot later returns this same parent.
     */
    public static InputCommandSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.input_command_selection_dialog, parent);
        return bind(parent);
    }

    public static InputCommandSelectionDialogBinding bind(View rootView) {
        int id;
        id = R.id.card;
        // If the parent already held a view with this id before inflation, the first match in
        // child order is returned, which may not be the newly added card.
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new InputCommandSelectionDialogBinding(rootView, card, recyclerView);
    }
}
