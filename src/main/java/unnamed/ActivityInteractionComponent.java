package unnamed;

import com.telmelia.feature.conversation.single.interaction.ActivityInteractionDialog;

/**
 * Sets ActivityInteractionDialog's @Inject fields from the graph (none while its emojiPopupFactory,
 * EmojiPopupFactory, waits).
 */
public interface ActivityInteractionComponent {
    void injectActivityInteractionDialog(ActivityInteractionDialog dialog);
}
