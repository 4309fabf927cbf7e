/*
 * Binds the message composer layout: attach, emoji, schedule and send buttons, the text input and
 * the attachments list. inflate adds the layout's views into the given parent and binds the
 * parent. bind looks up all six views by ID and throws on the first one that is missing. The
 * fields are final and public, and the binding holds no other state, so callers read the views
 * directly.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;
import com.telmelia.feature.messageinput.MessagingInputEditText;

/** View binding of {@code res/layout/view_send_message.xml}. */
public final class ViewSendMessageBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or the view passed to bind; no cast is applied.
     */
    private final View rootView;
    public final ImageButton buttonSendMessageAttach;
    public final ImageButton buttonSendMessageEmoji;
    public final ImageButton buttonSendMessageSchedule;
    public final ImageButton buttonSendMessageSend;
    /**
     * bind needs a view with this ID that can be assigned to this type; a plain EditText under the
     * same ID would fail with ClassCastException.
     */
    public final MessagingInputEditText messageInput;
    public final RecyclerView recyclerViewSendMessageAttachments;

    private ViewSendMessageBinding(View rootView, ImageButton buttonSendMessageAttach, ImageButton buttonSendMessageEmoji,
            ImageButton buttonSendMessageSchedule, ImageButton buttonSendMessageSend, MessagingInputEditText messageInput,
            RecyclerView recyclerViewSendMessageAttachments) {
        this.rootView = rootView;
        this.buttonSendMessageAttach = buttonSendMessageAttach;
        this.buttonSendMessageEmoji = buttonSendMessageEmoji;
        this.buttonSendMessageSchedule = buttonSendMessageSchedule;
        this.buttonSendMessageSend = buttonSendMessageSend;
        this.messageInput = messageInput;
        this.recyclerViewSendMessageAttachments = recyclerViewSendMessageAttachments;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewSendMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejected before inflating because the parent receives the views and is also the search
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate attaches the layout's views to it, so the parent,
        // not the returned view, is bound next.
        inflater.inflate(R.layout.view_send_message, parent);
        return bind(parent);
    }

    public static ViewSendMessageBinding bind(View rootView) {
        int id;
        id = R.id.button_sendMessage_attach;
        ImageButton buttonSendMessageAttach = ViewBindings.findChildViewById(rootView, id);
        if (buttonSendMessageAttach == null) {
            // The first missing ID stops the lookups. If the emoji button is missing, the attach
            // button has already been found, the message names the emoji ID, and the other four
            // are not checked.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_sendMessage_emoji;
        ImageButton buttonSendMessageEmoji = ViewBindings.findChildViewById(rootView, id);
        if (buttonSendMessageEmoji == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_sendMessage_schedule;
        ImageButton buttonSendMessageSchedule = ViewBindings.findChildViewById(rootView, id);
        if (buttonSendMessageSchedule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_sendMessage_send;
        ImageButton buttonSendMessageSend = ViewBindings.findChildViewById(rootView, id);
        if (buttonSendMessageSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.messageInput;
        MessagingInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView_sendMessage_attachments;
        // The attachments list is required as well: a layout that has all four buttons and the
        // input but lacks this list still makes bind throw.
        RecyclerView recyclerViewSendMessageAttachments = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewSendMessageAttachments == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Only reached when all six views were found, so no field is ever null.
        return new ViewSendMessageBinding(rootView, buttonSendMessageAttach, buttonSendMessageEmoji,
                buttonSendMessageSchedule, buttonSendMessageSend, messageInput, recyclerViewSendMessageAttachments);
    }
}
