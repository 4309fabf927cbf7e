/*
 * Collects typed references to six child views of a layout whose root is a ConstraintLayout: one
 * ImageView, two TextViews, two TextInputEditTexts and a RecyclerView. The inflate overloads
 * create the tree and pass its root to bind. bind finds each child by id in a fixed order and
 * either returns a complete binding or throws, so callers never receive a partly filled one.
 * Fields are public and final, so the views can be read directly but not replaced after
 * construction.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_set_status.xml}. */
public final class FragmentSetStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageviewSetStatusBack;
    public final TextView textviewSetStatusSave;
    public final TextView textviewSetStatusIcon;
    public final TextInputEditText textinputedittextSetStatus;
    public final TextInputEditText textinputedittextSetStatusEmojiPlaceholder;
    public final RecyclerView recyclerviewSetStatusSuggestions;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private FragmentSetStatusBinding(ConstraintLayout rootView, ImageView imageviewSetStatusBack, TextView textviewSetStatusSave, TextView textviewSetStatusIcon, TextInputEditText textinputedittextSetStatus, TextInputEditText textinputedittextSetStatusEmojiPlaceholder, RecyclerView recyclerviewSetStatusSuggestions) {
        this.rootView = rootView;
        this.imageviewSetStatusBack = imageviewSetStatusBack;
        this.textviewSetStatusSave = textviewSetStatusSave;
        this.textviewSetStatusIcon = textviewSetStatusIcon;
        this.textinputedittextSetStatus = textinputedittextSetStatus;
        this.textinputedittextSetStatusEmojiPlaceholder = textinputedittextSetStatusEmojiPlaceholder;
        this.recyclerviewSetStatusSuggestions = recyclerviewSetStatusSuggestions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSetStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only provides layout params because attachToRoot is passed as false;
     * attaching is done separately with addView. That call needs a non-null parent whenever
     * attachToParent is true.
     */
    public static FragmentSetStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_set_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the six ids in the same order as the fields. Example: if the save label's id is
     * absent, the back icon lookup passes and the second lookup returns null. The exception then
     * names that id, and the remaining four lookups never run.
     */
    public static FragmentSetStatusBinding bind(View rootView) {
        int id;
        id = R.id.imageview_set_status_back;
        ImageView imageviewSetStatusBack = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSetStatusBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_set_status_save;
        TextView textviewSetStatusSave = ViewBindings.findChildViewById(rootView, id);
        if (textviewSetStatusSave == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_set_status_icon;
        TextView textviewSetStatusIcon = ViewBindings.findChildViewById(rootView, id);
        if (textviewSetStatusIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputedittext_set_status;
        TextInputEditText textinputedittextSetStatus = ViewBindings.findChildViewById(rootView, id);
        if (textinputedittextSetStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputedittext_set_status_emoji_placeholder;
        TextInputEditText textinputedittextSetStatusEmojiPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (textinputedittextSetStatusEmojiPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerview_set_status_suggestions;
        RecyclerView recyclerviewSetStatusSuggestions = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewSetStatusSuggestions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast runs only after all six lookups succeed, so a root that is not a
        // ConstraintLayout fails here with ClassCastException rather than with a missing-view
        // error.
        return new FragmentSetStatusBinding((ConstraintLayout) rootView, imageviewSetStatusBack, textviewSetStatusSave, textviewSetStatusIcon, textinputedittextSetStatus, textinputedittextSetStatusEmojiPlaceholder, recyclerviewSetStatusSuggestions);
    }
}
