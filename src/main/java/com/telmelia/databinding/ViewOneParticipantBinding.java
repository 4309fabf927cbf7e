/*
 * Binds the single-participant layout: an avatar plus presence and source images, each of those
 * two drawn over its own background image. inflate adds the layout's views straight into the
 * caller's parent and then binds that parent, so getRoot returns the parent, not a new layout
 * root. bind looks up all five views by ID in a fixed order and throws on the first one it cannot
 * find. A binding that was built therefore has every field non-null.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.telmelia.R;

/** View binding of {@code res/layout/view_one_participant.xml}. */
public final class ViewOneParticipantBinding implements ViewBinding {
    /**
     * Either the parent given to inflate or the view passed to bind; it is never cast, so any view
     * type is accepted.
     */
    private final View rootView;
    public final ShapeableImageView imageviewSingleParticipantAvatar;
    public final ImageView imageviewSingleParticipantPresence;
    public final ShapeableImageView imageviewSingleParticipantPresenceBackground;
    public final ImageView imageviewSingleParticipantSource;
    public final ShapeableImageView imageviewSingleParticipantSourceBackground;

    private ViewOneParticipantBinding(View rootView, ShapeableImageView imageviewSingleParticipantAvatar, ImageView imageviewSingleParticipantPresence, ShapeableImageView imageviewSingleParticipantPresenceBackground, ImageView imageviewSingleParticipantSource, ShapeableImageView imageviewSingleParticipantSourceBackground) {
        this.rootView = rootView;
        this.imageviewSingleParticipantAvatar = imageviewSingleParticipantAvatar;
        this.imageviewSingleParticipantPresence = imageviewSingleParticipantPresence;
        this.imageviewSingleParticipantPresenceBackground = imageviewSingleParticipantPresenceBackground;
        this.imageviewSingleParticipantSource = imageviewSingleParticipantSource;
        this.imageviewSingleParticipantSourceBackground = imageviewSingleParticipantSourceBackground;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewOneParticipantBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked up front because the views are added to parent and then searched for there, so a
        // null parent would leave nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the returned view is ignored and the
        // parent itself is bound. If parent already holds views with these IDs, the search below
        // can find those views instead of the new ones.
        inflater.inflate(R.layout.view_one_participant, parent);
        return bind(parent);
    }

    public static ViewOneParticipantBinding bind(View rootView) {
        int id;
        id = R.id.imageview_single_participant_avatar;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself. A view found with this ID but of another type fails with ClassCastException on
        // assignment.
        ShapeableImageView imageviewSingleParticipantAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSingleParticipantAvatar == null) {
            // The checks run in field order. With the avatar found but the presence view missing,
            // the message names the presence ID and the last three IDs are never looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_single_participant_presence;
        ImageView imageviewSingleParticipantPresence = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSingleParticipantPresence == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_single_participant_presence_background;
        ShapeableImageView imageviewSingleParticipantPresenceBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSingleParticipantPresenceBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_single_participant_source;
        ImageView imageviewSingleParticipantSource = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSingleParticipantSource == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_single_participant_source_background;
        ShapeableImageView imageviewSingleParticipantSourceBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSingleParticipantSourceBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all five lookups have succeeded.
        return new ViewOneParticipantBinding(rootView, imageviewSingleParticipantAvatar, imageviewSingleParticipantPresence, imageviewSingleParticipantPresenceBackground, imageviewSingleParticipantSource, imageviewSingleParticipantSourceBackground);
    }
}
