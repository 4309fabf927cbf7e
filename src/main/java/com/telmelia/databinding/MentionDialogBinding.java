/*
 * Gives typed access to a CardView and a RecyclerView that inflate places directly inside the
 * caller's parent; the parent itself serves as root. bind can also be pointed at any view whose
 * children already contain both ids, and it throws on the first id it cannot find.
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

/** View binding of {@code res/layout/mention_dialog.xml}. */
public final class MentionDialogBinding implements ViewBinding {
    private final View rootView;
    public final CardView cardViewMentions;
    public final RecyclerView recyclerViewMentions;

    private MentionDialogBinding(View rootView, CardView cardViewMentions, RecyclerView recyclerViewMentions) {
        this.rootView = rootView;
        this.cardViewMentions = cardViewMentions;
        this.recyclerViewMentions = recyclerViewMentions;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Calling inflate with a root and no attach flag attaches the contents to that root. That is
     * why parent must be non-null and why bind runs on parent rather than on a separate inflated
     * view.
     */
    public static MentionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.mention_dialog, parent);
        return bind(parent);
    }

    public static MentionDialogBinding bind(View rootView) {
        int id;
        id = R.id.cardView_mentions;
        CardView cardViewMentions = ViewBindings.findChildViewById(rootView, id);
        if (cardViewMentions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView_mentions;
        RecyclerView recyclerViewMentions = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewMentions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView is stored uncast as View, so any container type passes here, unlike the
        // bindings above that cast their root.
        return new MentionDialogBinding(rootView, cardViewMentions, recyclerViewMentions);
    }
}
