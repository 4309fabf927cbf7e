/*
 * Wraps the root of the conversation-items container layout; the binding exposes no child views,
 * so inflate and bind both yield an object whose only reference is that root.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/fragment_edit_scheduled_message_conversation_items_container.xml}. */
public final class FragmentEditScheduledMessageConversationItemsContainerBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentEditScheduledMessageConversationItemsContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEditScheduledMessageConversationItemsContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it;
     * otherwise parent only supplies layout parameters to the inflater.
     */
    public static FragmentEditScheduledMessageConversationItemsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_scheduled_message_conversation_items_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditScheduledMessageConversationItemsContainerBinding bind(View rootView) {
        // No lookups are made, so this never throws for missing children; it only casts, and a
        // root that is not a FrameLayout raises ClassCastException.
        return new FragmentEditScheduledMessageConversationItemsContainerBinding((FrameLayout) rootView);
    }
}
