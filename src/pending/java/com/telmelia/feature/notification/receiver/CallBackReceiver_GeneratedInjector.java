package com.telmelia.feature.notification.receiver;

/**
 * Sets CallBackReceiver's @Inject fields from the graph: callUseCase (StartCallUseCase), appScope
 * (SupervisorCoroutineScope), notificationRepository (NotificationRepository),
 * recordNotificationEngagementUseCase (MentionUseCase.RECORD_ENGAGEMENT), notificationManager
 * (NotificationManager), notificationSerializer (NotificationSerializer) and callHelper
 * (CallHelper). The application's component implements it, since a receiver has no component of
 * its own.
 */
public interface CallBackReceiver_GeneratedInjector {
    void injectCallBackReceiver(CallBackReceiver receiver);
}
