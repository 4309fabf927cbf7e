package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.di.AppComponent;
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase;
import com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase;
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.DeleteReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.PerformBulkConversationActionsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.ResolveConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase;
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl;
import com.telmelia.domain.implementation.trust.usecase.GetPushTokenUseCase;
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrSyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrUpdateContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactUseCase;
import com.telmelia.feature.sync.ConversationActionWorker;
import com.telmelia.feature.sync.PruneSyncedDeviceContactsWorker;
import com.telmelia.feature.sync.PushAddReactionWorker;
import com.telmelia.feature.sync.PushContactItemWorker;
import com.telmelia.feature.sync.PushContactWorker;
import com.telmelia.feature.sync.PushDeleteReactionWorker;
import com.telmelia.feature.sync.PushFeedbackWorker;
import com.telmelia.feature.sync.PushSendActivityWorker;
import com.telmelia.feature.sync.SocketReconnectionWorker;
import com.telmelia.feature.sync.SyncAccountWorker;
import com.telmelia.feature.sync.SyncAlertsWorker;
import com.telmelia.feature.sync.SyncBlockedNumbersWorker;
import com.telmelia.feature.sync.SyncCapabilitiesWorker;
import com.telmelia.feature.sync.SyncContactSettingsWorker;
import com.telmelia.feature.sync.SyncContactWorker;
import com.telmelia.feature.sync.SyncContactsWorker;
import com.telmelia.feature.sync.SyncConversationActivitiesWorker;
import com.telmelia.feature.sync.SyncDeviceContactsWorker;
import com.telmelia.feature.sync.SyncGroupsWorker;
import com.telmelia.feature.sync.SyncOrchestratorWorker;
import com.telmelia.feature.sync.SyncPhoneNumberDataWorker;
import com.telmelia.feature.sync.SyncPhoneNumbersUnreadCountWorker;
import com.telmelia.feature.sync.SyncPushTokenWorker;
import com.telmelia.feature.sync.SyncRegistrationProfileWorker;
import com.telmelia.feature.sync.SyncScheduledMessagesWorker;
import com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker;
import com.telmelia.feature.sync.SyncSelectedPhoneNumberLabelsWorker;
import com.telmelia.feature.sync.SyncSubscriptionWorker;
import com.telmelia.feature.sync.SyncSystemUsersWorker;
import com.telmelia.feature.sync.SyncTeamsConversationsWorker;
import com.telmelia.feature.sync.SyncRemoteManager;
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl;
import com.telmelia.voice.TwilioVoiceTokenRegistry;
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository;

import kotlin.time.Clock;

/**
 * Builds one worker class per classId. The dependency is the graph (AppComponent) that supplies
 * each worker's use cases and repositories.
 */
public final class SyncWorkerFactory implements WorkerCreator {
    public final int classId;
    public final Object dependency;

    public SyncWorkerFactory(Object obj, int i) {
        this.classId = i;
        this.dependency = obj;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters) {
        // Ids 0 to 28 follow the alphabetical order of the worker class names. Any id outside that
        // range falls to default and builds SyncTeamsConversationsWorker, so a wrong id builds the
        // wrong worker instead of failing.
        switch (this.classId) {
            case 0:
                // Each case builds its use cases from the graph on every createWorker call; nothing
                // is cached in this factory.
                AppComponent graph = (AppComponent) this.dependency;
                AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) graph.accountRepository();
                UnpinConversationUseCase unpin = new UnpinConversationUseCase(accountRepository);
                return new ConversationActionWorker(appContext, workerParameters, new PerformBulkConversationActionsUseCase(unpin,
                        graph.communicationRepository(), new ResolveConversationUseCase(graph.communicationRepository(), unpin),
                        new UpdatePendingConversationsUseCase(graph.communicationRepository(), Clock.System.INSTANCE), accountRepository));
            case 1:
                // Both device contact deletions share one contacts settings store.
                AppComponent delegate = (AppComponent) this.dependency;
                RoomDataSourceAdapter contactsSettings = new RoomDataSourceAdapter(
                        new ContactsSettingsLocalDataSourceImpl(DataStores.getContactsDataStore(appContext)));
                ContactsSettingsObserver deviceContactsSource = new ContactsSettingsObserver(contactsSettings);
                DeleteLocalDeviceContactsUseCase capabilityMarker = new DeleteLocalDeviceContactsUseCase(delegate.contactRepository(), contactsSettings);
                DeleteRemoteDeviceContactsUseCase contactsRepository2 = new DeleteRemoteDeviceContactsUseCase(delegate.contactRepository(), contactsSettings, capabilityMarker);
                return new PruneSyncedDeviceContactsWorker(appContext, workerParameters, deviceContactsSource, contactsRepository2, capabilityMarker);
            case 2:
                return new PushAddReactionWorker(appContext, workerParameters, new AddReactionUseCaseImpl(Clock.System.INSTANCE, ((AppComponent) this.dependency).communicationRepository()));
            case 3:
                AppComponent contactItemGraph = (AppComponent) this.dependency;
                AccountRepositoryImpl contactItemAccounts = (AccountRepositoryImpl) contactItemGraph.accountRepository();
                UpdateContactItemTemplateUseCase updateTemplate = new UpdateContactItemTemplateUseCase(contactItemGraph.contactRepository());
                return new PushContactItemWorker(appContext, workerParameters, new CreateOrUpdateContactItemUseCase(
                        contactItemGraph.contactRepository(), contactItemAccounts,
                        new SaveContactUseCase(contactItemGraph.contactRepository(), Clock.System.INSTANCE),
                        new CreateOrSyncContactUseCase(contactItemGraph.contactRepository(),
                                new ContactItemUseCase.CreateContactItemTemplateUseCase(contactItemAccounts, contactItemGraph.contactRepository()),
                                updateTemplate, 0),
                        new ContactItemUseCase.UpdateContactItemUseCase(contactItemGraph.contactRepository(), updateTemplate)));
            case 4:
                AppComponent delegate2 = (AppComponent) this.dependency;
                ObserveContactByIdUseCase conversationStateListener = new ObserveContactByIdUseCase(delegate2.contactRepository());
                SaveContactUseCase contactStore = new SaveContactUseCase(delegate2.contactRepository(), Clock.System.INSTANCE);
                return new PushContactWorker(appContext, workerParameters, conversationStateListener, contactStore);
            case 5:
                return new PushDeleteReactionWorker(appContext, workerParameters, new DeleteReactionUseCaseImpl(((AppComponent) this.dependency).communicationRepository()));
            case 6:
                return new PushFeedbackWorker(appContext, workerParameters, (AccountRepositoryImpl) ((AppComponent) this.dependency).accountRepository());
            case 7:
                return new PushSendActivityWorker(appContext, workerParameters, ((AppComponent) this.dependency).sendActivityUseCase());
            case 8:
                AppComponent multiTypeHolder4 = (AppComponent) this.dependency;
                SyncRemoteManager syncWorkScheduler = multiTypeHolder4.syncRemoteManager();
                LifecycleStateTracker lifecycleStateTracker = multiTypeHolder4.application.getBackgroundForegroundObserver();
                ObserveSocketStatusUseCase2 observeSocketStatusUseCase = new ObserveSocketStatusUseCase2(multiTypeHolder4.socketClient());
                RestartSocketUseCase reconnectPolicy = new RestartSocketUseCase(multiTypeHolder4.notificationRepository());
                return new SocketReconnectionWorker(appContext, workerParameters, syncWorkScheduler, lifecycleStateTracker, observeSocketStatusUseCase, reconnectPolicy);
            case 9:
                return new SyncAccountWorker(appContext, workerParameters, (AppEventListener) new SyncAccountUseCase(((AppComponent) this.dependency).accountRepository()));
            case 10:
                return new SyncAlertsWorker(appContext, workerParameters, ((AppComponent) this.dependency).syncAlertsUseCase());
            case 11:
                return new SyncBlockedNumbersWorker(appContext, workerParameters, (ViewFinderMarker) new FetchBlocklistUseCase((AccountRepositoryImpl) ((AppComponent) this.dependency).accountRepository()));
            case 12:
                return new SyncCapabilitiesWorker(appContext, workerParameters, new SyncCapabilitiesUseCase(((AppComponent) this.dependency).billingRepository()));
            case 13:
                return new SyncContactSettingsWorker(appContext, workerParameters, new SyncContactSettingsUseCase(((AppComponent) this.dependency).contactRepository()));
            case 14:
                return new SyncContactWorker(appContext, workerParameters, new SyncContactUseCase(((AppComponent) this.dependency).contactRepository()));
            case 15:
                return new SyncContactsWorker(appContext, workerParameters, syncContacts((AppComponent) this.dependency));
            case 16:
                return new SyncConversationActivitiesWorker(appContext, workerParameters, ((AppComponent) this.dependency).syncConversationActivitiesUseCase());
            case 17:
                // The widest worker: thirteen injected values plus context and parameters, passed
                // in the exact constructor order of SyncDeviceContactsWorker.
                AppComponent shapeAppearanceSet = (AppComponent) this.dependency;
                ObserveAccountUseCase cachedSource = new ObserveAccountUseCase(shapeAppearanceSet.accountRepository());
                ContactsSettingsObserver deviceContactsSource2 = new ContactsSettingsObserver(new RoomDataSourceAdapter(
                        new ContactsSettingsLocalDataSourceImpl(DataStores.getContactsDataStore(appContext))));
                UploadFileFromUriUseCase scopedMarker2 = new UploadFileFromUriUseCase(
                        new com.telmelia.data.implementation.util.FileManagerImpl(shapeAppearanceSet.application, new CoroutineDispatchers(),
                                new ContextHolder(shapeAppearanceSet.application)),
                        new UploadFileUseCaseImpl(shapeAppearanceSet.storageUploader()));
                SyncContactsUseCase textStyleProvider = syncContacts(shapeAppearanceSet);
                // The scope is the shared SupervisorCoroutineScope singleton, not a graph value. It
                // is checked for null before use like any provided value.
                SupervisorCoroutineScope supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
                dagger.internal.Preconditions.checkNotNullFromProvides(supervisorCoroutineScope);
                AppInfo deviceProfile = new AppInfo(android.os.Build.VERSION.SDK_INT, shapeAppearanceSet.deviceId());
                IdGenerator analyticsTracker = new IdGenerator();
                ObserveAllDeviceContactUseCase contactsWriter = shapeAppearanceSet.observeAllDeviceContactUseCase();
                DeleteContactsUseCase phoneNumberRepository2 = new DeleteContactsUseCase(shapeAppearanceSet.contactRepository());
                DeleteContactsLocallyUseCase lifecycleMarker = new DeleteContactsLocallyUseCase(shapeAppearanceSet.contactRepository());
                UpdateContactLocallyUseCase groupsSource = new UpdateContactLocallyUseCase(shapeAppearanceSet.contactRepository());
                UpdateContactUseCase taskListener = new UpdateContactUseCase(shapeAppearanceSet.contactRepository());
                ObserveContactSettingsUseCase featureMarker2 = new ObserveContactSettingsUseCase(shapeAppearanceSet.contactRepository());
                return new SyncDeviceContactsWorker(appContext, workerParameters, cachedSource, deviceContactsSource2, scopedMarker2, textStyleProvider, supervisorCoroutineScope, deviceProfile, analyticsTracker, contactsWriter, phoneNumberRepository2, lifecycleMarker, groupsSource, taskListener, featureMarker2);
            case 18:
                AppComponent groupsGraph = (AppComponent) this.dependency;
                return new SyncGroupsWorker(appContext, workerParameters, new SyncGroupsUseCase(new SyncLocalDataSource(groupsGraph.syncLocalDataSource()),
                        (AccountRepositoryImpl) groupsGraph.accountRepository(), Clock.System.INSTANCE));
            case 19:
                AppComponent delegate4 = (AppComponent) this.dependency;
                ObserveOrganizationsUseCase mediaPickerContract = new ObserveOrganizationsUseCase((AccountRepositoryImpl) delegate4.accountRepository());
                SyncRemoteManager syncWorkScheduler2 = delegate4.syncRemoteManager();
                ObserveSelectedPhoneNumberUseCase changeListener = delegate4.observeSelectedPhoneNumberUseCase();
                return new SyncOrchestratorWorker(appContext, workerParameters, mediaPickerContract, syncWorkScheduler2, changeListener);
            case 20:
                return new SyncPhoneNumberDataWorker(appContext, workerParameters, ((AppComponent) this.dependency).syncRemoteManager());
            case 21:
                AppComponent unreadCountGraph = (AppComponent) this.dependency;
                return new SyncPhoneNumbersUnreadCountWorker(appContext, workerParameters, (NavigationViewClipListener) new SyncPhoneNumbersUnreadCountUseCase(
                        unreadCountGraph.communicationRemoteDataSource(),
                        (com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl) unreadCountGraph.accountLocalDataSource()));
            case 22:
                AppComponent multiTypeHolder42 = (AppComponent) this.dependency;
                PushTokenService pushTokenService = (PushTokenService) new GetPushTokenUseCase(
                        new PlayServicesContext(com.google.android.gms.common.GoogleApiAvailability.getInstance(), appContext),
                        multiTypeHolder42.firebaseTokenRepository());
                com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase responseMarker = multiTypeHolder42.registerPushTokenUseCase();
                VoicePushTokenRepository voicePushTokenRepository = multiTypeHolder42.voicePushTokenRepository();
                // A new TwilioVoiceTokenUnregistrar is created for every worker, not taken from a
                // provider.
                TwilioVoiceTokenUnregistrar twilioVoiceTokenUnregistrar = new TwilioVoiceTokenUnregistrar();
                com.telmelia.domain.api.call.usecase.GetCachedVoiceTokenUseCase listenerHandle = multiTypeHolder42.getCachedVoiceTokenUseCase();
                return new SyncPushTokenWorker(appContext, workerParameters, pushTokenService, responseMarker, voicePushTokenRepository, new TwilioVoiceTokenRegistry(twilioVoiceTokenUnregistrar), listenerHandle);
            case 23:
                return new SyncRegistrationProfileWorker(appContext, workerParameters, new SyncRegistrationProfileUseCase(((AppComponent) this.dependency).registrationRepository()));
            case 24:
                return new SyncScheduledMessagesWorker(appContext, workerParameters, ((AppComponent) this.dependency).syncScheduledMessagesUseCase());
            case 25:
                // Id 25 fetches the scheduler, the marker and the feature flags in that order,
                // matching the constructor's parameter order.
                AppComponent delegate5 = (AppComponent) this.dependency;
                SyncRemoteManager syncWorkScheduler3 = delegate5.syncRemoteManager();
                SyncConversationsUseCase nestedScrollMarker = delegate5.syncConversationsUseCase();
                com.telmelia.featureflag.FeatureStatusProvider featureFlags3 = delegate5.featureStatusProvider();
                return new SyncSelectedPhoneNumberConversationsWorker(appContext, workerParameters, syncWorkScheduler3, nestedScrollMarker, featureFlags3);
            case 26:
                return new SyncSelectedPhoneNumberLabelsWorker(appContext, workerParameters, new SyncCallLabelsUseCase(((AppComponent) this.dependency).communicationRepository()));
            case 27:
                return new SyncSubscriptionWorker(appContext, workerParameters, new SyncSubscriptionUseCase(((AppComponent) this.dependency).billingRepository()));
            case 28:
                return new SyncSystemUsersWorker(appContext, workerParameters, new SyncSystemUsersUseCase((AccountRepositoryImpl) ((AppComponent) this.dependency).accountRepository()));
            default:
                // Default covers id 29 as well as every unexpected id.
                return new SyncTeamsConversationsWorker(appContext, workerParameters, ((AppComponent) this.dependency).syncConversationsUseCase());
        }
    }

    /** The contacts sync that SyncContactsWorker and SyncDeviceContactsWorker run. */
    private static SyncContactsUseCase syncContacts(AppComponent graph) {
        return new SyncContactsUseCase(new CreateOrSyncContactUseCase(
                graph.contactRepository(), new SyncLocalDataSource(graph.syncLocalDataSource()), Clock.System.INSTANCE, 1));
    }
}
