/*
 * Holds typed references to a title TextView, a subtitle TextView and a RecyclerView inside a
 * layout whose root is a LinearLayout. The single-argument inflate calls the three-argument
 * inflate. That builds the view tree and hands its root to bind, which looks up each required
 * child by id and throws on the first one it cannot find. bind can also be called on its own for a
 * tree inflated elsewhere. Every field is final and set once in the private constructor, so a
 * binding stays tied to one view tree.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_select_contact_property_action.xml}. */
public final class FragmentSelectContactPropertyActionBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot with the narrower
     * LinearLayout type so callers need no cast.
     */
    private final LinearLayout rootView;
    public final TextView textviewPropertySelectTitle;
    public final TextView textviewPropertySelectSubtitle;
    public final RecyclerView recyclerviewPropertySelect;

    private FragmentSelectContactPropertyActionBinding(LinearLayout rootView, TextView textviewPropertySelectTitle, TextView textviewPropertySelectSubtitle, RecyclerView recyclerviewPropertySelect) {
        this.rootView = rootView;
        this.textviewPropertySelectTitle = textviewPropertySelectTitle;
        this.textviewPropertySelectSubtitle = textviewPropertySelectSubtitle;
        this.recyclerviewPropertySelect = recyclerviewPropertySelect;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectContactPropertyActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout params; the root is then added by hand when attachToParent is true. A null parent
     * therefore works only with attachToParent false, because the attach step calls addView on it.
     */
    public static FragmentSelectContactPropertyActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_contact_property_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the three ids in field order and reuses one id variable, so the exception message
     * names exactly the view that was absent.
     */
    public static FragmentSelectContactPropertyActionBinding bind(View rootView) {
        int id;
        id = R.id.textview_property_select_title;
        TextView textviewPropertySelectTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewPropertySelectTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_property_select_subtitle;
        TextView textviewPropertySelectSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewPropertySelectSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerview_property_select;
        RecyclerView recyclerviewPropertySelect = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewPropertySelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentSelectContactPropertyActionBinding((LinearLayout) rootView, textviewPropertySelectTitle, textviewPropertySelectSubtitle, recyclerviewPropertySelect);
    }
}
