/*
 * Holds four ShapeableImageView references found under a parent into which inflate has merged the
 * layout's contents; the parent doubles as the binding's root. bind resolves the four ids one
 * after another and throws at the first missing one. A returned binding therefore always carries
 * four non-null views.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.telmelia.R;

/** View binding of {@code res/layout/view_fourplus_participants.xml}. */
public final class ViewFourplusParticipantsBinding implements ViewBinding {
    private final View rootView;
    public final ShapeableImageView imageviewFirstAvatar;
    public final ShapeableImageView imageviewSecondAvatar;
    public final ShapeableImageView imageviewThirdAvatar;
    public final ShapeableImageView imageviewFourthAvatar;

    private ViewFourplusParticipantsBinding(View rootView, ShapeableImageView imageviewFirstAvatar, ShapeableImageView imageviewSecondAvatar, ShapeableImageView imageviewThirdAvatar, ShapeableImageView imageviewFourthAvatar) {
        this.rootView = rootView;
        this.imageviewFirstAvatar = imageviewFirstAvatar;
        this.imageviewSecondAvatar = imageviewSecondAvatar;
        this.imageviewThirdAvatar = imageviewThirdAvatar;
        this.imageviewFourthAvatar = imageviewFourthAvatar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Parent is required and checked first. Passing null fails with a NullPointerException whose
     * message is parent, before the inflater is called.
     */
    public static ViewFourplusParticipantsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_fourplus_participants, parent);
        return bind(parent);
    }

    /**
     * Example trace: with only the first three avatar ids present, the first three lookups succeed
     * and the fourth returns null. The exception message then carries the fourth id's resource
     * name, and no binding is built.
     */
    public static ViewFourplusParticipantsBinding bind(View rootView) {
        int id;
        id = R.id.imageview_first_avatar;
        ShapeableImageView imageviewFirstAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewFirstAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_second_avatar;
        ShapeableImageView imageviewSecondAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewSecondAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_third_avatar;
        ShapeableImageView imageviewThirdAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewThirdAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageview_fourth_avatar;
        ShapeableImageView imageviewFourthAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewFourthAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is kept as plain View because it is whatever container was passed in, so no
        // cast happens here.
        return new ViewFourplusParticipantsBinding(rootView, imageviewFirstAvatar, imageviewSecondAvatar, imageviewThirdAvatar, imageviewFourthAvatar);
    }
}
