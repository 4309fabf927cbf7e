package com.telmelia.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One service's component, which Hilt's ServiceComponentManager builds for a Hilt service from
 * the application's component. It sets the service's @Inject fields through the
 * `*_GeneratedInjector` interfaces of the services it serves, once those services are in the
 * build (CallService, the FCM service, VoiceService).
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent,
        com.telmelia.feature.call.ongoing.CallService_GeneratedInjector,
        com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService_GeneratedInjector,
        com.telmelia.voice.service.VoiceService_GeneratedInjector {
    public final AppComponent appComponent;
    public final Service service;

    ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    /** The ongoing call's notification: its builder, the posted notifications and the room's call. */
    @Override
    public void injectCallService(com.telmelia.feature.call.ongoing.CallService callService) {
        callService.ongoingCallNotificationBuilder = new unnamed.CallNotificationBuilder(appComponent.application,
                appComponent.resourceHelper());
        callService.notificationManager = new com.telmelia.feature.notification.NotificationManagerWrapper(service);
        callService.observeCallUseCase = appComponent.observeOngoingCallUseCase();
    }

    /**
     * The FCM service: a Twilio call push goes to the voice SDK (TwilioHandledCheck), other pushes to
     * the program's push queue; a new token re-registers it.
     */
    @Override
    public void injectOpenPhoneFirebaseMessagingService(com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService service) {
        service.appStateProvider = appComponent.authStateHolder();
        service.appScope = unnamed.SupervisorCoroutineScope.INSTANCE;
        service.syncRemoteManager = appComponent.syncRemoteManager();
        service.pushNotificationQueueProcessor = appComponent.pushNotificationQueueProcessor();
        service.invalidateVoiceTokenUseCase = appComponent.invalidateVoiceTokenUseCase();
        service.featureStatusProvider = appComponent.featureStatusProvider();
        service.voiceCache = appComponent.voiceStateHolder();
        service.voiceCallHeartbeatReporter = new com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter(
                new com.telmelia.voice.diagnostics.heartbeat.ReportVoiceCallHeartbeat(appComponent.apolloClient(),
                        unnamed.SupervisorCoroutineScope.INSTANCE));
        service.appRepository = unnamed.AppRepository.getInstance();
        service.jsonDecoder = appComponent.notificationSerializer();
        service.voipProvider = appComponent.voipProvider();
        service.twilioVoice = appComponent.notificationHandler();
        service.appInfo = new unnamed.AppInfo(android.os.Build.VERSION.SDK_INT, appComponent.deviceId());
    }

        /** Builds the component of one service instance. */
    static final class Builder implements ServiceComponentBuilder {
        private final AppComponent appComponent;
        private Service service;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponentImpl build() {
            if (service == null) {
                throw new IllegalStateException("Service must be set");
            }
            return new ServiceComponentImpl(appComponent, service);
        }
    }
}
