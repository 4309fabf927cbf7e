package unnamed;

import com.telmelia.feature.conversation.single.participants.ConversationParticipantsDialog;

/**
 * Sets ConversationParticipantsDialog's @Inject fields from the graph: deepLinks (AppDeepLinks).
 */
public interface ParticipantsDialogComponent {
    void injectConversationParticipantsDialog(ConversationParticipantsDialog dialog);
}
