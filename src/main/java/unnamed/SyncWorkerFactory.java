/*
 * Builds one WorkManager ListenableWorker per sync or push job, with the worker class chosen by an
 * integer id fixed when the factory is built. Each factory pairs that id with a dependency holder
 * object. createWorker casts the holder to the type that id expects, pulls each constructor
 * argument from the holder's provider slots with get(), and passes them, after the app context and
 * worker parameters, to the worker's constructor. Ids 0 to 28 each map to their own worker, and
 * every other id falls through to the default branch, which builds SyncTeamsConversationsWorker.
 * If the holder type does not match the id, the cast throws a ClassCastException when the work
 * runs, not when the factory is created.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.api.call.usecase.GetCachedVoiceTokenUseCase;
import com.telmelia.domain.api.inbox.usecase.DeleteReactionUseCase;
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase;
import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase;
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase;
import com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase;
import com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase;
import com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase;
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SyncScheduledMessagesUseCase;
import com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl;
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAlertsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase;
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
import com.telmelia.featureflag.FeatureStatusProvider;
import com.telmelia.voice.TwilioVoiceTokenRegistry;
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository;

/**
 * One factory object stands for one worker type, so each worker kind needs its own instance with
 * its own id and holder.
 */
public final class SyncWorkerFactory implements WorkerCreator {
    /**
     * Selects the switch branch in createWorker: 0 to 28 pick a named worker, and any other value,
     * negatives included, picks SyncTeamsConversationsWorker.
     */
    public final int classId;
    /**
     * Provider holder for the chosen worker. Its concrete type differs by id: SectionStateHandler
     * for 1, 19 and 25, WorkerDependencies4 for 8 and 22, DeviceContactsDependencies for 17, and
     * single-slot wrappers for the rest. It is only cast inside createWorker.
     */
    public final Object dependency;

    /**
     * The arguments come in the order dependency, then id, which is the reverse of the field
     * order. The pairing is not checked here, so a mismatch only shows up later as a
     * ClassCastException in createWorker.
     */
    public SyncWorkerFactory(Object obj, int i) {
        this.classId = i;
        this.dependency = obj;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters) {
        switch (this.classId) {
            case 0:
                // Id 0 is the only case that reads a SyncDependencyHolder; its provider field is
                // cast to InstanceProvider.
                return new ConversationActionWorker(appContext, workerParameters, (PerformBulkConversationActionsUseCase) ((InstanceProvider) ((SyncDependencyHolder) this.dependency).provider).get());
            case 1:
                // SectionStateHandler is a three-slot holder shared by ids 1, 19 and 25. Each id
                // reads different types from the same first, second and third slots. The slots are
                // passed in that order, so slot order must match the worker's constructor order.
                SectionStateHandler delegate = (SectionStateHandler) this.dependency;
                ContactsSettingsObserver deviceContactsSource = (ContactsSettingsObserver) ((Provider2) delegate.firstProvider).get();
                // In id 1 the second slot is a ContactsStore, while ids 19 and 25 read it as a
                // Provider2.
                DeleteRemoteDeviceContactsUseCase contactsRepository2 = (DeleteRemoteDeviceContactsUseCase) ((ContactsStore) delegate.secondProvider).get();
                DeleteLocalDeviceContactsUseCase capabilityMarker = (DeleteLocalDeviceContactsUseCase) ((Provider2) delegate.thirdProvider).get();
                return new PruneSyncedDeviceContactsWorker(appContext, workerParameters, deviceContactsSource, contactsRepository2, capabilityMarker);
            case 2:
                // The single-dependency cases differ only in the outer wrapper they cast to
                // (DelegateHolder, MultiTypeComponent or MultiTypeWrapper) and the provider type
                // inside it (Provider2, Lazy2, Lazy3, Lazy9, InstanceProvider or ContactsStore2).
                // Both must match what was stored when this factory was built.
                return new PushAddReactionWorker(appContext, workerParameters, (AddReactionUseCaseImpl) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 3:
                return new PushContactItemWorker(appContext, workerParameters, (CreateOrUpdateContactItemUseCase) ((InstanceProvider) ((MultiTypeComponent) this.dependency).delegate).get());
            case 4:
                // Id 4 reads a two-slot RecentEmojiStore: the first slot is a Lazy2 giving
                // ObserveContactByIdUseCase, the second a Provider2 giving SaveContactUseCase.
                RecentEmojiStore delegate2 = (RecentEmojiStore) this.dependency;
                ObserveContactByIdUseCase conversationStateListener = (ObserveContactByIdUseCase) ((Lazy2) delegate2.firstProvider).get();
                SaveContactUseCase contactStore = (SaveContactUseCase) ((Provider2) delegate2.secondProvider).get();
                return new PushContactWorker(appContext, workerParameters, conversationStateListener, contactStore);
            case 5:
                return new PushDeleteReactionWorker(appContext, workerParameters, (DeleteReactionUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 6:
                // Id 6 hands the worker the AccountRepositoryImpl through a Lazy3 rather than a
                // use case.
                return new PushFeedbackWorker(appContext, workerParameters, (AccountRepositoryImpl) ((Lazy3) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 7:
                return new PushSendActivityWorker(appContext, workerParameters, (SendActivityUseCaseImpl) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 8:
                // Ids 8 and 22 both use WorkerDependencies4, again with different provider types per
                // slot.
                WorkerDependencies4 multiTypeHolder4 = (WorkerDependencies4) this.dependency;
                // The slots are read first to fourth and passed in that order as
                // SyncRemoteManager, LifecycleStateTracker, ObserveSocketStatusUseCase2 and
                // RestartSocketUseCase. Only the third slot is a Lazy2; the others are Provider2.
                SyncRemoteManager syncWorkScheduler = (SyncRemoteManager) ((Provider2) multiTypeHolder4.first).get();
                LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) ((Provider2) multiTypeHolder4.second).get();
                ObserveSocketStatusUseCase2 observeSocketStatusUseCase = (ObserveSocketStatusUseCase2) ((Lazy2) multiTypeHolder4.third).get();
                RestartSocketUseCase reconnectPolicy = (RestartSocketUseCase) ((Provider2) multiTypeHolder4.fourth).get();
                return new SocketReconnectionWorker(appContext, workerParameters, syncWorkScheduler, lifecycleStateTracker, observeSocketStatusUseCase, reconnectPolicy);
            case 9:
                // Ids 9 to 16 each unwrap one provider; only 15 (ContactsStore2) and 16 (Lazy3)
                // use something other than Provider2.
                return new SyncAccountWorker(appContext, workerParameters, (AppEventListener) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 10:
                return new SyncAlertsWorker(appContext, workerParameters, (SyncAlertsUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 11:
                return new SyncBlockedNumbersWorker(appContext, workerParameters, (ViewFinderMarker) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 12:
                return new SyncCapabilitiesWorker(appContext, workerParameters, (SyncCapabilitiesUseCase) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 13:
                return new SyncContactSettingsWorker(appContext, workerParameters, (SyncContactSettingsUseCase) ((Provider2) ((MultiTypeComponent) this.dependency).delegate).get());
            case 14:
                return new SyncContactWorker(appContext, workerParameters, (SyncContactUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 15:
                return new SyncContactsWorker(appContext, workerParameters, (SyncContactsUseCase) ((ContactsStore2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 16:
                return new SyncConversationActivitiesWorker(appContext, workerParameters, (SyncConversationActivitiesUseCase) ((Lazy3) ((DelegateHolder) this.dependency).delegate).get());
            case 17:
                // Id 17 needs twelve provided dependencies plus a coroutine scope.
                // DeviceContactsDependencies exposes them as twelve Provider2 slots named after
                // corners, edges and corner cuts. The slot names say nothing about their contents,
                // so the casts are the only guide to what each slot holds.
                DeviceContactsDependencies shapeAppearanceSet = (DeviceContactsDependencies) this.dependency;
                ObserveAccountUseCase cachedSource = (ObserveAccountUseCase) ((Provider2) shapeAppearanceSet.topLeftCorner).get();
                ContactsSettingsObserver deviceContactsSource2 = (ContactsSettingsObserver) ((Provider2) shapeAppearanceSet.topRightCorner).get();
                UploadFileFromUriUseCase scopedMarker2 = (UploadFileFromUriUseCase) ((Provider2) shapeAppearanceSet.bottomRightCorner).get();
                // The read order, bottomRightCorner before bottomLeftCorner and likewise for the
                // edges and cuts, is the constructor's argument order. It is not clockwise order,
                // so keep it when adding or moving slots.
                SyncContactsUseCase textStyleProvider = (SyncContactsUseCase) ((Provider2) shapeAppearanceSet.bottomLeftCorner).get();
                // The scope is not taken from a slot. The shared SupervisorCoroutineScope.INSTANCE
                // is passed, after a ComposeComponents.checkProvidedNotNull call on it.
                SupervisorCoroutineScope supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
                ComposeComponents.checkProvidedNotNull(supervisorCoroutineScope);
                AppInfo deviceProfile = (AppInfo) ((Provider2) shapeAppearanceSet.topLeftEdge).get();
                IdGenerator analyticsTracker = (IdGenerator) ((Provider2) shapeAppearanceSet.topRightEdge).get();
                ObserveAllDeviceContactUseCase contactsWriter = (ObserveAllDeviceContactUseCase) ((Provider2) shapeAppearanceSet.bottomRightEdge).get();
                DeleteContactsUseCase phoneNumberRepository2 = (DeleteContactsUseCase) ((Provider2) shapeAppearanceSet.bottomLeftEdge).get();
                DeleteContactsLocallyUseCase lifecycleMarker = (DeleteContactsLocallyUseCase) ((Provider2) shapeAppearanceSet.topLeftCornerCut).get();
                UpdateContactLocallyUseCase groupsSource = (UpdateContactLocallyUseCase) ((Provider2) shapeAppearanceSet.topRightCornerCut).get();
                UpdateContactUseCase taskListener = (UpdateContactUseCase) ((Provider2) shapeAppearanceSet.bottomRightCornerCut).get();
                ObserveContactSettingsUseCase featureMarker2 = (ObserveContactSettingsUseCase) ((Provider2) shapeAppearanceSet.bottomLeftCornerCut).get();
                return new SyncDeviceContactsWorker(appContext, workerParameters, cachedSource, deviceContactsSource2, scopedMarker2, textStyleProvider, supervisorCoroutineScope, deviceProfile, analyticsTracker, contactsWriter, phoneNumberRepository2, lifecycleMarker, groupsSource, taskListener, featureMarker2);
            case 18:
                // Id 18 is the only case that reads a Lazy9 provider.
                return new SyncGroupsWorker(appContext, workerParameters, (SyncGroupsUseCase) ((Lazy9) ((DelegateHolder) this.dependency).delegate).get());
            case 19:
                SectionStateHandler delegate4 = (SectionStateHandler) this.dependency;
                ObserveOrganizationsUseCase mediaPickerContract = (ObserveOrganizationsUseCase) ((Lazy2) delegate4.firstProvider).get();
                SyncRemoteManager syncWorkScheduler2 = (SyncRemoteManager) ((Provider2) delegate4.secondProvider).get();
                ObserveSelectedPhoneNumberUseCase changeListener = (ObserveSelectedPhoneNumberUseCase) ((Lazy2) delegate4.thirdProvider).get();
                return new SyncOrchestratorWorker(appContext, workerParameters, mediaPickerContract, syncWorkScheduler2, changeListener);
            case 20:
                // SyncRemoteManager also feeds ids 8, 19 and 25, each time through a Provider2 but
                // from a different holder type.
                return new SyncPhoneNumberDataWorker(appContext, workerParameters, (SyncRemoteManager) ((Provider2) ((MultiTypeComponent) this.dependency).delegate).get());
            case 21:
                return new SyncPhoneNumbersUnreadCountWorker(appContext, workerParameters, (NavigationViewClipListener) ((Lazy3) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 22:
                // Here the second slot is a Lazy3, whereas id 8 reads its third slot as a Lazy2,
                // so the two cases cannot share slot casts.
                WorkerDependencies4 multiTypeHolder42 = (WorkerDependencies4) this.dependency;
                PushTokenService pushTokenService = (PushTokenService) ((Provider2) multiTypeHolder42.first).get();
                RegisterPushTokenUseCase responseMarker = (RegisterPushTokenUseCase) ((Lazy3) multiTypeHolder42.second).get();
                VoicePushTokenRepository voicePushTokenRepository = (VoicePushTokenRepository) ((Provider2) multiTypeHolder42.third).get();
                // The unregistrar has no provider slot. A new one is created for every worker and
                // wrapped in a new TwilioVoiceTokenRegistry, so each worker gets its own registry
                // instance.
                TwilioVoiceTokenUnregistrar twilioVoiceTokenUnregistrar = new TwilioVoiceTokenUnregistrar();
                GetCachedVoiceTokenUseCase listenerHandle = (GetCachedVoiceTokenUseCase) ((Provider2) multiTypeHolder42.fourth).get();
                return new SyncPushTokenWorker(appContext, workerParameters, pushTokenService, responseMarker, voicePushTokenRepository, new TwilioVoiceTokenRegistry(twilioVoiceTokenUnregistrar), listenerHandle);
            case 23:
                return new SyncRegistrationProfileWorker(appContext, workerParameters, (SyncRegistrationProfileUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 24:
                return new SyncScheduledMessagesWorker(appContext, workerParameters, (SyncScheduledMessagesUseCase) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 25:
                SectionStateHandler delegate5 = (SectionStateHandler) this.dependency;
                // Id 25 passes SyncRemoteManager, SyncConversationsUseCase and
                // FeatureStatusProvider in slot order, all through Provider2.
                SyncRemoteManager syncWorkScheduler3 = (SyncRemoteManager) ((Provider2) delegate5.firstProvider).get();
                SyncConversationsUseCase nestedScrollMarker = (SyncConversationsUseCase) ((Provider2) delegate5.secondProvider).get();
                FeatureStatusProvider featureFlags3 = (FeatureStatusProvider) ((Provider2) delegate5.thirdProvider).get();
                return new SyncSelectedPhoneNumberConversationsWorker(appContext, workerParameters, syncWorkScheduler3, nestedScrollMarker, featureFlags3);
            case 26:
                return new SyncSelectedPhoneNumberLabelsWorker(appContext, workerParameters, (SyncCallLabelsUseCase) ((Provider2) ((DelegateHolder) this.dependency).delegate).get());
            case 27:
                return new SyncSubscriptionWorker(appContext, workerParameters, (SyncSubscriptionUseCase) ((Provider2) ((MultiTypeComponent) this.dependency).delegate).get());
            case 28:
                return new SyncSystemUsersWorker(appContext, workerParameters, (SyncSystemUsersUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
            // Any id not listed above lands here. SyncConversationsUseCase is also used by id 25,
            // but here it comes from a MultiTypeWrapper instead of a SectionStateHandler slot.
            default:
                return new SyncTeamsConversationsWorker(appContext, workerParameters, (SyncConversationsUseCase) ((Provider2) ((MultiTypeWrapper) this.dependency).wrapped).get());
        }
    }
}
