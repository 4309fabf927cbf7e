package unnamed;

import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog;

/**
 * Sets ScheduledMessageListDialog's @Inject fields from the graph (none in the build: its view model comes from
 * the view-model factory).
 */
public interface ScheduledMessageListComponent {
    void injectScheduledMessageListDialog(ScheduledMessageListDialog dialog);
}
