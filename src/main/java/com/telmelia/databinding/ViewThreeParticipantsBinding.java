/*
 * Binds the three-participant avatar layout: a first avatar with no background, plus second and
 * third avatars that each have a background image. inflate places the layout's views inside the
 * caller's parent and binds the parent. bind resolves the five views by ID in order and throws on
 * the first one that is absent. The first three IDs are the same ones the two-participant binding
 * uses.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.telmelia.R;

/** View binding of {@code res/layout/view_three_participants.xml}. */
public final class ViewThreeParticipantsBinding implements ViewBinding {
    private final View rootView;
    /**
     * Unlike the second and third avatars, the first has no matching background field.
     */
    public final ShapeableImageView imageviewFirstAvatar;
    public final ShapeableImageView imageviewSecondAvatar;
    public final ShapeableImageView imageviewSecondAvatarBackground;
    public final ShapeableImageView imageviewThirdAvatar;
    public final ShapeableImageView imageviewThirdAvatarBackground;

    private ViewThreeParticipantsBinding(View rootView, ShapeableImageView imageviewFirstAvatar, ShapeableImageView imageviewSecondAvatar, ShapeableImageView imageviewSecondAvatarBackground, ShapeableImageView imageviewThirdAvatar, ShapeableImageView imageviewThirdAvatarBackground) {
        this.rootView = rootView;
        this.imageviewFirstAvatar = imageviewFirstAvatar;
        this.imageviewSecondAvatar = imageviewSecondAvatar;
        this.imageviewSecondAvatarBackground = imageviewSecondAvatarBackground;
        this.imageviewThirdAvatar = imageviewThirdAvatar;
        this.imageviewThirdAvatarBackground = imageviewThirdAvatarBackground;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewThreeParticipantsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is refused at once, because both inflating and binding use it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, so the parent becomes the binding's root.
        inflater.inflate(R.layout.view_three_participants, parent);
        return bind(parent);
    }

    public static ViewThreeParticipantsBinding bind(View rootView) {
        int id;
        id = R.id.imageview_first_avatar;
        // The search covers every child of the root, so a parent that already holds a view with
        // this ID can bind that view instead of the one just inflated.
        ShapeableImageView imageviewFirstAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewFirstAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_second_avatar;
        ShapeableImageView imageviewSecondAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSecondAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_second_avatar_background;
        ShapeableImageView imageviewSecondAvatarBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSecondAvatarBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_third_avatar;
        ShapeableImageView imageviewThirdAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewThirdAvatar == null) {
            // If the second avatar and its background are found but the third avatar is not, the
            // message names the third avatar's ID and its background is never looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_third_avatar_background;
        ShapeableImageView imageviewThirdAvatarBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageviewThirdAvatarBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // All five lookups succeeded, so every field is non-null.
        return new ViewThreeParticipantsBinding(rootView, imageviewFirstAvatar, imageviewSecondAvatar, imageviewSecondAvatarBackground, imageviewThirdAvatar, imageviewThirdAvatarBackground);
    }
}
