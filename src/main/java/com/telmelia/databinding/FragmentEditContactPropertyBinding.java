/*
 * Wraps an inflated edit-contact-property layout and gives typed references to its back icon,
 * title, save and delete text views, and two input layouts that each hold a text field. Callers
 * either inflate the layout through an inflate overload or pass an existing root to bind. Both
 * routes end in bind, which looks up every child by id, throws if any is absent, and only then
 * builds the binding with final fields. getRoot returns the LinearLayout that bind received.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_edit_contact_property.xml}. */
public final class FragmentEditContactPropertyBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
     * fails with ClassCastException before construction.
     */
    private final LinearLayout rootView;
    public final ImageView imageviewEditContactPropertyBack;
    public final TextView textviewEditContactPropertyTitle;
    public final TextView textviewEditContactPropertySave;
    /**
     * Each TextInputLayout and TextInputEditText is looked up separately by its own id, so a field
     * and its wrapping layout are distinct references here.
     */
    public final TextInputLayout textinputlayoutEditContactProperty1;
    public final TextInputEditText textinputedittextEditContactProperty1;
    public final TextInputLayout textinputlayoutEditContactProperty2;
    public final TextInputEditText textinputedittextEditContactProperty2;
    public final TextView textviewEditContactPropertyDelete;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null.
     */
    private FragmentEditContactPropertyBinding(LinearLayout rootView, ImageView imageviewEditContactPropertyBack, TextView textviewEditContactPropertyTitle, TextView textviewEditContactPropertySave, TextInputLayout textinputlayoutEditContactProperty1, TextInputEditText textinputedittextEditContactProperty1, TextInputLayout textinputlayoutEditContactProperty2, TextInputEditText textinputedittextEditContactProperty2, TextView textviewEditContactPropertyDelete) {
        this.rootView = rootView;
        this.imageviewEditContactPropertyBack = imageviewEditContactPropertyBack;
        this.textviewEditContactPropertyTitle = textviewEditContactPropertyTitle;
        this.textviewEditContactPropertySave = textviewEditContactPropertySave;
        this.textinputlayoutEditContactProperty1 = textinputlayoutEditContactProperty1;
        this.textinputedittextEditContactProperty1 = textinputedittextEditContactProperty1;
        this.textinputlayoutEditContactProperty2 = textinputlayoutEditContactProperty2;
        this.textinputedittextEditContactProperty2 = textinputedittextEditContactProperty2;
        this.textviewEditContactPropertyDelete = textviewEditContactPropertyDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent until something adds it to one.
     */
    public static FragmentEditContactPropertyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent always goes to the inflater with attach set to false, which lets it create layout
     * parameters that match the parent while leaving the adding to this method; when
     * attachToParent is true, parent must not be null or addView throws NullPointerException.
     */
    public static FragmentEditContactPropertyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_contact_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eight children in a fixed order and stops at the first one missing, so the
     * exception names only that id; for example, a layout without the delete view fails after the
     * seven earlier lookups succeed.
     */
    public static FragmentEditContactPropertyBinding bind(View rootView) {
        int id;
        // The shared id variable lets each failure message resolve the id that was just searched,
        // giving the resource's name in package:id/name form.
        id = R.id.imageview_edit_contact_property_back;
        // findChildViewById searches beneath rootView and returns null, rather than throwing, when
        // no view has the id.
        ImageView imageviewEditContactPropertyBack = ViewBindings.findChildViewById(rootView, id);
        if (imageviewEditContactPropertyBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_edit_contact_property_title;
        TextView textviewEditContactPropertyTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewEditContactPropertyTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_edit_contact_property_save;
        TextView textviewEditContactPropertySave = ViewBindings.findChildViewById(rootView, id);
        if (textviewEditContactPropertySave == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputlayout_edit_contact_property_1;
        TextInputLayout textinputlayoutEditContactProperty1 = ViewBindings.findChildViewById(rootView, id);
        if (textinputlayoutEditContactProperty1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputedittext_edit_contact_property_1;
        TextInputEditText textinputedittextEditContactProperty1 = ViewBindings.findChildViewById(rootView, id);
        if (textinputedittextEditContactProperty1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputlayout_edit_contact_property_2;
        TextInputLayout textinputlayoutEditContactProperty2 = ViewBindings.findChildViewById(rootView, id);
        if (textinputlayoutEditContactProperty2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textinputedittext_edit_contact_property_2;
        TextInputEditText textinputedittextEditContactProperty2 = ViewBindings.findChildViewById(rootView, id);
        if (textinputedittextEditContactProperty2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_edit_contact_property_delete;
        TextView textviewEditContactPropertyDelete = ViewBindings.findChildViewById(rootView, id);
        if (textviewEditContactPropertyDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentEditContactPropertyBinding((LinearLayout) rootView, imageviewEditContactPropertyBack, textviewEditContactPropertyTitle, textviewEditContactPropertySave, textinputlayoutEditContactProperty1, textinputedittextEditContactProperty1, textinputlayoutEditContactProperty2, textinputedittextEditContactProperty2, textviewEditContactPropertyDelete);
    }
}
