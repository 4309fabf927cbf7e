/*
 * Binds an ImageView, a TextView and a plain View that inflate merges into a caller-given parent,
 * which then acts as the binding's root. bind runs the three lookups in field order. It either
 * returns a binding holding all three views or throws naming the first missing id.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/view_call_avatar.xml}. */
public final class ViewCallAvatarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imageviewCallAvatar;
    public final TextView textviewCallAvatarEmoji;
    /**
     * Declared as plain View, so the layout may use any view class under this id, and callers get
     * only the View API on it.
     */
    public final View viewCallAvatarSpeaking;

    private ViewCallAvatarBinding(View rootView, ImageView imageviewCallAvatar, TextView textviewCallAvatarEmoji, View viewCallAvatarSpeaking) {
        this.rootView = rootView;
        this.imageviewCallAvatar = imageviewCallAvatar;
        this.textviewCallAvatarEmoji = textviewCallAvatarEmoji;
        this.viewCallAvatarSpeaking = viewCallAvatarSpeaking;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException with the message parent before touching the inflater, since the
     * layout's contents can only be attached to an existing container.
     */
    public static ViewCallAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_call_avatar, parent);
        return bind(parent);
    }

    /**
     * Works on any view whose children include these three ids, not only on a parent filled by
     * inflate. The root passed in is stored as is, without a cast.
     */
    public static ViewCallAvatarBinding bind(View rootView) {
        int id;
        id = R.id.imageview_call_avatar;
        ImageView imageviewCallAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageviewCallAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_call_avatar_emoji;
        TextView textviewCallAvatarEmoji = ViewBindings.findChildViewById(rootView, id);
        if (textviewCallAvatarEmoji == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_call_avatar_speaking;
        View viewCallAvatarSpeaking = ViewBindings.findChildViewById(rootView, id);
        if (viewCallAvatarSpeaking == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ViewCallAvatarBinding(rootView, imageviewCallAvatar, textviewCallAvatarEmoji, viewCallAvatarSpeaking);
    }
}
