/*
 * Builds one of six objects on each get() call: the contact notes, drawer, global banner, settings
 * or team view model for 0 to 4, and a StartCallUseCase for 5 or any other value. Each branch asks
 * all twelve held providers for a value and passes the results by position to the target
 * constructor, so a new object is made per call. Argument position is the contract: each branch
 * casts every fetched value to the type expected at that position and fails with
 * ClassCastException if a provider yields something else.
 */
package unnamed;

import android.content.Context;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.domain.implementation.account.GetAdaSupportMetaFieldsUseCase;
import com.telmelia.domain.implementation.banner.DismissBannerUseCase;
import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl;
import com.telmelia.domain.implementation.call.usecase.StartCallUseCase;
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase;
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.ToggleConversationIsReadUseCase;
import com.telmelia.domain.implementation.legacy.ClearDatabaseUseCase;
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateContactNoteUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberOrderUseCase;
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper;
import com.telmelia.feature.drawer.DrawerViewModel;
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager;
import com.telmelia.feature.main.GlobalBannerViewModel;
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.feature.team.TeamConversationRowMapper;
import com.telmelia.feature.team.TeamViewModel;
import com.telmelia.identity.auth.OpenPhoneAuth;
import com.telmelia.voice.VoiceStateHolder;

import kotlin.time.Clock;

// $id selects which object get() builds from the held providers.
public final class SwitchingProvider implements Provider {
    /**
     * The typed constructor fixes this at 5, which the default label handles.
     */
    public final int $id;
    /**
     * The second constructor stores its nth Provider argument in field provider(n-1), so its first
     * argument lands in provider and its twelfth in provider11.
     */
    public final Provider provider;
    public final Provider provider1;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;

    /**
     * Arguments are stored so that the default branch reads them back in parameter order:
     * contactsStore supplies the IdProvider, dataProvider the account repository, the third the
     * voice repository, lazy the capability check and providerSwitch the number repository. The
     * remaining seven give the focused-call observer, hold use case, Context2, analytics tracker,
     * voice state holder, clock and feature flags. lazy and providerSwitch go into provider10 and
     * provider11 because those are the two fields the default branch casts to Lazy and
     * ProviderSwitch.
     */
    public SwitchingProvider(ContactsStore contactsStore, DataProvider dataProvider, Provider provider, Lazy lazy, ProviderSwitch providerSwitch, Provider provider2, SwitchingProvider4 switchingProvider4, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.$id = 5;
        this.provider = contactsStore;
        this.provider1 = dataProvider;
        this.provider2 = provider;
        this.provider10 = lazy;
        this.provider11 = providerSwitch;
        this.provider3 = provider2;
        this.provider4 = switchingProvider4;
        this.provider5 = provider3;
        this.provider6 = provider4;
        this.provider7 = provider5;
        this.provider8 = provider6;
        this.provider9 = provider7;
    }

    /**
     * Here the nth Provider argument becomes the nth constructor argument for branches 0, 1 and 2.
     * Branches 3 and 4 insert a CoroutineDispatchers made in place, as second and eleventh
     * argument, so the providers fill the other twelve slots. Passing 5 selects the
     * StartCallUseCase branch, which needs the eleventh and twelfth arguments to be a Lazy and a
     * ProviderSwitch, since they land in provider10 and provider11.
     */
    public SwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, int i) {
        this.$id = i;
        this.provider = provider;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
        this.provider4 = provider5;
        this.provider5 = provider6;
        this.provider6 = provider7;
        this.provider7 = provider8;
        this.provider8 = provider9;
        this.provider9 = provider10;
        this.provider10 = provider11;
        this.provider11 = provider12;
    }

    /**
     * Forwards its twelve arguments to StartCallUseCase in the same order; the list starts with
     * the feature flags, unlike the order get() fetches them, so callers must match these
     * positions rather than the provider order.
     */
    public static com.telmelia.domain.implementation.call.usecase.StartCallUseCase createStartCallUseCase(FeatureFlags3 featureFlags3, IdProvider idProvider, AnalyticsTracker analyticsTracker, ObserveFocusedCallUseCase observeFocusedCallUseCase, ObserveHasCapabilityUseCase observeHasCapabilityUseCase, NumberRepository numberRepository, Context2 context2, AccountRepositoryImpl accountRepositoryImpl, VoiceRepositoryImpl voiceRepositoryImpl, HoldRoomUseCaseImpl holdRoomUseCaseImpl, VoiceStateHolder voiceStateHolder, Clock clock) {
        return new StartCallUseCase(featureFlags3, idProvider, analyticsTracker, observeFocusedCallUseCase, observeHasCapabilityUseCase, numberRepository, context2, accountRepositoryImpl, voiceRepositoryImpl, holdRoomUseCaseImpl, voiceStateHolder, clock);
    }

    @Override
    public final Object get() {
        // Branches 0 to 4 read the fields in the order provider, provider1 through provider9, then
        // provider10 and provider11; the default branch reads provider10 and provider11 fourth and
        // fifth, matching where the typed constructor stores lazy and providerSwitch.
        int i = this.$id;
        Provider provider = this.provider9;
        Provider provider2 = this.provider8;
        Provider provider3 = this.provider7;
        Provider provider4 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider6 = this.provider4;
        Provider provider7 = this.provider3;
        Provider provider8 = this.provider11;
        Provider provider9 = this.provider10;
        Provider provider10 = this.provider2;
        Provider provider11 = this.provider1;
        Provider provider12 = this.provider;
        switch (i) {
            // The twelve fetched values go to the view model constructor in fetch order.
            case 0:
                HapticService hapticService = (HapticService) provider12.get();
                CreateContactNoteUseCase createContactNoteUseCase = (CreateContactNoteUseCase) provider11.get();
                GetAttachmentUploadUrlsUseCase getAttachmentUploadUrlsUseCase = (GetAttachmentUploadUrlsUseCase) provider10.get();
                ConversationStateListener conversationStateListener = (ConversationStateListener) provider7.get();
                ActivityItemViewModelMapper activityItemViewModelMapper = (ActivityItemViewModelMapper) provider6.get();
                FileDownloader fileDownloader = (FileDownloader) provider5.get();
                ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) provider4.get();
                ErrorReporter errorReporter = (ErrorReporter) provider3.get();
                ConversationComposer conversationComposer = (ConversationComposer) provider2.get();
                NotesLocalStore notesLocalStore = (NotesLocalStore) provider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) provider9.get();
                CopyAttachmentsToCacheUseCase copyAttachmentsToCacheUseCase = (CopyAttachmentsToCacheUseCase) provider8.get();
                return new ContactNotesViewModel(hapticService, createContactNoteUseCase, getAttachmentUploadUrlsUseCase, conversationStateListener, activityItemViewModelMapper, fileDownloader, exoAudioPlayer, errorReporter, conversationComposer, notesLocalStore, analyticsTracker, copyAttachmentsToCacheUseCase);
            // Every provider's get() runs on every call, so whatever those providers cache or
            // create decides which dependency instances are shared between view models.
            case 1:
                HapticService hapticService2 = (HapticService) provider12.get();
                ObserveAccountWithPresenceUseCase observeAccountWithPresenceUseCase = (ObserveAccountWithPresenceUseCase) provider11.get();
                FeatureFlags2 featureFlags2 = (FeatureFlags2) provider10.get();
                UpdateAccountPresenceUseCase updateAccountPresenceUseCase = (UpdateAccountPresenceUseCase) provider7.get();
                SelectPhoneNumberUseCase selectPhoneNumberUseCase = (SelectPhoneNumberUseCase) provider6.get();
                UpdatePhoneNumberOrderUseCase updatePhoneNumberOrderUseCase = (UpdatePhoneNumberOrderUseCase) provider5.get();
                FeatureFlags3 featureFlags3 = (FeatureFlags3) provider4.get();
                TaskCountSharedFlow taskCountSharedFlow = (TaskCountSharedFlow) provider3.get();
                WorkspaceFlowHolder workspaceFlowHolder = (WorkspaceFlowHolder) provider2.get();
                TaskStateSource taskStateSource = (TaskStateSource) provider.get();
                LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) provider9.get();
                AuthStateHolder authStateHolder = (AuthStateHolder) provider8.get();
                return new DrawerViewModel(hapticService2, observeAccountWithPresenceUseCase, featureFlags2, updateAccountPresenceUseCase, selectPhoneNumberUseCase, updatePhoneNumberOrderUseCase, featureFlags3, taskCountSharedFlow, workspaceFlowHolder, taskStateSource, lifecycleStateTracker, authStateHolder);
            // Same positional wiring; the first provider must yield an android Context.
            case 2:
                Context context = (Context) provider12.get();
                PermissionsUtil permissionsUtil = (PermissionsUtil) provider11.get();
                HapticService hapticService3 = (HapticService) provider10.get();
                AuthStateHolder authStateHolder2 = (AuthStateHolder) provider7.get();
                ObserveInternetStatusUseCase observeInternetStatusUseCase = (ObserveInternetStatusUseCase) provider6.get();
                ObserveSubscriptionDetailsUseCase observeSubscriptionDetailsUseCase = (ObserveSubscriptionDetailsUseCase) provider5.get();
                PlayStoreInAppUpdateManager playStoreInAppUpdateManager = (PlayStoreInAppUpdateManager) provider4.get();
                FeatureFlags3 featureFlags32 = (FeatureFlags3) provider3.get();
                ObserveFocusedCallUseCase observeFocusedCallUseCase = (ObserveFocusedCallUseCase) provider2.get();
                GooglePlayServicesAvailabilityCheckUseCase googlePlayServicesAvailabilityCheckUseCase = (GooglePlayServicesAvailabilityCheckUseCase) provider.get();
                DismissBannerUseCase dismissBannerUseCase = (DismissBannerUseCase) provider9.get();
                NotificationsUseCase notificationsUseCase = (NotificationsUseCase) provider8.get();
                return new GlobalBannerViewModel(context, permissionsUtil, hapticService3, authStateHolder2, observeInternetStatusUseCase, observeSubscriptionDetailsUseCase, playStoreInAppUpdateManager, featureFlags32, observeFocusedCallUseCase, googlePlayServicesAvailabilityCheckUseCase, dismissBannerUseCase, notificationsUseCase);
            // Thirteen arguments: the locally made CoroutineDispatchers takes the second slot, and
            // the providers fill slot one and slots three through thirteen.
            case 3:
                AppRepository appRepository = (AppRepository) provider12.get();
                // Made with new on every call rather than fetched, so each settings view model
                // gets its own instance.
                CoroutineDispatchers coroutineDispatchers = new CoroutineDispatchers();
                androidx.work.impl.b workManager = (androidx.work.impl.b) provider11.get();
                HapticService hapticService4 = (HapticService) provider10.get();
                ClearDatabaseUseCase clearDatabaseUseCase = (ClearDatabaseUseCase) provider7.get();
                OpenPhoneAuth openPhoneAuth = (OpenPhoneAuth) provider6.get();
                FeatureFlags2 featureFlags22 = (FeatureFlags2) provider5.get();
                MediaPickerContract mediaPickerContract = (MediaPickerContract) provider4.get();
                ObserveFilteredPhoneNumberConversationsUseCase observeFilteredPhoneNumberConversationsUseCase = (ObserveFilteredPhoneNumberConversationsUseCase) provider3.get();
                ObserveTeamConversationsUseCase observeTeamConversationsUseCase = (ObserveTeamConversationsUseCase) provider2.get();
                GetAdaSupportMetaFieldsUseCase getAdaSupportMetaFieldsUseCase = (GetAdaSupportMetaFieldsUseCase) provider.get();
                SyncWorkScheduler syncWorkScheduler = (SyncWorkScheduler) provider9.get();
                FeatureFlags3 featureFlags33 = (FeatureFlags3) provider8.get();
                return new SettingsViewModel(appRepository, coroutineDispatchers, workManager, hapticService4, clearDatabaseUseCase, openPhoneAuth, featureFlags22, mediaPickerContract, observeFilteredPhoneNumberConversationsUseCase, observeTeamConversationsUseCase, getAdaSupportMetaFieldsUseCase, syncWorkScheduler, featureFlags33);
            // Also thirteen arguments, with a locally made CoroutineDispatchers in the eleventh
            // slot between the feature flags and the haptic service.
            case 4:
                ObserveConversationFlow observeConversationFlow = (ObserveConversationFlow) provider12.get();
                ObserveAccountParticipantUseCase observeAccountParticipantUseCase = (ObserveAccountParticipantUseCase) provider11.get();
                MemberRepository memberRepository = (MemberRepository) provider10.get();
                ObserveTeamConversationsUseCase observeTeamConversationsUseCase2 = (ObserveTeamConversationsUseCase) provider7.get();
                ObserveTeamMembersWithoutConversationsUseCase observeTeamMembersWithoutConversationsUseCase = (ObserveTeamMembersWithoutConversationsUseCase) provider6.get();
                MediaPickerContract mediaPickerContract2 = (MediaPickerContract) provider5.get();
                StartTeamConversationUseCase startTeamConversationUseCase = (StartTeamConversationUseCase) provider4.get();
                RemoveNotificationsUseCase removeNotificationsUseCase = (RemoveNotificationsUseCase) provider3.get();
                ToggleConversationIsReadUseCase toggleConversationIsReadUseCase = (ToggleConversationIsReadUseCase) provider2.get();
                FeatureFlags3 featureFlags34 = (FeatureFlags3) provider.get();
                CoroutineDispatchers coroutineDispatchers2 = new CoroutineDispatchers();
                HapticService hapticService5 = (HapticService) provider9.get();
                TeamConversationRowMapper teamConversationRowMapper = (TeamConversationRowMapper) provider8.get();
                return new TeamViewModel(observeConversationFlow, observeAccountParticipantUseCase, memberRepository, observeTeamConversationsUseCase2, observeTeamMembersWithoutConversationsUseCase, mediaPickerContract2, startTeamConversationUseCase, removeNotificationsUseCase, toggleConversationIsReadUseCase, featureFlags34, coroutineDispatchers2, hapticService5, teamConversationRowMapper);
            // Reached for 5 and for any $id outside 0 to 4. The capability check and number
            // repository come from provider10 and provider11 cast to Lazy and ProviderSwitch, so
            // those fields must hold those types or the cast fails before anything is built.
            default:
                IdProvider idProvider = (IdProvider) provider12.get();
                AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) provider11.get();
                VoiceRepositoryImpl voiceRepositoryImpl = (VoiceRepositoryImpl) provider10.get();
                ObserveHasCapabilityUseCase observeHasCapabilityUseCase = (ObserveHasCapabilityUseCase) ((Lazy) provider9).get();
                NumberRepository numberRepository = (NumberRepository) ((ProviderSwitch) provider8).get();
                ObserveFocusedCallUseCase observeFocusedCallUseCase2 = (ObserveFocusedCallUseCase) provider7.get();
                HoldRoomUseCaseImpl holdRoomUseCaseImpl = (HoldRoomUseCaseImpl) provider6.get();
                Context2 context2 = (Context2) provider5.get();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) provider4.get();
                VoiceStateHolder voiceStateHolder = (VoiceStateHolder) provider3.get();
                Clock clock = (Clock) provider2.get();
                FeatureFlags3 featureFlags35 = (FeatureFlags3) provider.get();
                // Arguments are reordered here to the factory's parameter list, feature flags
                // first.
                return createStartCallUseCase(featureFlags35, idProvider, analyticsTracker2, observeFocusedCallUseCase2, observeHasCapabilityUseCase, numberRepository, context2, accountRepositoryImpl, voiceRepositoryImpl, holdRoomUseCaseImpl, voiceStateHolder, clock);
        }
    }
}
