/*
 * Abstract data-binding holder for a view with a card, an emoji text input and three recycler
 * lists. The static bind(View) factory returns a ConversationInteractionBinding, and setData
 * forwards its view model to the abstract bind(item) that the subclass supplies.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.vanniktech.emoji.EmojiEditText;

public abstract class ConversationBinding extends ViewDataBinding {

    public final CardView cardView;
    public final EmojiEditText messageInput;
    public final RecyclerView participantList;
    public final RecyclerView attachmentList;
    public final RecyclerView suggestionList;
    public ActivityInteractionViewModel interaction;

    public ConversationBinding(Object bindingComponent, View root, CardView cardView, EmojiEditText messageInput, RecyclerView participantList, RecyclerView attachmentList, RecyclerView suggestionList) {
        super(null, root, 1);
        this.cardView = cardView;
        this.messageInput = messageInput;
        this.participantList = participantList;
        this.attachmentList = attachmentList;
        this.suggestionList = suggestionList;
    }

    public static final int TYPE = 0;

    /** The binding of the activity actions sheet's view (dialog_activity_interaction). */
    public static ConversationBinding bind(View view) {
        // Callers get the concrete subclass, so the returned object has a working bind(item).
        return new ConversationInteractionBinding(view);
    }

    public abstract void bind(ActivityInteractionViewModel item);

    /** The view model the views show; setting it binds them to it. */
    public ActivityInteractionViewModel getData() {
        // Returns whatever a subclass stored; setData does not assign this field itself, so it
        // stays null until the subclass does.
        return interaction;
    }

    public void setData(ActivityInteractionViewModel data) {
        bind(data);
    }
}
