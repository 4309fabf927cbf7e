package com.telmelia.feature.notification.receiver;

/**
 * Sets MarkAsReadReceiver's @Inject fields from the graph: notificationManager
 * (NotificationManager), setConversationIsReadUseCase (SetConversationIsReadUseCase),
 * recordNotificationEngagementUseCase (MentionUseCase.RECORD_ENGAGEMENT), appScope
 * (SupervisorCoroutineScope) and notificationSerializer (JsonDecoder2). The
 * application's component implements it, since a receiver has no component of its own.
 */
public interface MarkAsReadReceiver_GeneratedInjector {
    void injectMarkAsReadReceiver(MarkAsReadReceiver receiver);
}
