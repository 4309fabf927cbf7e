/*
 * Binds the two-participant avatar layout: a first avatar, and a second avatar over its
 * background. inflate attaches the layout's views to the given parent and binds the parent. bind
 * checks three IDs in order and throws on the first one missing. These IDs are the first three of
 * the three-participant binding, so bind also succeeds on a three-participant tree and ignores its
 * extra views.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.telmelia.R;

/** View binding of {@code res/layout/view_two_participants.xml}. */
public final class ViewTwoParticipantsBinding implements ViewBinding {
    private final View rootView;
    public final ShapeableImageView imageviewFirstAvatar;
    public final ShapeableImageView imageviewSecondAvatar;
    public final ShapeableImageView imageviewSecondAvatarBackground;

    private ViewTwoParticipantsBinding(View rootView, ShapeableImageView imageviewFirstAvatar, ShapeableImageView imageviewSecondAvatar, ShapeableImageView imageviewSecondAvatarBackground) {
        this.rootView = rootView;
        this.imageviewFirstAvatar = imageviewFirstAvatar;
        this.imageviewSecondAvatar = imageviewSecondAvatar;
        this.imageviewSecondAvatarBackground = imageviewSecondAvatarBackground;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewTwoParticipantsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails before inflating, because the parent both receives the views and is searched by
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent; the parent, not the returned view, is bound next.
        inflater.inflate(R.layout.view_two_participants, parent);
        return bind(parent);
    }

    public static ViewTwoParticipantsBinding bind(View rootView) {
        int id;
        id = R.id.imageview_first_avatar;
        ShapeableImageView imageviewFirstAvatar = ViewBindings.findChildViewById(rootView, id);
        // The first failed lookup stops bind, and the exception message carries that view's
        // resource name.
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
        // Reached only when all three views were found.
        return new ViewTwoParticipantsBinding(rootView, imageviewFirstAvatar, imageviewSecondAvatar, imageviewSecondAvatarBackground);
    }
}
