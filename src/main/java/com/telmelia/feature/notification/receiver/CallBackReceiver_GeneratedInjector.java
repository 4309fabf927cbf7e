package com.telmelia.feature.notification.receiver;

/**
 * Sets CallBackReceiver's @Inject fields from the graph: callUseCase (StartCallUseCase), appScope
 * (SupervisorCoroutineScope), notificationRepository (NotificationRepositoryImpl),
 * recordNotificationEngagementUseCase (MentionUseCase.RECORD_ENGAGEMENT), notificationManager
 * (NotificationManager), notificationSerializer (JsonDecoder2) and observeUserPhoneNumbersUseCase
 * (ObserveUserPhoneNumbersUseCase). The application's component implements it, since a receiver has no component of
 * its own.
 */
public interface CallBackReceiver_GeneratedInjector {
    void injectCallBackReceiver(CallBackReceiver receiver);
}
