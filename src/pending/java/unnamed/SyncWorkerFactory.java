package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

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
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository;

/**
 * Builds one worker class per classId. The dependency must be the holder type that the matching
 * case casts to; any other holder fails with ClassCastException only when createWorker runs.
 */
public final class SyncWorkerFactory implements WorkerCreator {
    public final int classId;
    public final Object dependency;

    public SyncWorkerFactory(Object obj, int i) {
        this.classId = i;
        this.dependency = obj;
    }

    @Override
    public final WorkerResult2 createWorker(Context appContext, WorkerParameters workerParameters) {
        // Ids 0 to 28 follow the alphabetical order of the worker class names. Any id outside that
        // range falls to default and builds SyncTeamsConversationsWorker, so a wrong id builds the
        // wrong worker instead of failing.
        switch (this.classId) {
            case 0:
                // Each case calls get() on its providers on every createWorker call; nothing is
                // cached in this factory.
                return new ConversationActionWorker(appContext, workerParameters, (PerformBulkConversationActionsUseCase) ((InstanceProvider) ((SyncDependencyHolder) this.dependency).provider).get());
            case 1:
                // The same holder type serves ids 1, 19 and 25, but each case casts its slots to
                // different provider types. The holder passed with an id must be built with the
                // providers that case expects.
                SectionStateHandler delegate = (SectionStateHandler) this.dependency;
                DeviceContactsSource deviceContactsSource = (DeviceContactsSource) ((Provider2) delegate.firstProvider).get();
                ContactsRepository2 contactsRepository2 = (ContactsRepository2) ((ContactsStore) delegate.secondProvider).get();
                CapabilityMarker capabilityMarker = (CapabilityMarker) ((SwitchingProvider3) delegate.thirdProvider).get();
                return new PruneSyncedDeviceContactsWorker(appContext, workerParameters, deviceContactsSource, contactsRepository2, capabilityMarker);
            case 2:
                return new PushAddReactionWorker(appContext, workerParameters, (AddReactionUseCase) ((ProviderSwitch2) ((ObfuscatedHolder) this.dependency).payload).get());
            case 3:
                return new PushContactItemWorker(appContext, workerParameters, (ConfigurableCallback) ((InstanceProvider) ((MultiTypeComponent) this.dependency).delegate).get());
            case 4:
                RecentEmojiStore delegate2 = (RecentEmojiStore) this.dependency;
                ConversationStateListener conversationStateListener = (ConversationStateListener) ((Lazy2) delegate2.firstProvider).get();
                ContactStore contactStore = (ContactStore) ((Provider2) delegate2.secondProvider).get();
                return new PushContactWorker(appContext, workerParameters, conversationStateListener, contactStore);
            case 5:
                return new PushDeleteReactionWorker(appContext, workerParameters, (ContactSource2) ((UseCaseFactory) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 6:
                return new PushFeedbackWorker(appContext, workerParameters, (FeedbackRepository) ((Lazy3) ((TypedDelegate) this.dependency).target).get());
            case 7:
                return new PushSendActivityWorker(appContext, workerParameters, (VoiceDiagnosticsEvents) ((ServiceFactory3) ((DelegateHolder) this.dependency).delegate).get());
            case 8:
                // Ids 8 and 22 both use MultiTypeHolder4, again with different provider types per
                // slot.
                MultiTypeHolder4 multiTypeHolder4 = (MultiTypeHolder4) this.dependency;
                SyncWorkScheduler syncWorkScheduler = (SyncWorkScheduler) ((Provider2) multiTypeHolder4.first).get();
                LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) ((Provider2) multiTypeHolder4.second).get();
                ObserveSocketStatusUseCase observeSocketStatusUseCase = (ObserveSocketStatusUseCase) ((Lazy2) multiTypeHolder4.third).get();
                ReconnectPolicy reconnectPolicy = (ReconnectPolicy) ((ProviderFactory10) multiTypeHolder4.fourth).get();
                return new SocketReconnectionWorker(appContext, workerParameters, syncWorkScheduler, lifecycleStateTracker, observeSocketStatusUseCase, reconnectPolicy);
            case 9:
                return new SyncAccountWorker(appContext, workerParameters, (AppEventListener) ((ProviderFactory12) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 10:
                return new SyncAlertsWorker(appContext, workerParameters, (LinkProvider) ((ServiceFactory3) ((TypedDelegate) this.dependency).target).get());
            case 11:
                return new SyncBlockedNumbersWorker(appContext, workerParameters, (ViewFinderMarker) ((UseCaseFactory) ((DelegateHolder) this.dependency).delegate).get());
            case 12:
                return new SyncCapabilitiesWorker(appContext, workerParameters, (SharedMarker) ((ProviderFactory12) ((ObfuscatedHolder) this.dependency).payload).get());
            case 13:
                return new SyncContactSettingsWorker(appContext, workerParameters, (ErrorMarker) ((ProviderFactory12) ((MultiTypeComponent) this.dependency).delegate).get());
            case 14:
                return new SyncContactWorker(appContext, workerParameters, (ContactSource) ((ProviderFactory12) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 15:
                return new SyncContactsWorker(appContext, workerParameters, (TextStyleProvider) ((ContactsStore2) ((TypedDelegate) this.dependency).target).get());
            case 16:
                return new SyncConversationActivitiesWorker(appContext, workerParameters, (ConversationActivitiesSource) ((Lazy3) ((DelegateHolder) this.dependency).delegate).get());
            case 17:
                // The widest worker: thirteen injected values plus context and parameters, passed
                // in the exact constructor order of SyncDeviceContactsWorker.
                ShapeAppearanceSet shapeAppearanceSet = (ShapeAppearanceSet) this.dependency;
                CachedSource cachedSource = (CachedSource) ((Provider2) shapeAppearanceSet.topLeftCorner).get();
                DeviceContactsSource deviceContactsSource2 = (DeviceContactsSource) ((Provider2) shapeAppearanceSet.topRightCorner).get();
                ScopedMarker2 scopedMarker2 = (ScopedMarker2) ((ProviderFactory2) shapeAppearanceSet.bottomRightCorner).get();
                TextStyleProvider textStyleProvider = (TextStyleProvider) ((Provider2) shapeAppearanceSet.bottomLeftCorner).get();
                // The scope is the shared SupervisorCoroutineScope singleton, not a provider
                // result. It is checked for null before use like any provided value.
                SupervisorCoroutineScope supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
                ComposeComponents.checkProvidedNotNull(supervisorCoroutineScope);
                DeviceProfile deviceProfile = (DeviceProfile) ((Provider2) shapeAppearanceSet.topLeftEdge).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Provider2) shapeAppearanceSet.topRightEdge).get();
                ContactsWriter contactsWriter = (ContactsWriter) ((ProviderFactory7) shapeAppearanceSet.bottomRightEdge).get();
                PhoneNumberRepository2 phoneNumberRepository2 = (PhoneNumberRepository2) ((UseCaseFactory) shapeAppearanceSet.bottomLeftEdge).get();
                LifecycleMarker lifecycleMarker = (LifecycleMarker) ((UseCaseFactory) shapeAppearanceSet.topLeftCornerCut).get();
                GroupsSource groupsSource = (GroupsSource) ((ProviderFactory12) shapeAppearanceSet.topRightCornerCut).get();
                TaskListener taskListener = (TaskListener) ((ProviderFactory12) shapeAppearanceSet.bottomRightCornerCut).get();
                FeatureMarker2 featureMarker2 = (FeatureMarker2) ((ProviderFactory7) shapeAppearanceSet.bottomLeftCornerCut).get();
                return new SyncDeviceContactsWorker(appContext, workerParameters, cachedSource, deviceContactsSource2, scopedMarker2, textStyleProvider, supervisorCoroutineScope, deviceProfile, analyticsTracker, contactsWriter, phoneNumberRepository2, lifecycleMarker, groupsSource, taskListener, featureMarker2);
            case 18:
                return new SyncGroupsWorker(appContext, workerParameters, (LayerListener) ((Lazy9) ((ObfuscatedHolder) this.dependency).payload).get());
            case 19:
                SectionStateHandler delegate4 = (SectionStateHandler) this.dependency;
                MediaPickerContract mediaPickerContract = (MediaPickerContract) ((Lazy2) delegate4.firstProvider).get();
                SyncWorkScheduler syncWorkScheduler2 = (SyncWorkScheduler) ((Provider2) delegate4.secondProvider).get();
                ChangeListener changeListener = (ChangeListener) ((Lazy2) delegate4.thirdProvider).get();
                return new SyncOrchestratorWorker(appContext, workerParameters, mediaPickerContract, syncWorkScheduler2, changeListener);
            case 20:
                return new SyncPhoneNumberDataWorker(appContext, workerParameters, (SyncWorkScheduler) ((Provider2) ((MultiTypeComponent) this.dependency).delegate).get());
            case 21:
                return new SyncPhoneNumbersUnreadCountWorker(appContext, workerParameters, (NavigationViewClipListener) ((Lazy3) ((MultiTypeWrapper) this.dependency).wrapped).get());
            case 22:
                MultiTypeHolder4 multiTypeHolder42 = (MultiTypeHolder4) this.dependency;
                PushTokenService pushTokenService = (PushTokenService) ((SwitchingProvider3) multiTypeHolder42.first).get();
                ResponseMarker responseMarker = (ResponseMarker) ((Lazy3) multiTypeHolder42.second).get();
                VoicePushTokenRepository voicePushTokenRepository = (VoicePushTokenRepository) ((Provider2) multiTypeHolder42.third).get();
                // A new TwilioVoiceTokenUnregistrar is created for every worker, not taken from a
                // provider.
                TwilioVoiceTokenUnregistrar twilioVoiceTokenUnregistrar = new TwilioVoiceTokenUnregistrar();
                ListenerHandle listenerHandle = (ListenerHandle) ((ProviderFactory7) multiTypeHolder42.fourth).get();
                return new SyncPushTokenWorker(appContext, workerParameters, pushTokenService, responseMarker, voicePushTokenRepository, twilioVoiceTokenUnregistrar, listenerHandle);
            case 23:
                return new SyncRegistrationProfileWorker(appContext, workerParameters, (MarkerUseCase) ((ProviderFactory12) ((TypedDelegate) this.dependency).target).get());
            case 24:
                return new SyncScheduledMessagesWorker(appContext, workerParameters, (ScheduledMessagesSource) ((ProviderFactory12) ((DelegateHolder) this.dependency).delegate).get());
            case 25:
                // Id 25 fetches the scheduler, the marker and the feature flags in that order,
                // matching the constructor's parameter order.
                SectionStateHandler delegate5 = (SectionStateHandler) this.dependency;
                SyncWorkScheduler syncWorkScheduler3 = (SyncWorkScheduler) ((Provider2) delegate5.firstProvider).get();
                NestedScrollMarker nestedScrollMarker = (NestedScrollMarker) ((ServiceFactory3) delegate5.secondProvider).get();
                FeatureFlags3 featureFlags3 = (FeatureFlags3) ((Provider2) delegate5.thirdProvider).get();
                return new SyncSelectedPhoneNumberConversationsWorker(appContext, workerParameters, syncWorkScheduler3, nestedScrollMarker, featureFlags3);
            case 26:
                return new SyncSelectedPhoneNumberLabelsWorker(appContext, workerParameters, (Tagged) ((ProviderFactory12) ((ObfuscatedHolder) this.dependency).payload).get());
            case 27:
                return new SyncSubscriptionWorker(appContext, workerParameters, (TrackedResource) ((ProviderFactory12) ((MultiTypeComponent) this.dependency).delegate).get());
            case 28:
                return new SyncSystemUsersWorker(appContext, workerParameters, (ScopedMarker) ((ProviderFactory12) ((MultiTypeWrapper) this.dependency).wrapped).get());
            default:
                // Default covers id 29 as well as every unexpected id.
                return new SyncTeamsConversationsWorker(appContext, workerParameters, (NestedScrollMarker) ((Provider2) ((TypedDelegate) this.dependency).target).get());
        }
    }
}
