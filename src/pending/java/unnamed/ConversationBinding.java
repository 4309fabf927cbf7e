package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Holds the message-input card and its three lists. The view fields are fixed at construction;
 * only interaction can be reassigned.
 */
public abstract class ConversationBinding extends a3h {

    public final CardView cardView;
    public final EmojiEditText messageInput;
    public final RecyclerView participantList;
    public final RecyclerView attachmentList;
    public final RecyclerView suggestionList;
    public ActivityInteractionViewModel interaction;

    public ConversationBinding(BindingComponent bindingComponent, View root, CardView cardView, EmojiEditText messageInput, RecyclerView participantList, RecyclerView attachmentList, RecyclerView suggestionList) {
        super(1, root, bindingComponent);
        this.cardView = cardView;
        this.messageInput = messageInput;
        this.participantList = participantList;
        this.attachmentList = attachmentList;
        this.suggestionList = suggestionList;
    }

    public static final int TYPE = 0;

    /**
     * The argument has the same type as the interaction field.
     */
    public abstract void bind(ActivityInteractionViewModel item);
}
