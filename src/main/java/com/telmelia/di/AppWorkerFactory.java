package com.telmelia.di;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.DeleteReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrSyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTollFreeNumberRegistrationsUseCase;
import com.telmelia.feature.sync.PruneSyncedDeviceContactsWorker;
import com.telmelia.feature.sync.PushAddReactionWorker;
import com.telmelia.feature.sync.PushContactWorker;
import com.telmelia.feature.sync.PushContactItemWorker;
import com.telmelia.feature.sync.SyncBlockedNumbersWorker;
import com.telmelia.feature.sync.SocketReconnectionWorker;
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrUpdateContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactItemTemplateUseCase;
import com.telmelia.feature.sync.PushDeleteReactionWorker;
import com.telmelia.feature.sync.PushFeedbackWorker;
import com.telmelia.feature.sync.PushSendActivityWorker;
import com.telmelia.feature.sync.SyncAccountWorker;
import com.telmelia.feature.sync.SyncCapabilitiesWorker;
import com.telmelia.feature.sync.SyncContactSettingsWorker;
import com.telmelia.feature.sync.SyncContactsWorker;
import com.telmelia.feature.sync.SyncGroupsWorker;
import com.telmelia.feature.sync.SyncRegistrationProfileWorker;
import com.telmelia.feature.sync.SyncSelectedPhoneNumberLabelsWorker;
import com.telmelia.feature.sync.SyncSubscriptionWorker;
import com.telmelia.feature.sync.SyncSystemUsersWorker;
import com.telmelia.feature.sync.SyncTemplatesWorker;
import com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker;
import com.telmelia.feature.sync.SyncVoiceTokenWorker;
import com.telmelia.feature.sync.SyncAlertsWorker;
import com.telmelia.feature.sync.SyncContactWorker;
import com.telmelia.feature.sync.SyncConversationActivitiesWorker;
import com.telmelia.feature.sync.SyncOrchestratorWorker;
import com.telmelia.feature.sync.SyncPhoneNumberDataWorker;
import com.telmelia.feature.sync.SyncScheduledMessagesWorker;
import com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker;
import com.telmelia.feature.sync.SyncTeamsConversationsWorker;
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl;
import kotlin.time.Clock;
import unnamed.ContactsSettingsObserver;
import unnamed.DataStores;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ObserveSocketStatusUseCase2;
import unnamed.ObserveUserPhoneNumbersUseCase;
import unnamed.RoomDataSourceAdapter;
import unnamed.SyncContactsUseCase;
import unnamed.SyncLocalDataSource;

/**
 * Builds the sync workers with their dependencies from the graph, by worker class name. A worker
 * not listed gives null, so WorkManager falls back to its default factory (a worker with only a
 * context and parameters).
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final AppComponent appComponent;

    AppWorkerFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(SyncAlertsWorker.class.getName())) {
            return new SyncAlertsWorker(appContext, workerParameters, appComponent.syncAlertsUseCase());
        } else if (workerClassName.equals(SyncScheduledMessagesWorker.class.getName())) {
            return new SyncScheduledMessagesWorker(appContext, workerParameters, appComponent.syncScheduledMessagesUseCase());
        } else if (workerClassName.equals(SyncConversationActivitiesWorker.class.getName())) {
            return new SyncConversationActivitiesWorker(appContext, workerParameters, appComponent.syncConversationActivitiesUseCase());
        } else if (workerClassName.equals(SyncTeamsConversationsWorker.class.getName())) {
            return new SyncTeamsConversationsWorker(appContext, workerParameters, appComponent.syncConversationsUseCase());
        } else if (workerClassName.equals(PushSendActivityWorker.class.getName())) {
            return new PushSendActivityWorker(appContext, workerParameters, appComponent.sendActivityUseCase());
        } else if (workerClassName.equals(SyncContactWorker.class.getName())) {
            return new SyncContactWorker(appContext, workerParameters, new SyncContactUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(com.telmelia.feature.sync.SyncPhoneNumbersUnreadCountWorker.class.getName())) {
            return new com.telmelia.feature.sync.SyncPhoneNumbersUnreadCountWorker(appContext, workerParameters,
                    new unnamed.SyncPhoneNumbersUnreadCountUseCase(appComponent.communicationRemoteDataSource(),
                            (com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl) appComponent.accountLocalDataSource()));
        } else if (workerClassName.equals(com.telmelia.feature.sync.SyncDeviceContactsWorker.class.getName())) {
            // Built as SyncWorkerFactory builds it, in its constructor order, from the graph.
            RoomDataSourceAdapter contactsSettings = new RoomDataSourceAdapter(
                    new ContactsSettingsLocalDataSourceImpl(DataStores.getContactsDataStore(appContext)));
            return new com.telmelia.feature.sync.SyncDeviceContactsWorker(appContext, workerParameters,
                    new unnamed.ObserveAccountUseCase(appComponent.accountRepository()),
                    new ContactsSettingsObserver(contactsSettings),
                    new com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase(
                            new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(),
                                    new unnamed.ContextHolder(appComponent.application)),
                            new com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl(appComponent.storageUploader())),
                    new SyncContactsUseCase(new CreateOrSyncContactUseCase(
                            appComponent.contactRepository(), new SyncLocalDataSource(appComponent.syncLocalDataSource()),
                            Clock.System.INSTANCE, 1)),
                    unnamed.SupervisorCoroutineScope.INSTANCE,
                    new unnamed.AppInfo(android.os.Build.VERSION.SDK_INT, appComponent.deviceId()),
                    new unnamed.IdGenerator(),
                    appComponent.observeAllDeviceContactUseCase(),
                    new com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase(appComponent.contactRepository()),
                    new com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase(appComponent.contactRepository()),
                    new com.telmelia.domain.implementation.workspace.usecase.UpdateContactLocallyUseCase(appComponent.contactRepository()),
                    new com.telmelia.domain.implementation.workspace.usecase.UpdateContactUseCase(appComponent.contactRepository()),
                    new unnamed.ObserveContactSettingsUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(SyncPhoneNumberDataWorker.class.getName())) {
            return new SyncPhoneNumberDataWorker(appContext, workerParameters, appComponent.syncRemoteManager());
        } else if (workerClassName.equals(SyncSelectedPhoneNumberConversationsWorker.class.getName())) {
            return new SyncSelectedPhoneNumberConversationsWorker(appContext, workerParameters,
                    appComponent.syncRemoteManager(), appComponent.syncConversationsUseCase(),
                    appComponent.featureStatusProvider());
        } else if (workerClassName.equals(SyncOrchestratorWorker.class.getName())) {
            return new SyncOrchestratorWorker(appContext, workerParameters,
                    new ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                    appComponent.syncRemoteManager(), appComponent.observeSelectedPhoneNumberUseCase());
        } else if (workerClassName.equals(PruneSyncedDeviceContactsWorker.class.getName())) {
            RoomDataSourceAdapter contactsSettings = new RoomDataSourceAdapter(
                    new ContactsSettingsLocalDataSourceImpl(DataStores.getContactsDataStore(appContext)));
            DeleteLocalDeviceContactsUseCase deleteLocal =
                    new DeleteLocalDeviceContactsUseCase(appComponent.contactRepository(), contactsSettings);
            return new PruneSyncedDeviceContactsWorker(appContext, workerParameters,
                    new ContactsSettingsObserver(contactsSettings),
                    new DeleteRemoteDeviceContactsUseCase(appComponent.contactRepository(), contactsSettings, deleteLocal),
                    deleteLocal);
        } else if (workerClassName.equals(PushAddReactionWorker.class.getName())) {
            return new PushAddReactionWorker(appContext, workerParameters,
                    new AddReactionUseCaseImpl(Clock.System.INSTANCE, appComponent.communicationRepository()));
        } else if (workerClassName.equals(PushDeleteReactionWorker.class.getName())) {
            return new PushDeleteReactionWorker(appContext, workerParameters,
                    new DeleteReactionUseCaseImpl(appComponent.communicationRepository()));
        } else if (workerClassName.equals(PushContactWorker.class.getName())) {
            return new PushContactWorker(appContext, workerParameters,
                    new ObserveContactByIdUseCase(appComponent.contactRepository()),
                    new SaveContactUseCase(appComponent.contactRepository(), Clock.System.INSTANCE));
        } else if (workerClassName.equals(PushFeedbackWorker.class.getName())) {
            return new PushFeedbackWorker(appContext, workerParameters, (AccountRepositoryImpl) appComponent.accountRepository());
        } else if (workerClassName.equals(SyncAccountWorker.class.getName())) {
            return new SyncAccountWorker(appContext, workerParameters, new SyncAccountUseCase(appComponent.accountRepository()));
        } else if (workerClassName.equals(SyncCapabilitiesWorker.class.getName())) {
            return new SyncCapabilitiesWorker(appContext, workerParameters,
                    new SyncCapabilitiesUseCase(appComponent.billingRepository()));
        } else if (workerClassName.equals(SyncContactSettingsWorker.class.getName())) {
            return new SyncContactSettingsWorker(appContext, workerParameters,
                    new SyncContactSettingsUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(SyncContactsWorker.class.getName())) {
            return new SyncContactsWorker(appContext, workerParameters, new SyncContactsUseCase(new CreateOrSyncContactUseCase(
                    appComponent.contactRepository(), new SyncLocalDataSource(appComponent.syncLocalDataSource()),
                    Clock.System.INSTANCE, 1)));
        } else if (workerClassName.equals(SyncGroupsWorker.class.getName())) {
            return new SyncGroupsWorker(appContext, workerParameters, new SyncGroupsUseCase(
                    new SyncLocalDataSource(appComponent.syncLocalDataSource()),
                    (AccountRepositoryImpl) appComponent.accountRepository(), Clock.System.INSTANCE));
        } else if (workerClassName.equals(SyncRegistrationProfileWorker.class.getName())) {
            return new SyncRegistrationProfileWorker(appContext, workerParameters,
                    new SyncRegistrationProfileUseCase(appComponent.registrationRepository()));
        } else if (workerClassName.equals(SyncSelectedPhoneNumberLabelsWorker.class.getName())) {
            return new SyncSelectedPhoneNumberLabelsWorker(appContext, workerParameters,
                    new SyncCallLabelsUseCase(appComponent.communicationRepository()));
        } else if (workerClassName.equals(SyncSubscriptionWorker.class.getName())) {
            return new SyncSubscriptionWorker(appContext, workerParameters,
                    new SyncSubscriptionUseCase(appComponent.billingRepository()));
        } else if (workerClassName.equals(SyncSystemUsersWorker.class.getName())) {
            return new SyncSystemUsersWorker(appContext, workerParameters,
                    new SyncSystemUsersUseCase((AccountRepositoryImpl) appComponent.accountRepository()));
        } else if (workerClassName.equals(SyncTemplatesWorker.class.getName())) {
            return new SyncTemplatesWorker(appContext, workerParameters, new SyncTemplatesUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(SyncTollFreeNumberRegistrationsWorker.class.getName())) {
            return new SyncTollFreeNumberRegistrationsWorker(appContext, workerParameters,
                    new ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()),
                    new SyncTollFreeNumberRegistrationsUseCase(appComponent.registrationRepository()),
                    appComponent.featureStatusProvider());
        } else if (workerClassName.equals(SyncVoiceTokenWorker.class.getName())) {
            return new SyncVoiceTokenWorker(appContext, workerParameters, appComponent.syncRemoteManager(),
                    appComponent.getOrRefreshVoiceTokenUseCase(), appComponent.featureStatusProvider());
        } else if (workerClassName.equals(com.telmelia.feature.sync.SyncPushTokenWorker.class.getName())) {
            return new com.telmelia.feature.sync.SyncPushTokenWorker(appContext, workerParameters,
                    new com.telmelia.domain.implementation.trust.usecase.GetPushTokenUseCase(
                            new unnamed.PlayServicesContext(com.google.android.gms.common.GoogleApiAvailability.getInstance(), appContext),
                            appComponent.firebaseTokenRepository()),
                    appComponent.registerPushTokenUseCase(), appComponent.voicePushTokenRepository(),
                    // Each worker unregisters stale voice push tokens through its own timed unregistrar.
                    new com.telmelia.voice.TwilioVoiceTokenRegistry(new unnamed.TwilioVoiceTokenUnregistrar()),
                    appComponent.getCachedVoiceTokenUseCase());
        } else if (workerClassName.equals(SyncBlockedNumbersWorker.class.getName())) {
            return new SyncBlockedNumbersWorker(appContext, workerParameters,
                    new FetchBlocklistUseCase((AccountRepositoryImpl) appComponent.accountRepository()));
        } else if (workerClassName.equals(SocketReconnectionWorker.class.getName())) {
            return new SocketReconnectionWorker(appContext, workerParameters, appComponent.syncRemoteManager(),
                    appComponent.application.getBackgroundForegroundObserver(),
                    new ObserveSocketStatusUseCase2(appComponent.socketClient()),
                    new RestartSocketUseCase(appComponent.notificationRepository()));
        } else if (workerClassName.equals(PushContactItemWorker.class.getName())) {
            AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
            UpdateContactItemTemplateUseCase updateTemplate = new UpdateContactItemTemplateUseCase(appComponent.contactRepository());
            return new PushContactItemWorker(appContext, workerParameters, new CreateOrUpdateContactItemUseCase(
                    appComponent.contactRepository(), accountRepository,
                    new SaveContactUseCase(appComponent.contactRepository(), Clock.System.INSTANCE),
                    new CreateOrSyncContactUseCase(appComponent.contactRepository(),
                            new ContactItemUseCase.CreateContactItemTemplateUseCase(accountRepository, appComponent.contactRepository()),
                            updateTemplate, 0),
                    new ContactItemUseCase.UpdateContactItemUseCase(appComponent.contactRepository(), updateTemplate)));
        } else if (workerClassName.equals(com.telmelia.feature.sync.ConversationActionWorker.class.getName())) {
            // A bulk conversation action (done, open, delete, block sender), as the legacy Home enqueues it.
            AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
            com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase unpin =
                    new com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase(accountRepository);
            return new com.telmelia.feature.sync.ConversationActionWorker(appContext, workerParameters,
                    new com.telmelia.domain.implementation.inbox.usecase.PerformBulkConversationActionsUseCase(unpin,
                            appComponent.communicationRepository(),
                            new com.telmelia.domain.implementation.inbox.usecase.ResolveConversationUseCase(appComponent.communicationRepository(), unpin),
                            new com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase(
                                    appComponent.communicationRepository(), Clock.System.INSTANCE),
                            accountRepository));
        }
        return null;
    }
}
