package unnamed;

import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog;

/**
 * Sets ScheduledMessageListDialog's @Inject fields from the graph: deepLinks (AppDeepLinks).
 */
public interface ScheduledMessageListComponent {
    void injectScheduledMessageListDialog(ScheduledMessageListDialog dialog);
}
