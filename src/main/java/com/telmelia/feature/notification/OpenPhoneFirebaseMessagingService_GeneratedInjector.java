package com.telmelia.feature.notification;

/**
 * Sets OpenPhoneFirebaseMessagingService's @Inject fields from the graph: appStateProvider
 * (AuthStateHolder), appScope (SupervisorCoroutineScope), syncRemoteManager (SyncRemoteManager),
 * pushNotificationQueueProcessor (PushNotificationQueueProcessor), invalidateVoiceTokenUseCase
 * (InvalidateVoiceTokenUseCase),
 * featureStatusProvider (FeatureStatusProvider), voiceCache (VoiceStateHolder),
 * voiceCallHeartbeatReporter (VoiceCallHeartbeatReporter), appRepository (AppRepository),
 * jsonDecoder (JsonDecoder2), voipProvider (VoipProvider), twilioVoice (NotificationHandler) and
 * appInfo (AppInfo).
 */
public interface OpenPhoneFirebaseMessagingService_GeneratedInjector {
    void injectOpenPhoneFirebaseMessagingService(OpenPhoneFirebaseMessagingService service);
}
