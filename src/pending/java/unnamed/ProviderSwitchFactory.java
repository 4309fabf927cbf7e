/*
 * One provider class that builds four different objects, picked by switchingId: 0 builds
 * MainFragmentViewModel, 1 PushNotificationPresenter, 2 ObserveVoiceServiceNotificationProcess,
 * and any other value ContactViewModel. Each get call reads the fifteen injected providers in a
 * fixed order and constructs a new object. What each providerN must supply therefore depends on
 * switchingId. Every result is cast to a concrete type, so a provider wired to the wrong slot
 * fails with ClassCastException when get runs, not at construction. Some constructor arguments
 * come from shared singletons or constants rather than from the provider slots.
 */
package unnamed;

import android.content.Context;

import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.GetMatchingContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoUseCase;
import com.telmelia.feature.call.EmergencyCallHandoff;
import com.telmelia.feature.contact.single.ContactViewModel;
import com.telmelia.feature.main.MainFragmentViewModel;
import com.telmelia.feature.notification.AvatarBitmapLoader;
import com.telmelia.feature.notification.NotificationIconLoader;
import com.telmelia.feature.notification.PushNotificationPresenter;
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.feature.voice.ObserveVoiceServiceNotificationProcess;
import com.telmelia.feature.voice.notification.IncomingCallDataProvider;
import com.telmelia.voice.events.VoiceEventsQueue;

public final class ProviderSwitchFactory implements Provider2 {
  /**
   * Fixed at construction and read on every get call. Values 3 and up, and negative values, all
   * select the ContactViewModel branch.
   */
  public final int switchingId;

  /**
   * Generic slots whose expected types differ per branch of get; the casts there give each
   * branch's mapping.
   */
  public final Provider2 provider1;
  public final Provider2 provider2;
  public final Provider2 provider3;
  public final Provider2 provider4;
  public final Provider2 provider5;
  public final Provider2 provider6;
  public final Provider2 provider7;
  public final Provider2 provider8;
  public final Provider2 provider9;
  public final Provider2 provider10;
  public final Provider2 provider11;
  public final Provider2 provider12;
  public final Provider2 provider13;
  public final Provider2 provider14;
  public final Provider2 provider15;

  public ProviderSwitchFactory(Provider2 provider1, Provider2 provider2, Provider2 provider3,
      Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7,
      Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11,
      Provider2 provider12, Provider2 provider13, Provider2 provider14, Provider2 provider15,
      int switchingId) {
    this.switchingId = switchingId;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
    this.provider13 = provider13;
    this.provider14 = provider14;
    this.provider15 = provider15;
  }

  // Builds the object selected by switchingId from the injected providers.
  @Override
  public final Object get() {
    switch (switchingId) {
      // All fifteen providers feed MainFragmentViewModel in slot order: provider1 supplies its
      // first argument and provider15 its last.
      case 0:
        {
          HandleMainFragmentLinkUseCase arg0 = (HandleMainFragmentLinkUseCase) provider1.get();
          AuthStateHolder arg1 = (AuthStateHolder) provider2.get();
          BundleCallback arg2 = (BundleCallback) provider3.get();
          ChangeListener arg3 = (ChangeListener) provider4.get();
          ObserveSubscriptionDetailsUseCase arg4 = (ObserveSubscriptionDetailsUseCase) provider5.get();
          ObserveUnreadTeamConversationCountUseCase arg5 = (ObserveUnreadTeamConversationCountUseCase) provider6.get();
          PermissionsUtil arg6 = (PermissionsUtil) provider7.get();
          ErrorReporter arg7 = (ErrorReporter) provider8.get();
          ConversationSource arg8 = (ConversationSource) provider9.get();
          ObserveMembersUseCase arg9 = (ObserveMembersUseCase) provider10.get();
          ObserveUnreadPhoneConversationCountUseCase arg10 = (ObserveUnreadPhoneConversationCountUseCase) provider11.get();
          ObserveUnreadAlertCountUseCase arg11 = (ObserveUnreadAlertCountUseCase) provider12.get();
          NotificationManager2 arg12 = (NotificationManager2) provider13.get();
          FeatureFlags arg13 = (FeatureFlags) provider14.get();
          SyncSettings arg14 = (SyncSettings) provider15.get();
          return new MainFragmentViewModel(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
        }
      // PushNotificationPresenter takes eighteen arguments, but only fifteen come from the slots.
      // The dispatchers come from DispatcherModule's shared provider, and RECORD_ENGAGEMENT and
      // the shared supervisor scope are filled in directly. So after the first argument, each slot
      // feeds a constructor position further along, e.g. provider14 feeds argument sixteen.
      case 1:
        {
          Context arg0 = (Context) provider1.get();
          CoroutineDispatchers arg1 = (CoroutineDispatchers) DispatcherModule.dispatchersProvider.get();
          // ResourceHelper sits in a different slot in each branch that uses it: provider2 here,
          // provider3 in case 2 and provider14 in the default branch.
          ResourceHelper arg2 = (ResourceHelper) provider2.get();
          CachedSource arg3 = (CachedSource) provider3.get();
          GetMatchingContactUseCase arg4 = (GetMatchingContactUseCase) provider4.get();
          ObserveMatchingParticipantUseCase arg5 = (ObserveMatchingParticipantUseCase) provider5.get();
          ObserveIsMessagingBlockedUseCase arg6 = (ObserveIsMessagingBlockedUseCase) provider6.get();
          ObserveIsMessagingBlockedFromTollFreeNumberUseCase arg7 = (ObserveIsMessagingBlockedFromTollFreeNumberUseCase) provider7.get();
          ObserveNotificationsSettingsUseCase arg8 = (ObserveNotificationsSettingsUseCase) provider8.get();
          SyncWorkScheduler arg9 = (SyncWorkScheduler) provider9.get();
          AvatarBitmapLoader arg10 = (AvatarBitmapLoader) provider10.get();
          MessageDecoder arg11 = (MessageDecoder) provider11.get();
          NotificationManager2 arg12 = (NotificationManager2) provider12.get();
          NotificationPreferences arg13 = (NotificationPreferences) provider13.get();
          MentionUseCase arg14 = MentionUseCase.RECORD_ENGAGEMENT;
          NotificationIconLoader arg15 = (NotificationIconLoader) provider14.get();
          FeatureFlags arg16 = (FeatureFlags) provider15.get();
          SupervisorCoroutineScope arg17 = SupervisorCoroutineScope.INSTANCE;
          ProviderChecks.checkProvidedNotNull(arg17);
          return new PushNotificationPresenter(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
        }
      // Dependencies are fetched in slot order but passed in a different order, starting with
      // arg15 (the voice events queue) and arg1 (the shared scope). The argument list at the
      // return, not the fetch order, must match the constructor.
      case 2:
        {
          Context arg0 = (Context) provider1.get();
          // As in case 1, the shared scope uses no slot, so provider2 here feeds the
          // ScheduleStore.
          SupervisorCoroutineScope arg1 = SupervisorCoroutineScope.INSTANCE;
          ProviderChecks.checkProvidedNotNull(arg1);
          ScheduleStore arg2 = (ScheduleStore) provider2.get();
          ResourceHelper arg3 = (ResourceHelper) provider3.get();
          NotificationPreferences arg4 = (NotificationPreferences) provider4.get();
          VibrationController arg5 = (VibrationController) provider5.get();
          IncomingCallDataProvider arg6 = (IncomingCallDataProvider) provider6.get();
          CallNotificationBuilder arg7 = (CallNotificationBuilder) provider7.get();
          NotificationManager2 arg8 = (NotificationManager2) provider8.get();
          NotificationRepository arg9 = (NotificationRepository) provider9.get();
          AvatarBitmapLoader arg10 = (AvatarBitmapLoader) provider10.get();
          ObserveMatchingParticipantUseCase arg11 = (ObserveMatchingParticipantUseCase) provider11.get();
          ConversationRepository arg12 = (ConversationRepository) provider12.get();
          ObserveFocusedCallUseCase arg13 = (ObserveFocusedCallUseCase) provider13.get();
          EventSink arg14 = (EventSink) provider14.get();
          VoiceEventsQueue arg15 = (VoiceEventsQueue) provider15.get();
          // For example, provider8's NotificationManager2 is passed third and provider1's Context
          // fifth.
          return new ObserveVoiceServiceNotificationProcess(arg15, arg1, arg8, arg4, arg0, arg3, arg10, arg7, arg14, arg11, arg12, arg9, arg13, arg2, arg5, arg6);
        }
      // This branch also handles every switchingId other than 0, 1 or 2.
      default:
        {
          EmergencyCallHandoff arg0 = (EmergencyCallHandoff) provider1.get();
          AnalyticsTracker arg1 = (AnalyticsTracker) provider2.get();
          CachedSource arg2 = (CachedSource) provider3.get();
          ObserveSubscriptionDetailsUseCase arg3 = (ObserveSubscriptionDetailsUseCase) provider4.get();
          DeleteContactUseCase arg4 = (DeleteContactUseCase) provider5.get();
          UpdateContactPhotoUseCase arg5 = (UpdateContactPhotoUseCase) provider6.get();
          ObserveInternetStatusUseCase arg6 = (ObserveInternetStatusUseCase) provider7.get();
          ConversationStateListener arg7 = (ConversationStateListener) provider8.get();
          PhoneNumberRepository arg8 = (PhoneNumberRepository) provider9.get();
          ContactStore arg9 = (ContactStore) provider10.get();
          RemoveNotificationsUseCase arg10 = (RemoveNotificationsUseCase) provider11.get();
          SyncWorkScheduler arg11 = (SyncWorkScheduler) provider12.get();
          AuthStateHolder arg12 = (AuthStateHolder) provider13.get();
          ResourceHelper arg13 = (ResourceHelper) provider14.get();
          // provider15 is never called here. It must be an InstanceProvider, whose stored instance
          // is read directly as the SavedStateHolder; any other Provider2 in this slot throws
          // ClassCastException.
          SavedStateHolder arg14 = (SavedStateHolder) ((InstanceProvider) provider15).instance;
          return new ContactViewModel(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
        }
    }
  }
}
