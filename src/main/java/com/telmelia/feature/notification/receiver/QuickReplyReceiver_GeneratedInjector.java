package com.telmelia.feature.notification.receiver;

/**
 * Sets QuickReplyReceiver's @Inject fields from the graph: sendMessageUseCase
 * (SendMessageUseCase), setConversationIsReadUseCase (SetConversationIsReadUseCase), appScope
 * (SupervisorCoroutineScope), recordNotificationEngagementUseCase
 * (MentionUseCase.RECORD_ENGAGEMENT), notificationSerializer (JsonDecoder2) and
 * pushNotificationPresenter (PushNotificationPresenter). The application's component implements
 * it, since a receiver has no component of its own.
 */
public interface QuickReplyReceiver_GeneratedInjector {
    void injectQuickReplyReceiver(QuickReplyReceiver receiver);
}
