package unnamed;

import com.telmelia.feature.conversation.single.interaction.ActivityInteractionDialog;

/**
 * Sets ActivityInteractionDialog's @Inject fields from the graph: emojiPopupFactory
 * (EmojiPopupFactory).
 */
public interface ActivityInteractionComponent {
    void injectActivityInteractionDialog(ActivityInteractionDialog dialog);
}
