/*
 * Data-binding base for the message input bar. It holds the root layout, the input edit text,
 * seven image buttons and a suggestion RecyclerView, and leaves applying a UiState to subclasses
 * through bindState. Every view reference is final and set once in the constructor; viewState is
 * the only mutable instance field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.messageinput.MessagingInputEditText;

public abstract class MessageInputBinding
extends DataBindingBase {
    public final ImageButton attachButton;
    public final ConstraintLayout rootLayout;
    public final ImageButton cameraButton;
    public final MessagingInputEditText editText;
    public final ImageButton emojiButton;
    public final ImageButton micButton;
    public final ImageButton scheduleButton;
    public final RecyclerView suggestionList;
    public final ImageButton sendButton;
    public final ImageButton templatesButton;
    public UiState viewState;
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The seven buttons arrive in the order camera, mic, emoji, attach, schedule, templates, send,
     * which differs from the field order.
     */
    public MessageInputBinding(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, MessagingInputEditText messagingInputEditText, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, RecyclerView recyclerView) {
        super(1, view, bindingComponent);
        this.rootLayout = constraintLayout;
        this.editText = messagingInputEditText;
        this.cameraButton = imageButton;
        this.micButton = imageButton2;
        this.emojiButton = imageButton3;
        this.attachButton = imageButton4;
        this.scheduleButton = imageButton5;
        this.templatesButton = imageButton6;
        this.sendButton = imageButton7;
        this.suggestionList = recyclerView;
    }

    public abstract void bindState(UiState state);
}
