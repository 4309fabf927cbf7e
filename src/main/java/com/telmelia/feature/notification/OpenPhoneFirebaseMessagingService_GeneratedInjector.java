package com.telmelia.feature.notification;

/**
 * Sets OpenPhoneFirebaseMessagingService's @Inject fields from the graph: appStateProvider
 * (AuthStateHolder), appScope (SupervisorCoroutineScope), syncRemoteManager (SyncRemoteManager),
 * pushNotificationQueueProcessor (PushNotificationQueueProcessor), invalidateVoiceTokenUseCase
 * (InvalidateVoiceTokenUseCase),
 * featureStatusProvider (FeatureStatusProvider), voiceCache (VoiceStateHolder),
 * voiceCallHeartbeatReporter (VoiceCallHeartbeatReporter), appRepository (AppRepository) and
 * jsonDecoder (JsonDecoder2).
 */
public interface OpenPhoneFirebaseMessagingService_GeneratedInjector {
    void injectOpenPhoneFirebaseMessagingService(OpenPhoneFirebaseMessagingService service);
}
