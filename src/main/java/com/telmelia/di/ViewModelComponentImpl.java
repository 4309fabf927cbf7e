/*
 * Builds the app's view models for one view-model scope. getHiltViewModelMap returns a fresh map
 * from each view-model class to a Provider, and each call to a provider's get constructs a new
 * view model with its dependencies wired by hand. Objects read through appComponent accessors come
 * from the app-level graph, while use cases, file managers, audio players, formatters and id
 * generators are created new for each view model, often more than once within one. Every provider
 * that takes a SavedStateHandle passes this component's handle. The larger graphs sit in private
 * helpers that the map names by method reference, and the nested Builder collects the handle and
 * lifecycle before build.
 */
package com.telmelia.di;

import android.os.Build;
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl;
import com.telmelia.data.implementation.util.FileManagerImpl;
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ShouldShowFlexibleUpdateUseCase;
import com.telmelia.feature.main.MainViewModel;
import com.telmelia.feature.notification.NotificationSoundExporter;
import kotlin.time.Clock;
import unnamed.ContextHolder;
import unnamed.CoroutineDispatchers;
import unnamed.EagerDependency;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.MentionUseCase;
import unnamed.ObserveShouldRequestReviewUseCase;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telmelia.BaseApplication;
import com.telmelia.data.implementation.repository.AuthenticationRepositoryImpl;
import com.telmelia.domain.implementation.preferences.CurrentPreferencesImpl;
import com.telmelia.feature.onboarding.OnboardingViewModel;
import com.telmelia.feature.drawer.DrawerViewModel;
import com.telmelia.feature.contact.list.ContactListViewModel;
import com.telmelia.domain.implementation.workspace.usecase.FetchContactsByQueryUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactsByQueryUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase;
import com.telmelia.feature.main.MainFragmentViewModel;
import com.telmelia.feature.main.WelcomeTooltipViewModel;
import com.telmelia.domain.implementation.workspace.usecase.SaveCompleteAccountWarningDismissedUseCase;
import unnamed.ObserveCompleteAccountWarningDismissedUseCase;
import com.telmelia.data.SyncSettings;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;
import unnamed.DeepLinkHostFilter;
import unnamed.HandleMainFragmentLinkUseCase;
import unnamed.NotificationManager2;
import unnamed.ObserveMembersUseCase;
import unnamed.ObserveUnreadAlertCountUseCase;
import unnamed.ObserveUnreadPhoneConversationCountUseCase;
import unnamed.ObserveUnreadTeamConversationCountUseCase;
import unnamed.PermissionsUtil;
import com.telmelia.feature.main.GlobalBannerViewModel;
import unnamed.ScreenViewLogger;
import unnamed.UriUtils;
import com.telmelia.storage.room.datasource.ApiEnvironmentLocalDataSourceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import com.telmelia.feature.rating.call.CallQualityRatingViewModel;
import com.telmelia.feature.rating.call.thanks.CallQualityThanksForFeedbackViewModel;
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel;

import op.GooglePlayServicesChecker;
import sn.StringResourceProvider;
import unnamed.CallQualityIssueViewModel;
import unnamed.DataStores;
import unnamed.FeedbackViewModel;
import unnamed.SupervisorCoroutineScope;
import xr.LoginUseCase;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One view model's component: Hilt's view-model factory asks it for the @HiltViewModel class it
 * was given and gets a new instance built from the graph. View models not listed in KEYS are
 * made by the default factory.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The @HiltViewModel classes in the build, each with a provider in getHiltViewModelMap. The
     * start's view models (MainViewModel, OnboardingViewModel) are listed here as they come into
     * the build.
     */
    static final Map<Class<?>, Boolean> KEYS = Map.ofEntries(
            Map.entry(OnboardingViewModel.class, Boolean.TRUE),
            Map.entry(FeedbackViewModel.class, Boolean.TRUE),
            Map.entry(CallQualityRatingViewModel.class, Boolean.TRUE),
            Map.entry(CallQualityIssueViewModel.class, Boolean.TRUE),
            Map.entry(CallQualityThanksForFeedbackViewModel.class, Boolean.TRUE),
            Map.entry(ForceUpdateViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.AppReviewViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.devoptions.fcm.FirebaseDebuggingSettingsViewModel.class, Boolean.TRUE),
            Map.entry(MainFragmentViewModel.class, Boolean.TRUE),
            Map.entry(WelcomeTooltipViewModel.class, Boolean.TRUE),
            Map.entry(DrawerViewModel.class, Boolean.TRUE),
            Map.entry(ContactListViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ContactSearchViewModel.class, Boolean.TRUE),
            Map.entry(GlobalBannerViewModel.class, Boolean.TRUE),
            Map.entry(MainViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.SettingsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.home.calls.HomeCallListViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.home.HomeViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.filter.ConversationFiltersViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.filter.CallLabelFilterSelectionViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.ConversationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.attachment.AddAttachmentBottomSheetViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.GifSearchViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.VideoViewerViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.ConversationItemsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.contacts.ContactsSettingsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ToggleContactSuggestionsConfirmationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.keypad.KeypadViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.status.SetStatusViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.DoNotDisturbViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.MutePhoneScreenViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.call.CallMainViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.call.incoming.IncomingCallViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.team.TeamViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.alert.AlertListViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.single.ContactViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.single.notes.ContactNotesViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.single.details.ContactDetailsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ContactPhoneNumberPickerViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.phone.action.NumberActionViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.AddPropertyViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.search.ConversationSearchViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.single.property.edit.EditContactItemViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.single.property.edit.EditContactPropertyViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.contact.suggestion.edit.EditContactSuggestionPropertyViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.TimezonePickerViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.EditPhoneNameViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.forwarding.EditPhoneForwardingViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.autoRecordCalls.ToggleAutoRecordCallsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.CallSummaryToggleViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.call.ongoing.CallViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.call.menu.CallTapMenuViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.call.transfer.CallTransferViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.blocklist.BlocklistSettingsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.snippet.list.SnippetListViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ProfileSettingsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.HandleImpersonateUserViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.EditSnippetViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.SnippetShareViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ScheduledMessageListViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ScheduledMessageConfirmationViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.DeleteScheduledMessageConfirmationViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.EditScheduledMessageViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ScheduleTimezoneViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ScheduleMessageConditionsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.PhoneSettingsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.VoicemailSettingsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.RenameVoicemailViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.voicemail.RecordVoicemailViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.start.NewConversationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.ai.AIMessageSuggestionsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.home.renameconversation.RenameConversationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.interaction.DeleteRecordingConfirmationViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.CallSummaryDetailsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.main.BlockedUserViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.ConversationParticipantsViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel.class, Boolean.TRUE),
            Map.entry(unnamed.IdentityVerificationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.stripe.identity.StripeIdentityViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.onboarding.login.LoginViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.sharedui.components.bottomsheet.BottomSheetViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.onboarding.code.CodeConfirmationViewModel.class, Boolean.TRUE),
            Map.entry(com.telmelia.feature.onboarding.login.EmailNotFoundViewModel.class, Boolean.TRUE));

    /**
     * The app-level graph that every provider reads from. Its accessors are called only when a
     * provider runs, not while the map is filled, so a component whose providers are never called
     * reads nothing from it.
     */
    public final AppComponent appComponent;
    /**
     * The handle of the view model this component serves; every provider that takes a
     * SavedStateHandle passes this same object. A key such as phoneNumberId, which the
     * ToggleAutoRecordCallsViewModel provider reads, must already be in this handle when that
     * provider runs.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Kept as the builder passed it.
     */
    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * The nested Builder calls this. Its arguments are stored without checks, so a null handle or
     * lifecycle stays null and reaches any provider that passes it on.
     */
    ViewModelComponentImpl(AppComponent appComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Makes a new HashMap on each call and puts one Provider per view-model class. The providers
     * are lambdas or method references, so no view model or dependency exists until some
     * provider's get is called, and every get constructs a new instance instead of returning an
     * earlier one.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // Method reference to the private helper; the Google sign-in options and client are only
        // built once this provider runs.
        map.put(OnboardingViewModel.class, this::onboardingViewModel);
        // FeedbackViewModel takes only this component's handle and the app's resource helper.
        map.put(FeedbackViewModel.class, () -> new FeedbackViewModel(savedStateHandle, appComponent.resourceHelper()));
        // Constructor reference: CallQualityRatingViewModel is built with no arguments, so it
        // reads nothing from the graph or the handle.
        map.put(CallQualityRatingViewModel.class, CallQualityRatingViewModel::new);
        map.put(CallQualityIssueViewModel.class, () -> new CallQualityIssueViewModel(appComponent.resourceHelper()));
        map.put(CallQualityThanksForFeedbackViewModel.class, () -> new CallQualityThanksForFeedbackViewModel(savedStateHandle));
        // ForceUpdateViewModel and FlexibleUpdateViewModel below both read
        // playStoreInAppUpdateManager from the app component; whether they get one shared manager
        // depends on how that accessor is scoped.
        map.put(ForceUpdateViewModel.class, () -> new ForceUpdateViewModel(appComponent.playStoreInAppUpdateManager()));
        map.put(com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel.class, () -> new com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel(
                appComponent.playStoreInAppUpdateManager(), appComponent.resourceHelper()));
        map.put(unnamed.AppReviewViewModel.class, () -> new unnamed.AppReviewViewModel(appComponent.resourceHelper()));
        // The view model is given the queue that getQueue returns when this provider runs, not the
        // processor that owns it.
        map.put(com.telmelia.feature.settings.devoptions.fcm.FirebaseDebuggingSettingsViewModel.class, () -> new com.telmelia.feature.settings.devoptions.fcm.FirebaseDebuggingSettingsViewModel(
                appComponent.firebaseTokenRepository(), appComponent.pushNotificationQueueProcessor().getQueue()));
        // Only the auth store is taken out of openPhoneAuth. leaveCallUseCase and voiceStateHolder
        // are also passed to CallViewModel below, each read again from the app component there.
        map.put(com.telmelia.feature.call.CallMainViewModel.class, () -> new com.telmelia.feature.call.CallMainViewModel(
                appComponent.observeAuthenticationStateUseCase(), appComponent.openPhoneAuth().getAuthStore(),
                appComponent.acceptIncomingCallUseCase(), appComponent.voiceStateHolder(), appComponent.leaveCallUseCase(),
                appComponent.startCallUseCase()));
        // A new PhoneNumberFormatter2 is made for each incoming-call view model; the handle and
        // the matching-participant use case complete the arguments.
        map.put(com.telmelia.feature.call.incoming.IncomingCallViewModel.class, () -> new com.telmelia.feature.call.incoming.IncomingCallViewModel(
                appComponent.resourceHelper(), new unnamed.PhoneNumberFormatter2(), appComponent.rejectIncomingCallUseCase(),
                appComponent.voiceEventsQueue(), savedStateHandle, appComponent.observeMatchingParticipantUseCase()));
        // SendDigitsUseCase is made here around voipProvider instead of being read from the app
        // component, so each CallViewModel gets its own copy.
        map.put(com.telmelia.feature.call.ongoing.CallViewModel.class, () -> new com.telmelia.feature.call.ongoing.CallViewModel(
                appComponent.voiceRepository(), appComponent.observeFocusedCallUseCase(), appComponent.toggleMuteUseCase(),
                appComponent.holdRoomUseCase(), appComponent.toggleSelectedAudioDeviceUseCase(),
                appComponent.endCallUseCase(), appComponent.toggleRecordCallUseCase(),
                appComponent.syncCallRoomUseCase(), appComponent.leaveCallUseCase(), appComponent.voiceStateHolder(),
                new unnamed.SendDigitsUseCase(appComponent.voipProvider())));
        // ObserveCallAudioStateUseCase is likewise made per view model over voipProvider, next to
        // the shared audio device, hold and removal use cases.
        map.put(com.telmelia.feature.call.menu.CallTapMenuViewModel.class, () -> new com.telmelia.feature.call.menu.CallTapMenuViewModel(
                appComponent.voiceRepository(), appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase(appComponent.voipProvider()),
                appComponent.leaveCallUseCase(), appComponent.removeParticipantUseCase(),
                appComponent.holdParticipantUseCase(), appComponent.selectAudioDeviceUseCase()));
        // Two SearchUseCase instances are made over the same account repository and differ only in
        // their int argument, 0 then 1; AddPersonToCallSearchUseCase takes them in that order, so
        // swapping them changes which search fills which parameter. Each cast throws
        // ClassCastException if accountRepository returns any class other than
        // AccountRepositoryImpl.
        map.put(com.telmelia.feature.call.transfer.CallTransferViewModel.class, () -> new com.telmelia.feature.call.transfer.CallTransferViewModel(
                appComponent.resourceHelper(), appComponent.voiceRepository(), appComponent.observeFocusedCallUseCase(),
                appComponent.addParticipantsToCallUseCase(), appComponent.transferCallUseCase(), savedStateHandle,
                new com.telmelia.domain.implementation.call.usecase.AddPersonToCallSearchUseCase(appComponent.observeOngoingCallUseCase(),
                        new com.telmelia.domain.implementation.workspace.usecase.SearchUseCase((AccountRepositoryImpl) appComponent.accountRepository(), 0),
                        new com.telmelia.domain.implementation.workspace.usecase.SearchUseCase((AccountRepositoryImpl) appComponent.accountRepository(), 1),
                        appComponent.contactRepository())));
        // Method reference; mainFragmentViewModel casts the account repository once and shares it
        // and one local data source among its use cases.
        map.put(MainFragmentViewModel.class, this::mainFragmentViewModel);
        // The dismissed state of the complete-account warning is read and saved through two
        // separate use cases, each wrapping billingRepository.
        map.put(WelcomeTooltipViewModel.class, () -> new WelcomeTooltipViewModel(
                appComponent.observeSubscriptionDetailsUseCase(),
                new ObserveCompleteAccountWarningDismissedUseCase(appComponent.billingRepository()),
                new SaveCompleteAccountWarningDismissedUseCase(appComponent.billingRepository())));
        // A block lambda, because one TaskCountSharedFlow has to be passed to two constructor
        // parameters.
        map.put(DrawerViewModel.class, () -> {
            // OperationContext2 takes the main, IO and default dispatchers in that order; the same
            // triple is built again for each Apollo loader in this file. The counter's
            // ApplicationScope wraps the SupervisorCoroutineScope singleton.
            unnamed.TaskCountSharedFlow overdueTaskCount = new unnamed.TaskCountSharedFlow(
                    new com.telmelia.featurev2.tasklist.data.LoadMyOverdueTaskCount(appComponent.apolloClient(),
                            new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault()),
                            appComponent.workspaceManager()),
                    appComponent.workspaceManager(), new unnamed.ApplicationScope(unnamed.SupervisorCoroutineScope.INSTANCE));
            // Both task-count parameters get the same counter object, so they share one flow and
            // one underlying query. AccountRepositoryImpl is cast separately for each use case,
            // featureFlags2 builds a new FeatureFlags2, and the background/foreground observer is
            // read straight from the application field.
            return new DrawerViewModel(
                new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()),
                new unnamed.ObserveAccountWithPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                featureFlags2(),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new SelectPhoneNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberOrderUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.featureStatusProvider(),
                overdueTaskCount,
                overdueTaskCount,
                appComponent.application.getBackgroundForegroundObserver(),
                appComponent.authStateHolder());
        });
        // Both contact use cases wrap contactRepository and are new for each ContactListViewModel.
        map.put(ContactListViewModel.class, () -> new ContactListViewModel(
                new ObserveContactsByQueryUseCase(appComponent.contactRepository()),
                new FetchContactsByQueryUseCase(appComponent.contactRepository())));
        // Constructor reference: ContactSearchViewModel takes no arguments.
        map.put(unnamed.ContactSearchViewModel.class, unnamed.ContactSearchViewModel::new);
        // Method reference to globalBannerViewModel, which also makes a new PermissionsUtil for
        // each view model.
        map.put(GlobalBannerViewModel.class, this::globalBannerViewModel);
        // Method reference to mainViewModel.
        map.put(MainViewModel.class, this::mainViewModel);
        // Method reference to homeCallListViewModel.
        map.put(com.telmelia.feature.home.calls.HomeCallListViewModel.class, this::homeCallListViewModel);
        // EmergencyCallHandoff gets the application and the feature status provider. Preferences
        // come from ObservePreferencesSettingsUseCase over the cast account repository and a new
        // SettingsRepositoryImpl. Contact creation goes through CreateContactUseCase wrapping
        // SaveContactUseCase with the system clock. FeatureFlags2 comes from the helper, as in the
        // drawer.
        map.put(com.telmelia.feature.keypad.KeypadViewModel.class, () -> new com.telmelia.feature.keypad.KeypadViewModel(
                new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                appComponent.observeSubscriptionDetailsUseCase(),
                new account.ObserveAccountParticipant((AccountRepositoryImpl) appComponent.accountRepository()),
                featureFlags2(),
                new SelectPhoneNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.observeInternetStatusUseCase(),
                new com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository(),
                        new com.telmelia.data.implementation.repository.SettingsRepositoryImpl(appComponent.settingsLocalDataSource())),
                new unnamed.CreateContactUseCase(new com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase(appComponent.contactRepository(), kotlin.time.Clock.System.INSTANCE)),
                new unnamed.AnalyticsTracker(new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository())),
                new unnamed.PhoneNumberFormatter2(), appComponent.resourceHelper(), appComponent.canPlaceCallUseCase(),
                new FetchContactsByQueryUseCase(appComponent.contactRepository()), appComponent.authStateHolder()));
        // SetStatusViewModel and DoNotDisturbViewModel below each build their own
        // ObserveAccountWithPresenceUseCase. Their update use cases differ: presence here,
        // do-not-disturb there.
        map.put(com.telmelia.feature.status.SetStatusViewModel.class, () -> new com.telmelia.feature.status.SetStatusViewModel(
                new com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.ObserveAccountWithPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper()));
        // The resource helper comes first, before the observe and update use cases.
        map.put(unnamed.DoNotDisturbViewModel.class, () -> new unnamed.DoNotDisturbViewModel(
                appComponent.resourceHelper(), new unnamed.ObserveAccountWithPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateDoNotDisturbUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // The observe and mute use cases for a phone number, plus this component's handle, in the
        // order the constructor takes them.
        map.put(unnamed.MutePhoneScreenViewModel.class, () -> new unnamed.MutePhoneScreenViewModel(
                appComponent.resourceHelper(), new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberMuteUseCase((AccountRepositoryImpl) appComponent.accountRepository()), savedStateHandle));
        // appVersionInfo runs each time this provider runs and asks the package manager for the
        // installed package; it throws IllegalStateException if the lookup fails. This screen gets
        // a plain FeatureFlags rather than the FeatureFlags2 the drawer and keypad use. Team
        // conversations come through observeTeamConversationsUseCase.
        map.put(com.telmelia.feature.settings.SettingsViewModel.class, () -> new com.telmelia.feature.settings.SettingsViewModel(
                unnamed.SupervisorCoroutineScope.INSTANCE, appComponent.resourceHelper(), appComponent.clearLocalDataUseCase(),
                appComponent.logoutUseCase(), appVersionInfo(appComponent.application),
                appComponent.getAdaSupportMetaFieldsUseCase(), appComponent.featureStatusProvider(),
                new unnamed.FeatureFlags(new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()), appComponent.communicationLocalDataSource()),
                new unnamed.AnalyticsTracker(new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository())),
                appComponent.syncRemoteManager(),
                new unnamed.ObserveFilteredPhoneNumberConversationsUseCase(appComponent.communicationLocalDataSource()),
                observeTeamConversationsUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // Method reference; homeViewModel casts the account repository once for all its
        // account-based arguments.
        map.put(com.telmelia.feature.home.HomeViewModel.class, this::homeViewModel);
        // BottomSheetViewModel takes only the application.
        map.put(com.telmelia.sharedui.components.bottomsheet.BottomSheetViewModel.class, () -> new com.telmelia.sharedui.components.bottomsheet.BottomSheetViewModel(appComponent.application));
        // ApiEnvironmentRepository reads the DataStore that DataStores.getEnvironmentDataStore
        // returns. appComponent::clearApiServices is passed as a callback bound to this app
        // component, and nothing is cleared until the view model invokes it. LoginUseCase here is
        // the domain implementation class, not the xr.LoginUseCase that onboardingViewModel builds
        // around the Google client.
        map.put(com.telmelia.feature.onboarding.login.LoginViewModel.class, () -> new com.telmelia.feature.onboarding.login.LoginViewModel(
                new qo.ApiEnvironmentRepository(new ApiEnvironmentLocalDataSourceImpl(DataStores.getEnvironmentDataStore(appComponent.application))),
                appComponent::clearApiServices,
                new com.telmelia.feature.onboarding.login.RequestEmailCodeUseCase(appComponent.authenticationRepository()),
                new com.telmelia.domain.implementation.usecase.LoginUseCase(appComponent.authenticationRepository()),
                SupervisorCoroutineScope.INSTANCE));
        // The verify and request use cases both wrap authenticationRepository; the application and
        // the supervisor scope singleton complete the arguments.
        map.put(com.telmelia.feature.onboarding.code.CodeConfirmationViewModel.class, () -> new com.telmelia.feature.onboarding.code.CodeConfirmationViewModel(
                new com.telmelia.domain.implementation.usecase.VerifyEmailCodeUseCase(appComponent.authenticationRepository()),
                new com.telmelia.feature.onboarding.login.RequestEmailCodeUseCase(appComponent.authenticationRepository()),
                appComponent.application, SupervisorCoroutineScope.INSTANCE));
        // A new CurrentPreferencesImpl over the preferences DataStore, built the same way as in
        // onboardingViewModel.
        map.put(com.telmelia.feature.onboarding.login.EmailNotFoundViewModel.class, () -> new com.telmelia.feature.onboarding.login.EmailNotFoundViewModel(
                appComponent.application, new CurrentPreferencesImpl(DataStores.getPreferencesDataStore(appComponent.application))));
        // Only the logout use case, which the settings provider also reads.
        map.put(com.telmelia.feature.main.BlockedUserViewModel.class, () -> new com.telmelia.feature.main.BlockedUserViewModel(appComponent.logoutUseCase()));
        // ObserveConversationFlow is new for each view model over communicationRepository, and the
        // handle is passed last.
        map.put(unnamed.ConversationParticipantsViewModel.class, () -> new unnamed.ConversationParticipantsViewModel(
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()), appComponent.contactRepository(), savedStateHandle));
        // Every argument comes straight from the app component.
        map.put(com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel.class, () -> new com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel(
                appComponent.resourceHelper(), appComponent.accountLocalDataSource(), appComponent.communicationRepository(), appComponent.syncRemoteManager()));
        // The local data source is cast to CommunicationLocalDataSourceImpl for
        // CallLabelFilterDataSource; any other implementation would throw ClassCastException when
        // this provider runs.
        map.put(com.telmelia.feature.conversation.filter.CallLabelFilterSelectionViewModel.class, () -> new com.telmelia.feature.conversation.filter.CallLabelFilterSelectionViewModel(
                appComponent.setCallLabelFiltersUseCase(),
                new unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.CallLabelFilterDataSource((com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) appComponent.communicationLocalDataSource()),
                savedStateHandle));
        // The cast account repository goes in twice: once inside SetConversationFiltersUseCase and
        // once directly. ContactTagTemplatesLoader takes the Apollo client and a new
        // OperationContext2.
        map.put(com.telmelia.feature.conversation.filter.ConversationFiltersViewModel.class, () -> new com.telmelia.feature.conversation.filter.ConversationFiltersViewModel(
                appComponent.observeSelectedPhoneNumberUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                (AccountRepositoryImpl) appComponent.accountRepository(),
                new com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader(appComponent.apolloClient(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault()))));
        // Method reference to conversationViewModel.
        map.put(com.telmelia.feature.conversation.single.ConversationViewModel.class, this::conversationViewModel);
        // A new PermissionsUtil next to the app's permission requester.
        map.put(com.telmelia.feature.attachment.AddAttachmentBottomSheetViewModel.class, () -> new com.telmelia.feature.attachment.AddAttachmentBottomSheetViewModel(
                appComponent.application, new PermissionsUtil(), appComponent.permissionRequester()));
        // gifRepository is passed both directly and inside SearchGifsUseCaseSpec.
        map.put(unnamed.GifSearchViewModel.class, () -> new unnamed.GifSearchViewModel(
                appComponent.gifRepository(), new unnamed.SearchGifsUseCaseSpec(appComponent.gifRepository())));
        // Reads only this component's handle.
        map.put(unnamed.VideoViewerViewModel.class, () -> new unnamed.VideoViewerViewModel(savedStateHandle));
        // Each ConversationItemsViewModel gets a new FileManagerImpl inside FileDownloader, its
        // own CoroutineDispatchers and a new ExoAudioPlayer inside AttachmentInfoProvider.
        // communicationRepository is passed directly twice and also wrapped by
        // ObserveConversationFlow and by the transcribe, summarize and call-label use cases.
        map.put(com.telmelia.feature.conversation.single.ConversationItemsViewModel.class, () -> new com.telmelia.feature.conversation.single.ConversationItemsViewModel(
                appComponent.communicationRepository(), appComponent.getActivityPositionUseCase(),
                new unnamed.FileDownloader(new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(appComponent.application))),
                appComponent.resourceHelper(), appComponent.observeAccountUseCase(),
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()), appComponent.communicationRepository(),
                new unnamed.UserRepository(appComponent.databaseProvider()),
                new unnamed.ObserveHasCapabilityUseCase(appComponent.billingRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.TranscribeCallRecordingUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.SummarizeCallRecordingUseCase(appComponent.communicationRepository()),
                appComponent.observeMatchingParticipantUseCase(), appComponent.setConversationIsReadUseCase(),
                new unnamed.ObserveSocketStatusUseCase2(appComponent.socketClient()), appComponent.syncRemoteManager(),
                new unnamed.CoroutineDispatchers(),
                new com.telmelia.feature.file.AttachmentInfoProvider(new unnamed.ExoAudioPlayer(appComponent.application)),
                appComponent.featureStatusProvider(),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase(appComponent.communicationRepository()),
                appComponent.setCallLabelFiltersUseCase(),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase(appComponent.contactRepository()),
                appComponent.blockPhoneNumberUseCase(), appComponent.syncConversationActivitiesUseCase()));
        // Method reference; contactsSettingsViewModel shares one settings adapter between two use
        // cases.
        map.put(com.telmelia.feature.settings.contacts.ContactsSettingsViewModel.class, this::contactsSettingsViewModel);
        // The observe and update contact-settings use cases, both over contactRepository.
        map.put(unnamed.ToggleContactSuggestionsConfirmationViewModel.class, () -> new unnamed.ToggleContactSuggestionsConfirmationViewModel(
                appComponent.resourceHelper(), new unnamed.ObserveContactSettingsUseCase(appComponent.contactRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateContactSettingsUseCase(appComponent.contactRepository())));
        // Method reference to teamViewModel.
        map.put(com.telmelia.feature.team.TeamViewModel.class, this::teamViewModel);
        // NewConversationViewModel gets a new IdGenerator and its own ApplicationScope around the
        // supervisor scope singleton. The casts to AccountRepositoryImpl for
        // ObserveAccountParticipant and ObserveOrganizationsUseCase throw ClassCastException for
        // any other implementation.
        map.put(com.telmelia.feature.conversation.start.NewConversationViewModel.class, () -> new com.telmelia.feature.conversation.start.NewConversationViewModel(
                new unnamed.ApplicationScope(SupervisorCoroutineScope.INSTANCE), new CoroutineDispatchers(), appComponent.resourceHelper(),
                appComponent.searchContactsAndMembersUseCase(), appComponent.observeSelectedPhoneNumberUseCase(), appComponent.observeAccountUseCase(),
                appComponent.observeInternetStatusUseCase(), appComponent.findConversationUseCase(),
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()),
                new account.ObserveAccountParticipant((com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                appComponent.canPlaceCallUseCase(), appComponent.sendMessageUseCase(), new unnamed.IdGenerator(),
                appComponent.observeIsMessagingBlockedUseCase(), appComponent.observeIsMessagingBlockedFromTollFreeNumberUseCase(),
                appComponent.saveConversationDraftUseCase(),
                new unnamed.ObserveOrganizationsUseCase((com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository())));
        // Method reference to alertListViewModel.
        map.put(com.telmelia.feature.alert.AlertListViewModel.class, this::alertListViewModel);
        // Photo updates chain three objects. UpdateContactPhotoOnInvoke wraps contactRepository
        // and UploadFileFromUriUseCase, which reads the Uri through a new FileManagerImpl and
        // uploads through UploadFileUseCaseImpl over storageUploader.
        map.put(com.telmelia.feature.contact.single.ContactViewModel.class, () -> new com.telmelia.feature.contact.single.ContactViewModel(
                new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                new unnamed.IdGenerator(),
                appComponent.observeAccountUseCase(),
                appComponent.observeSubscriptionDetailsUseCase(),
                new com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase(appComponent.contactRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoOnInvoke(appComponent.contactRepository(),
                        new com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase(
                                new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(appComponent.application)),
                                new com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl(appComponent.storageUploader()))),
                appComponent.observeInternetStatusUseCase(),
                new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()),
                (com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository(),
                new unnamed.CreateContactUseCase(new com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase(appComponent.contactRepository(), kotlin.time.Clock.System.INSTANCE)),
                appComponent.removeNotificationsUseCase(),
                appComponent.syncRemoteManager(),
                appComponent.authStateHolder(), appComponent.resourceHelper(), savedStateHandle));
        // GetContactDetailUseCase receives the account repository twice, once cast to
        // AccountRepositoryImpl and once as returned; the cast throws ClassCastException for
        // another implementation. DeleteContactItemUseCase wraps its own template-delete use case.
        map.put(com.telmelia.feature.contact.single.details.ContactDetailsViewModel.class, () -> new com.telmelia.feature.contact.single.details.ContactDetailsViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase(appComponent.contactRepository(),
                        new com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemTemplateUseCase(appComponent.contactRepository())),
                new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()), appComponent.startPhoneConversationUseCase(),
                appComponent.canPlaceCallUseCase(), appComponent.featureStatusProvider(),
                new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                new com.telmelia.feature.contact.single.details.GetContactDetailUseCase(appComponent.resourceHelper(), new unnamed.IdGenerator(),
                        appComponent.contactRepository(),
                        new com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase(appComponent.contactRepository()),
                        new unnamed.ObserveOrganizationsUseCase((com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository()),
                        (com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository(),
                        appComponent.accountRepository())));
        // The contact is read through a new ObserveContactByIdUseCase, and the handle is passed
        // last.
        map.put(unnamed.ContactPhoneNumberPickerViewModel.class, () -> new unnamed.ContactPhoneNumberPickerViewModel(appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()), savedStateHandle));
        // Call and message actions for a number: the call check, an emergency handoff, the
        // start-conversation use case and the user's numbers, with the handle.
        map.put(com.telmelia.feature.phone.action.NumberActionViewModel.class, () -> new com.telmelia.feature.phone.action.NumberActionViewModel(appComponent.resourceHelper(),
                appComponent.canPlaceCallUseCase(), new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                appComponent.startPhoneConversationUseCase(),
                new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()), savedStateHandle));
        // Two ObserveContactByIdUseCase instances are made, one inside ContactNotesSource and one
        // passed directly. Two FileManagerImpl instances are also made, one for FileDownloader and
        // one for CopyAttachmentsToCacheUseCase. None of them are shared.
        map.put(com.telmelia.feature.contact.single.notes.ContactNotesViewModel.class, () -> new com.telmelia.feature.contact.single.notes.ContactNotesViewModel(appComponent.resourceHelper(),
                new com.telmelia.feature.contact.single.notes.ContactNotesSource(savedStateHandle,
                        new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()),
                        new com.telmelia.domain.implementation.workspace.usecase.CreateContactNoteUseCase((AccountRepositoryImpl) appComponent.accountRepository(), appComponent.contactRepository())),
                new com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase(new UriUtils(), appComponent.storageUploader()),
                new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()),
                new unnamed.GetUnfurlSchemaParams(),
                new unnamed.FileDownloader(new FileManagerImpl(appComponent.application, new CoroutineDispatchers(), new ContextHolder(appComponent.application))),
                new unnamed.ExoAudioPlayer(appComponent.application), new unnamed.ErrorReporter(),
                new unnamed.AnalyticsTracker(new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository())),
                new CopyAttachmentsToCacheUseCase(new FileManagerImpl(appComponent.application, new CoroutineDispatchers(), new ContextHolder(appComponent.application)))));
        // AddPropertyViewModel gets a new IdGenerator and the resource helper.
        map.put(unnamed.AddPropertyViewModel.class, () -> new unnamed.AddPropertyViewModel(new unnamed.IdGenerator(), appComponent.resourceHelper()));
        // The handle is passed last; the other arguments are the search and start-conversation use
        // cases and a new CoroutineDispatchers.
        map.put(com.telmelia.feature.conversation.search.ConversationSearchViewModel.class, () -> new com.telmelia.feature.conversation.search.ConversationSearchViewModel(
                new CoroutineDispatchers(), appComponent.resourceHelper(), appComponent.observeSelectedPhoneNumberUseCase(),
                new unnamed.ObserveAccountWithPresenceUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.searchConversationsUseCase(), appComponent.searchContactsAndMembersUseCase(), appComponent.deepConversationsSearchUseCase(),
                appComponent.startPhoneConversationUseCase(), appComponent.startTeamConversationUseCase(), savedStateHandle));
        // syncRemoteManager is passed twice, second and sixth, as the constructor takes it.
        map.put(com.telmelia.feature.contact.single.property.edit.EditContactItemViewModel.class, () -> new com.telmelia.feature.contact.single.property.edit.EditContactItemViewModel(
                appComponent.resourceHelper(), appComponent.syncRemoteManager(),
                new com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase(appComponent.contactRepository(),
                        new com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemTemplateUseCase(appComponent.contactRepository())),
                new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()),
                appComponent.syncRemoteManager(), savedStateHandle));
        // ContactCompanyFacetLoader gets the Apollo client and its own OperationContext2.
        map.put(com.telmelia.feature.contact.single.property.edit.EditContactPropertyViewModel.class, () -> new com.telmelia.feature.contact.single.property.edit.EditContactPropertyViewModel(
                appComponent.resourceHelper(), new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(appComponent.contactRepository()),
                appComponent.contactLocalDataSource(), appComponent.syncRemoteManager(),
                new com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader(appComponent.apolloClient(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())),
                savedStateHandle));
        // ConfirmContactSuggestionUseCase takes contactRepository for both of its parameters, and
        // contactRepository is passed once more directly.
        map.put(com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel.class, () -> new com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel(
                new unnamed.IdGenerator(), appComponent.resourceHelper(), appComponent.featureStatusProvider(),
                new com.telmelia.domain.implementation.workspace.usecase.ConfirmContactSuggestionUseCase(appComponent.contactRepository(), appComponent.contactRepository()),
                appComponent.observeAccountUseCase(),
                new unnamed.CreateContactUseCase(new com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase(appComponent.contactRepository(), kotlin.time.Clock.System.INSTANCE)),
                appComponent.contactRepository(), savedStateHandle));
        // The update use case and the plain repository both go over contactRepository.
        map.put(com.telmelia.feature.contact.suggestion.edit.EditContactSuggestionPropertyViewModel.class, () -> new com.telmelia.feature.contact.suggestion.edit.EditContactSuggestionPropertyViewModel(
                appComponent.resourceHelper(), appComponent.contactRepository(),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateContactSuggestionUseCase(appComponent.contactRepository()), savedStateHandle));
        // The observe and update notification-settings use cases each wrap the cast account
        // repository. EditWorkScheduleViewModel below builds its own pair.
        map.put(com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel.class, () -> new com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel(
                appComponent.resourceHelper(),
                new unnamed.ObserveNotificationsSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // RangeLabelFormatter is made over the same resource helper that is passed before it.
        map.put(com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel.class, () -> new com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel(
                new unnamed.ObserveNotificationsSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper(), new unnamed.RangeLabelFormatter(appComponent.resourceHelper())));
        // Reads only this component's handle.
        map.put(unnamed.TimezonePickerViewModel.class, () -> new unnamed.TimezonePickerViewModel(savedStateHandle));
        // The handle comes last, after the observe and rename use cases.
        map.put(unnamed.EditPhoneNameViewModel.class, () -> new unnamed.EditPhoneNameViewModel(new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberNameUseCase((AccountRepositoryImpl) appComponent.accountRepository()), savedStateHandle));
        // EditPhoneForwardingViewModel and EditBusinessHoursViewModel each build their own
        // ObservePhoneNumberUseCase and UpdatePhoneNumberUseCase.
        map.put(com.telmelia.feature.settings.phone.forwarding.EditPhoneForwardingViewModel.class, () -> new com.telmelia.feature.settings.phone.forwarding.EditPhoneForwardingViewModel(
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper(), new unnamed.PhoneNumberFormatter2(), savedStateHandle));
        map.put(com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel.class, () -> new com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel(
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper(), new unnamed.RangeLabelFormatter(appComponent.resourceHelper()), savedStateHandle));
        // phoneNumberId is read from the handle when the provider runs. If the key is missing or
        // its value is null, requireNonNull throws NullPointerException with the message
        // phoneNumberId, and the view model is never constructed.
        map.put(com.telmelia.feature.settings.phone.autoRecordCalls.ToggleAutoRecordCallsViewModel.class, () -> new com.telmelia.feature.settings.phone.autoRecordCalls.ToggleAutoRecordCallsViewModel(
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()), appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.workspace.usecase.ToggleAutoRecordUseCaseImpl((AccountRepositoryImpl) appComponent.accountRepository()),
                java.util.Objects.requireNonNull(savedStateHandle.<String>get("phoneNumberId"), "phoneNumberId")));
        // The handle comes second here, as the constructor takes it.
        map.put(unnamed.CallSummaryToggleViewModel.class, () -> new unnamed.CallSummaryToggleViewModel(appComponent.resourceHelper(), savedStateHandle,
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberSettingsUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // Reads only this component's handle.
        map.put(com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel.class, () -> new com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel(savedStateHandle));
        // Method reference; preferencesSettingsViewModel shares one settings repository between
        // observe and save.
        map.put(com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel.class, this::preferencesSettingsViewModel);
        // The cast repository goes in directly and also inside the fetch and unblock use cases.
        map.put(com.telmelia.feature.settings.blocklist.BlocklistSettingsViewModel.class, () -> new com.telmelia.feature.settings.blocklist.BlocklistSettingsViewModel(
                (AccountRepositoryImpl) appComponent.accountRepository(),
                new com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UnblockNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // SetEnvironmentUseCase wraps a new ApiEnvironmentRepository over the DataStore that
        // DataStores.getEnvironmentDataStore returns, as in LoginViewModel and
        // onboardingViewModel. AppEnvironment.Companion is passed as an object.
        map.put(unnamed.HandleImpersonateUserViewModel.class, () -> new unnamed.HandleImpersonateUserViewModel(
                new com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase(new qo.ApiEnvironmentRepository(
                        new ApiEnvironmentLocalDataSourceImpl(DataStores.getEnvironmentDataStore(appComponent.application)))),
                unnamed.AppEnvironment.Companion));
        // The account and organization read and update use cases, plus the photo upload.
        map.put(unnamed.ProfileSettingsViewModel.class, () -> new unnamed.ProfileSettingsViewModel(
                appComponent.observeAccountUseCase(),
                new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateOrganizationUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.updateAccountUseCase(), appComponent.uploadAccountPhotoUseCase()));
        // The snippet list observes through the app component's use case and deletes through a new
        // use case over communicationRepository.
        map.put(com.telmelia.feature.settings.snippet.list.SnippetListViewModel.class, () -> new com.telmelia.feature.settings.snippet.list.SnippetListViewModel(
                appComponent.resourceHelper(), appComponent.observeSnippetsUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase(appComponent.communicationRepository())));
        // The handle comes first here, as the constructor takes it. The audio player and the
        // downloader's FileManagerImpl are new for each view model.
        map.put(unnamed.ScheduledMessageListViewModel.class, () -> new unnamed.ScheduledMessageListViewModel(
                savedStateHandle, appComponent.resourceHelper(),
                new com.telmelia.feature.file.AttachmentInfoProvider(new unnamed.ExoAudioPlayer(appComponent.application)),
                new unnamed.FileDownloader(new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(appComponent.application))),
                new unnamed.ObserveScheduledMessagesUseCase(appComponent.communicationRepository())));
        // ScheduledMessageConfirmationViewModel, EditScheduledMessageViewModel and
        // DeleteScheduledMessageConfirmationViewModel each build their own
        // ObserveScheduledMessageUseCase.
        map.put(unnamed.ScheduledMessageConfirmationViewModel.class, () -> new unnamed.ScheduledMessageConfirmationViewModel(
                appComponent.resourceHelper(), savedStateHandle, new unnamed.ObserveScheduledMessageUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase(appComponent.contactRepository()),
                appComponent.sendScheduledMessageUseCase()));
        // Reads only this component's handle.
        map.put(unnamed.ScheduleMessageConditionsViewModel.class, () -> new unnamed.ScheduleMessageConditionsViewModel(savedStateHandle));
        // The handle and the resource helper only.
        map.put(unnamed.ScheduleTimezoneViewModel.class, () -> new unnamed.ScheduleTimezoneViewModel(savedStateHandle, appComponent.resourceHelper()));
        map.put(unnamed.EditScheduledMessageViewModel.class, () -> new unnamed.EditScheduledMessageViewModel(
                savedStateHandle, appComponent.resourceHelper(), new unnamed.ObserveScheduledMessageUseCase(appComponent.communicationRepository()),
                appComponent.scheduleMessageUseCase()));
        map.put(unnamed.DeleteScheduledMessageConfirmationViewModel.class, () -> new unnamed.DeleteScheduledMessageConfirmationViewModel(
                appComponent.resourceHelper(), savedStateHandle, new unnamed.ObserveScheduledMessageUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase(appComponent.contactRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteScheduledMessageUseCase(appComponent.communicationRepository())));
        // The system clock is passed twice, inside PredefinedSendAtOptionsUseCase and as the last
        // argument. The handle is passed first.
        map.put(com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel.class, () -> new com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel(
                savedStateHandle, appComponent.resourceHelper(), new unnamed.PredefinedSendAtOptionsUseCase(Clock.System.INSTANCE),
                new unnamed.ObserveTimezoneCalloutOptOutUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.OptOutOfShowingScheduleMessageTimezoneCalloutUseCase(appComponent.communicationRepository()),
                appComponent.scheduleMessageUseCase(),
                new com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase(new UriUtils(), appComponent.storageUploader()),
                new unnamed.ObserveScheduledMessageUseCase(appComponent.communicationRepository()), Clock.System.INSTANCE));
        // EditSnippetViewModel and SnippetShareViewModel below wire the same account-based use
        // cases (organizations, phone numbers, groups, members), each building its own instances.
        map.put(unnamed.EditSnippetViewModel.class, () -> new unnamed.EditSnippetViewModel(
                new unnamed.ObserveSnippetUseCase(appComponent.communicationRepository()),
                new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.SaveSnippetUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase(appComponent.communicationRepository()),
                new unnamed.ObserveGroupsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new ObserveMembersUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper(), Clock.System.INSTANCE, savedStateHandle));
        map.put(unnamed.SnippetShareViewModel.class, () -> new unnamed.SnippetShareViewModel(
                appComponent.observeAccountUseCase(),
                new unnamed.ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new ObserveMembersUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()),
                new unnamed.ObserveGroupsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.resourceHelper(), savedStateHandle));
        // Only the configurable-numbers use case.
        map.put(com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionViewModel.class, () -> new com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionViewModel(
                new com.telmelia.domain.implementation.workspace.usecase.ObserveConfigurablePhoneNumbersUseCase((AccountRepositoryImpl) appComponent.accountRepository())));
        // A new ExoAudioPlayer for each view model, with the handle last.
        map.put(unnamed.VoicemailSettingsViewModel.class, () -> new unnamed.VoicemailSettingsViewModel(
                new unnamed.ObserveVoicemailsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.feature.settings.phone.voicemail.usecases.DeleteVoicemailUseCase(appComponent.accountRepository()),
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.ExoAudioPlayer(appComponent.application), savedStateHandle));
        // VoicemailRepository wraps the cast account repository, while UpdateVoicemailUseCase
        // takes it uncast.
        map.put(unnamed.RenameVoicemailViewModel.class, () -> new unnamed.RenameVoicemailViewModel(
                new unnamed.VoicemailRepository((AccountRepositoryImpl) appComponent.accountRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateVoicemailUseCase(appComponent.accountRepository()), savedStateHandle));
        // RecordVoicemailViewModel gets a new WavRecorder, GetTempVoicemailFileUseCase over a new
        // FileManagerImpl, and SaveVoicemailUseCase. SaveVoicemailUseCase takes
        // UploadFileUseCaseImpl over storageUploader, the cast account repository and the resource
        // helper.
        map.put(com.telmelia.feature.settings.phone.voicemail.RecordVoicemailViewModel.class, () -> new com.telmelia.feature.settings.phone.voicemail.RecordVoicemailViewModel(
                new unnamed.ExoAudioPlayer(appComponent.application), new com.telmelia.common.android.media.WavRecorder(),
                new com.telmelia.domain.implementation.workspace.usecase.GetTempVoicemailFileUseCase(new FileManagerImpl(appComponent.application, new CoroutineDispatchers(), new ContextHolder(appComponent.application))),
                new com.telmelia.domain.implementation.legacy.SaveVoicemailUseCase(new com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl(appComponent.storageUploader()),
                        (AccountRepositoryImpl) appComponent.accountRepository(), appComponent.resourceHelper())));
        // LoadDefaultCallFlow gets the Apollo client with its own OperationContext2. The account
        // repository is passed cast inside the update use case and uncast near the end.
        map.put(com.telmelia.feature.settings.phone.PhoneSettingsViewModel.class, () -> new com.telmelia.feature.settings.phone.PhoneSettingsViewModel(
                new com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberSymbolUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                new unnamed.ObservePhoneNumberUseCase(appComponent.accountRepository()),
                appComponent.observeSubscriptionDetailsUseCase(),
                new unnamed.ObserveHasCapabilityUseCase(appComponent.billingRepository()),
                appComponent.resourceHelper(),
                new com.telmelia.featurev2.callflowlist.data.LoadDefaultCallFlow(appComponent.apolloClient(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())),
                appComponent.accountRepository(), savedStateHandle));
        // GetAISuggestionsUseCase wraps messagingRepository; no other provider in this map reads
        // that accessor.
        map.put(com.telmelia.feature.conversation.ai.AIMessageSuggestionsViewModel.class, () -> new com.telmelia.feature.conversation.ai.AIMessageSuggestionsViewModel(
                appComponent.communicationRepository(),
                new com.telmelia.domain.implementation.inbox.usecase.GetAISuggestionsUseCase(appComponent.messagingRepository()), savedStateHandle));
        // ObserveConversationFlow and GetConversationNameUseCase are each built twice, once for
        // the view model and once inside RenameConversationUseCase; the copies are separate
        // objects.
        map.put(com.telmelia.feature.home.renameconversation.RenameConversationViewModel.class, () -> new com.telmelia.feature.home.renameconversation.RenameConversationViewModel(
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()), savedStateHandle,
                new com.telmelia.domain.implementation.inbox.usecase.RenameConversationUseCase(new unnamed.ObserveConversationFlow(appComponent.communicationRepository()),
                        new unnamed.GetConversationNameUseCase(), appComponent.communicationRepository()),
                new unnamed.GetConversationNameUseCase(), appComponent.resourceHelper()));
        // A block lambda so that one audio player and one AttachmentInfoProvider can be passed to
        // several parameters.
        map.put(com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel.class, () -> {
            // One ExoAudioPlayer is passed directly and also wrapped by the
            // AttachmentInfoProvider, so both parameters see the same player.
            unnamed.ExoAudioPlayer audioPlayer = new unnamed.ExoAudioPlayer(appComponent.application);
            // This provider object fills two adjacent constructor parameters.
            com.telmelia.feature.file.AttachmentInfoProvider attachmentInfoProvider = new com.telmelia.feature.file.AttachmentInfoProvider(audioPlayer);
            // ObserveConversationFlow is built twice here as separate instances. The clipboard
            // comes from getSystemService cast to ClipboardManager, and RetryActivityUseCase pairs
            // communicationRepository with sendActivityUseCase.
            return new com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel(
                appComponent.resourceHelper(), new unnamed.UserRepository(appComponent.databaseProvider()),
                new com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase((com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository(),
                        new com.telmelia.data.implementation.repository.SettingsRepositoryImpl(appComponent.settingsLocalDataSource())),
                appComponent.sendThreadCommentUseCase(),
                new com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase(new UriUtils(), appComponent.storageUploader()),
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteThreadCommentUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase(appComponent.communicationRepository()),
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()),
                appComponent.communicationRepository(), appComponent.canPlaceCallUseCase(),
                new com.telmelia.feature.call.EmergencyCallHandoff(appComponent.application, appComponent.featureStatusProvider()),
                appComponent.blockPhoneNumberUseCase(),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase(appComponent.contactRepository()),
                appComponent.syncRemoteManager(), new unnamed.ErrorReporter(), audioPlayer,
                new unnamed.FileDownloader(new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(appComponent.application))),
                new unnamed.ClipboardHelper((android.content.ClipboardManager) appComponent.application.getSystemService(android.content.Context.CLIPBOARD_SERVICE)),
                attachmentInfoProvider, attachmentInfoProvider, savedStateHandle,
                appComponent.permissionRequester(), appComponent.observeAccountUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.RetryActivityUseCase(appComponent.communicationRepository(), appComponent.sendActivityUseCase()));
        });
        // The supervisor scope singleton is passed along with the delete use case, the repository
        // and the handle.
        map.put(com.telmelia.feature.conversation.single.interaction.DeleteRecordingConfirmationViewModel.class, () -> new com.telmelia.feature.conversation.single.interaction.DeleteRecordingConfirmationViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteCallRecordingUseCase(appComponent.communicationRepository()),
                appComponent.communicationRepository(), unnamed.SupervisorCoroutineScope.INSTANCE, savedStateHandle));
        // The handle comes fifth, as the constructor takes it.
        map.put(unnamed.CallSummaryDetailsViewModel.class, () -> new unnamed.CallSummaryDetailsViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase(appComponent.communicationRepository()),
                appComponent.setCallLabelFiltersUseCase(), new unnamed.UserRepository(appComponent.databaseProvider()),
                savedStateHandle, appComponent.observeAccountUseCase(), appComponent.featureStatusProvider()));
        // CopyAttachmentsToCacheUseCase gets a new FileManagerImpl, and
        // PendingMessagesFailedUseCase wraps eventChannels.
        map.put(com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel.class, () -> new com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel(
                appComponent.resourceHelper(), appComponent.saveThreadCommentUseCase(), appComponent.sendThreadCommentUseCase(),
                appComponent.communicationRepository(),
                new com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase(new UriUtils(), appComponent.storageUploader()),
                appComponent.resolveThreadUseCase(), appComponent.unresolveThreadUseCase(), appComponent.observeAccountUseCase(),
                new unnamed.PendingMessagesFailedUseCase(appComponent.eventChannels()),
                new CopyAttachmentsToCacheUseCase(new FileManagerImpl(appComponent.application, new CoroutineDispatchers(), new ContextHolder(appComponent.application)))));
        map.put(com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel.class, () -> {
            // One player: the one the attachments play through is the one whose state the view model shows.
            unnamed.ExoAudioPlayer audioPlayer = new unnamed.ExoAudioPlayer(appComponent.application);
            // communicationRepository fills two parameters in a row, and the FileDownloader gets
            // its own FileManagerImpl.
            return new com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel(
                appComponent.resourceHelper(), appComponent.observeAccountUseCase(), appComponent.communicationRepository(),
                appComponent.communicationRepository(), (com.telmelia.data.implementation.repository.AccountRepositoryImpl) appComponent.accountRepository(),
                new unnamed.ObserveConversationFlow(appComponent.communicationRepository()),
                new unnamed.FileDownloader(new com.telmelia.data.implementation.util.FileManagerImpl(appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(appComponent.application))),
                audioPlayer, appComponent.syncRemoteManager(),
                new com.telmelia.feature.file.AttachmentInfoProvider(audioPlayer),
                appComponent.featureStatusProvider());
        });
        // The update use case and the send use case share communicationRepository as their source.
        map.put(com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel.class, () -> new com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateThreadCommentUseCase(appComponent.communicationRepository()),
                appComponent.sendThreadCommentUseCase(), appComponent.communicationRepository()));
        // IdentityVerificationSource wraps billingRepository.
        map.put(unnamed.IdentityVerificationViewModel.class, () -> new unnamed.IdentityVerificationViewModel(
                new unnamed.IdentityVerificationSource(appComponent.billingRepository())));
        // Session creation nests CreateVerificationSessionUseCase over billingRepository inside
        // CreateIdentitySessionUseCase.
        map.put(com.telmelia.stripe.identity.StripeIdentityViewModel.class, () -> new com.telmelia.stripe.identity.StripeIdentityViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.usecase.CreateIdentitySessionUseCase(
                        new com.telmelia.domain.implementation.trust.usecase.CreateVerificationSessionUseCase(appComponent.billingRepository()))));
        // The map is mutable and new on each call, so a change a caller makes to it does not reach
        // later calls.
        return map;
    }

    /**
     * The legacy Home tab's view model: the selected number's stored conversations page by page and
     * the one-tap actions, in the order of HomeViewModelProvider (less the parameters that wait).
     */
    private com.telmelia.feature.home.HomeViewModel homeViewModel() {
        // One cast serves the direct account-repository parameter and the pin, unpin and filter
        // use cases; it throws ClassCastException for any other implementation.
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
        return new com.telmelia.feature.home.HomeViewModel(
                appComponent.application,
                new unnamed.ObserveFilteredPhoneNumberConversationsUseCase(appComponent.communicationLocalDataSource()),
                appComponent.observeSubscriptionDetailsUseCase(),
                appComponent.googlePlayServicesAvailabilityCheckUseCase(),
                appComponent.removeNotificationsUseCase(),
                new CoroutineDispatchers(),
                appComponent.resourceHelper(),
                appComponent.authStateHolder(),
                appComponent.communicationRepository(),
                accountRepository,
                appComponent.observeSelectedPhoneNumberUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.PinConversationUseCase(appComponent.featureStatusProvider(), accountRepository),
                new com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase(accountRepository),
                appComponent.toggleConversationIsReadUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase(accountRepository),
                new com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase(
                        appComponent.communicationRepository(), Clock.System.INSTANCE),
                appComponent.featureStatusProvider(),
                appComponent.syncRemoteManager(),
                new ObserveUnreadPhoneConversationCountUseCase(appComponent.communicationLocalDataSource()),
                appComponent.toggleCallFilterUseCase(),
                appComponent.setCallLabelFiltersUseCase(),
                appComponent.unblockConversationSenderUseCase(),
                new com.telmelia.featurev2.home.data.TodoTasksCountQuery(appComponent.apolloClient(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault()),
                        Clock.System.INSTANCE),
                new unnamed.UnitEventChannel(),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase(appComponent.contactRepository()),
                new unnamed.LifecycleStateTracker());
    }

    /** A conversation's screen: its stored conversation, the composer and the send. */
    private com.telmelia.feature.conversation.single.ConversationViewModel conversationViewModel() {
        // The application is read once into a local and used for EmergencyCallHandoff and the
        // FileManagerImpl.
        BaseApplication application = appComponent.application;
        // accountRepository is passed uncast four times. communicationRepository is passed twice
        // directly and also wrapped by three use cases. observeIsMessagingBlockedUseCase goes in
        // directly and again inside ObserveShouldShowPolicyWarningBannerUseCase.
        return new com.telmelia.feature.conversation.single.ConversationViewModel(
                SupervisorCoroutineScope.INSTANCE,
                appComponent.sendMessageUseCase(),
                appComponent.contactRepository(),
                appComponent.removeNotificationsUseCase(),
                appComponent.deleteDraftConversationUseCase(),
                appComponent.communicationRepository(),
                new com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase(appComponent.communicationRepository()),
                appComponent.communicationRepository(),
                appComponent.observeSubscriptionDetailsUseCase(),
                appComponent.accountRepository(),
                appComponent.observeIsMessagingBlockedUseCase(),
                appComponent.observeIsMessagingBlockedFromTollFreeNumberUseCase(),
                appComponent.accountRepository(),
                new com.telmelia.feature.call.EmergencyCallHandoff(application, appComponent.featureStatusProvider()),
                appComponent.canPlaceCallUseCase(),
                appComponent.accountRepository(),
                appComponent.accountRepository(),
                appComponent.accountLocalDataSource(),
                appComponent.resourceHelper(),
                new CopyAttachmentsToCacheUseCase(new FileManagerImpl(application, new CoroutineDispatchers(), new ContextHolder(application))),
                appComponent.featureStatusProvider(),
                appComponent.fetchConversationAgentStatusUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.UpdateConversationAgentStatusUseCase(appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.usecase.ObserveShouldShowPolicyWarningBannerUseCase(appComponent.communicationRepository(),
                        appComponent.observeIsMessagingBlockedUseCase()),
                new unnamed.IdGenerator(),
                savedStateHandle);
    }

    /** The global banner's view model: outage and custom banners, internet, the focused call, the account, the in-app update, Play Services. */
    /** The user's status detail (the account with its presence), as the drawer and the keypad take it. */
    private unnamed.FeatureFlags2 featureFlags2() {
        // Builds a new FeatureFlags2 on each call from the auth state holder, the cast account
        // repository, registrationRepository and a new FeatureFlags; the drawer and keypad
        // providers each call it.
        return new unnamed.FeatureFlags2(appComponent.authStateHolder(), (AccountRepositoryImpl) appComponent.accountRepository(),
                appComponent.registrationRepository(),
                new unnamed.FeatureFlags(new unnamed.ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()), appComponent.communicationLocalDataSource()));
    }

    /**
     * Every argument but PermissionsUtil comes from the app component or its application field.
     */
    private GlobalBannerViewModel globalBannerViewModel() {
        return new GlobalBannerViewModel(appComponent.application, new PermissionsUtil(), appComponent.resourceHelper(),
                appComponent.authStateHolder(), appComponent.observeInternetStatusUseCase(),
                appComponent.observeSubscriptionDetailsUseCase(), appComponent.playStoreInAppUpdateManager(),
                appComponent.featureStatusProvider(),
                appComponent.observeFocusedCallUseCase(),
                appComponent.googlePlayServicesAvailabilityCheckUseCase(), appComponent.dismissBannerUseCase(),
                appComponent.observeCustomBannerStatusUseCase());
    }

    /**
     * The sign-in screen's view model; Google sign-in asks for the account's email and an id token
     * for the app's server client id (the token that the sign-in service's social login takes).
     */
    private OnboardingViewModel onboardingViewModel() {
        BaseApplication application = appComponent.application;
        // The builder starts from DEFAULT_SIGN_IN, and the client id string is read from the
        // application's resources each time this helper runs.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(application.getString(com.telmelia.R.string.default_web_client_id))
                .build();
        // One client fills the view model's first parameter and is also wrapped by LoginUseCase,
        // so both go through the same client.
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(application, options);
        // The session store that the sign-in state process reads: one instance for the program.
        AuthenticationRepositoryImpl authenticationRepository =
                appComponent.authenticationRepository();
        // Two DataStore wrappers are made through the application: CurrentPreferencesImpl over the
        // preferences store and ApiEnvironmentLocalDataSourceImpl over the environment store. The
        // last argument is openPhoneAuth from the app component.
        return new OnboardingViewModel(
                googleSignInClient,
                new LoginUseCase(googleSignInClient, authenticationRepository),
                SupervisorCoroutineScope.INSTANCE,
                new StringResourceProvider(application),
                new CurrentPreferencesImpl(DataStores.getPreferencesDataStore(application)),
                new GooglePlayServicesChecker(application),
                new ApiEnvironmentLocalDataSourceImpl(DataStores.getEnvironmentDataStore(application)),
                appComponent.openPhoneAuth());
    }

    /** The bottom tabs' view model: the opening link, the tab badges' unread counts and the team tab. */
    private MainFragmentViewModel mainFragmentViewModel() {
        // One cast and one local data source feed the unread-count use cases below, so the team
        // and phone counts read the same data source object.
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
        CommunicationLocalDataSource conversations = appComponent.communicationLocalDataSource();
        // HandleMainFragmentLinkUseCase gets a new UriUtils here; mainViewModel builds a separate
        // instance of the same use case. SyncSettings and NotificationManager2 are new for each
        // view model.
        return new MainFragmentViewModel(
                new HandleMainFragmentLinkUseCase(new UriUtils(), accountRepository),
                appComponent.authStateHolder(),
                new ScreenViewLogger(),
                appComponent.observeSelectedPhoneNumberUseCase(),
                appComponent.observeSubscriptionDetailsUseCase(),
                new ObserveUnreadTeamConversationCountUseCase(accountRepository, conversations),
                new PermissionsUtil(),
                appComponent.permissionRequester(),
                appComponent.contactRepository(),
                new ObserveMembersUseCase(accountRepository),
                new ObserveUnreadPhoneConversationCountUseCase(conversations),
                new ObserveUnreadAlertCountUseCase(accountRepository),
                new NotificationManager2(appComponent.application),
                appComponent.featureStatusProvider(),
                new SyncSettings());
    }

    /**
     * The main screen's view model. Its active calls (and the sync scheduler's) come from the
     * graph's voice provider.
     */
    private MainViewModel mainViewModel() {
        // The application is read once and passed to the view model, the file manager and the
        // sound exporter.
        BaseApplication application = appComponent.application;
        // featureStatusProvider is read once and shared by the review, flexible-update and
        // deep-link objects built below.
        FeatureStatusProvider featureStatusProvider = appComponent.featureStatusProvider();
        // RECORD_ENGAGEMENT comes from MentionUseCase's companion. NotificationSoundExporter gets
        // the running SDK level from Build.VERSION.SDK_INT. UriUtils is built twice, once inside
        // the link use case and once as the last argument.
        return new MainViewModel(
                application,
                appComponent.observeSubscriptionDetailsUseCase(),
                MentionUseCase.Companion.getRECORD_ENGAGEMENT(),
                appComponent.resourceHelper(),
                appComponent.syncRemoteManager(),
                appComponent.observeSelectedPhoneNumberUseCase(),
                appComponent.observeAuthenticationStateUseCase(),
                new ObserveShouldRequestReviewUseCase(featureStatusProvider, appComponent.communicationLocalDataSource(), Clock.System.INSTANCE),
                new ShouldShowFlexibleUpdateUseCase(featureStatusProvider,
                        new SettingsRepositoryImpl(appComponent.settingsLocalDataSource()), Clock.System.INSTANCE),
                new ObserveActiveCallsUseCase(appComponent.voipProvider()),
                appComponent.removeNotificationsUseCase(),
                new CopyAttachmentsToCacheUseCase(new FileManagerImpl(application, new CoroutineDispatchers(), new ContextHolder(application))),
                appComponent.callQualityFeedbackRequests(),
                appComponent.playStoreInAppUpdateManager(),
                new EagerDependency(),
                new NotificationSoundExporter(application, Build.VERSION.SDK_INT, SupervisorCoroutineScope.INSTANCE, new CoroutineDispatchers()),
                appComponent.splashViewModel(),
                new unnamed.StringResourcesProvider(appComponent.resourceHelper()),
                new DeepLinkHostFilter(new com.telmelia.navigation.deeplink.AppDeepLinks(featureStatusProvider)),
                new HandleMainFragmentLinkUseCase(new UriUtils(), (AccountRepositoryImpl) appComponent.accountRepository()),
                new UriUtils());
    }

    /** The calls tab: the selected number's stored calls under its call filters, paged, with the older pages synced. */
    private com.telmelia.feature.home.calls.HomeCallListViewModel homeCallListViewModel() {
        // relativeDateFormatter is cast to RelativeDateFormatter2 for CallActivityLabeler, which
        // also gets the application's Resources; any other formatter type throws
        // ClassCastException here.
        return new com.telmelia.feature.home.calls.HomeCallListViewModel(
                new CoroutineDispatchers(),
                appComponent.resourceHelper(),
                appComponent.observeSelectedPhoneNumberUseCase(),
                new unnamed.ObserveCallActivitiesUseCaseImpl(appComponent.communicationRepository()),
                appComponent.communicationLocalDataSource(),
                new unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                appComponent.syncNextOlderCallActivitiesPageUseCase(),
                new com.telmelia.domain.implementation.inbox.usecase.FetchParticipantsByPhoneNumbersUseCase(appComponent.communicationRepository()),
                new unnamed.CallActivityLabeler(appComponent.application.getResources(),
                        (unnamed.RelativeDateFormatter2) appComponent.relativeDateFormatter()),
                appComponent.featureStatusProvider());
    }

    /** The signed-in member's self conversation, read from the stored member and conversations. */
    private com.telmelia.domain.implementation.inbox.usecase.ObserveAccountParticipantSelfConversationUseCase selfConversationUseCase(AccountRepositoryImpl accountRepository) {
        // Casts the local data source to CommunicationLocalDataSourceImpl; each call makes a new
        // use case.
        return new com.telmelia.domain.implementation.inbox.usecase.ObserveAccountParticipantSelfConversationUseCase(accountRepository,
                (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) appComponent.communicationLocalDataSource());
    }

    /** The team conversations' pages, without the member's self conversation. */
    private unnamed.ObserveTeamConversationsUseCase observeTeamConversationsUseCase(AccountRepositoryImpl accountRepository) {
        // Calls selfConversationUseCase, so each team-conversations use case owns a separate
        // self-conversation use case.
        return new unnamed.ObserveTeamConversationsUseCase(selfConversationUseCase(accountRepository), appComponent.communicationRepository());
    }

    /** The legacy team tab: the user's row, the team conversations and the members with no conversation yet; a tap starts a team conversation. */
    private com.telmelia.feature.team.TeamViewModel teamViewModel() {
        // One cast shared by every account-based object below.
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
        // selfConversationUseCase runs twice while these arguments are built, directly and through
        // observeTeamConversationsUseCase, which gives two separate instances.
        return new com.telmelia.feature.team.TeamViewModel(
                appComponent.application,
                appComponent.communicationRepository(),
                new account.ObserveAccountParticipant(accountRepository),
                selfConversationUseCase(accountRepository),
                new domain.ObserveTeamConversations(observeTeamConversationsUseCase(accountRepository)),
                new domain.ObserveMembersWithoutConversations(accountRepository),
                new domain.ObserveTeamPhoneNumbers(accountRepository),
                new app.AppStateProvider(appComponent.authStateHolder()),
                appComponent.startTeamConversationUseCase(),
                new unnamed.GetConversationNameUseCase(),
                appComponent.featureStatusProvider(),
                new CoroutineDispatchers(),
                SupervisorCoroutineScope.INSTANCE,
                appComponent.resourceHelper());
    }

    /** The legacy alerts tab: the stored alerts and their read, opened and deleted marks. */
    private com.telmelia.feature.alert.AlertListViewModel alertListViewModel() {
        // One cast shared by the alert use cases.
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
        // The deleted, opened and all-read marks take the system clock; the unopened mark does
        // not.
        return new com.telmelia.feature.alert.AlertListViewModel(
                appComponent.resourceHelper(),
                new com.telmelia.domain.implementation.inbox.usecase.ObserveAlertsUseCase(
                        accountRepository, appComponent.contactRepository(), appComponent.communicationRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAlertsDeletedUseCase(accountRepository, Clock.System.INSTANCE),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsOpenedUseCase(accountRepository, Clock.System.INSTANCE),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsUnopenedUseCase(accountRepository),
                new com.telmelia.domain.implementation.workspace.usecase.MarkAllAlertsAsReadUseCase(accountRepository, Clock.System.INSTANCE),
                new CoroutineDispatchers());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is built with assisted injection, so the shared immutable empty map
        // is returned.
        return Collections.emptyMap();
    }

    /**
     * Collects the handle and the lifecycle. build checks neither, so both setters have to be
     * called first, or null reaches the component and every provider that passes the handle.
     */
    static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Returns the builder for chaining; a second call replaces the first handle.
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Returns the builder for chaining; a second call replaces the first lifecycle.
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            // Each build makes a new component that shares the builder's appComponent.
            return new ViewModelComponentImpl(appComponent, savedStateHandle, viewModelLifecycle);
        }
    }
    /** The preferences (theme in the settings store, the rest in the account's user settings). */
    private ViewModel preferencesSettingsViewModel() {
        // The cast throws ClassCastException for any other account repository.
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) appComponent.accountRepository();
        // One SettingsRepositoryImpl serves both the observe and the save use cases, so both go
        // through the same object.
        SettingsRepositoryImpl settingsRepository = new SettingsRepositoryImpl(appComponent.settingsLocalDataSource());
        // AppSettingsRepository gets a fixed version string literal and the resource helper.
        return new com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel(
                new unnamed.AppSettingsRepository("4.2.125", appComponent.resourceHelper()),
                new com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase(accountRepository, settingsRepository),
                new com.telmelia.domain.implementation.workspace.usecase.SavePreferencesSettingsUseCase(accountRepository, settingsRepository));
    }

    /** The contacts settings screen: sync and sort options in the contacts DataStore. */
    private ViewModel contactsSettingsViewModel() {
        // One adapter over ContactsSettingsLocalDataSourceImpl and the contacts DataStore is
        // shared by the sync-option and sort-option use cases.
        unnamed.RoomDataSourceAdapter contactsSettings = new unnamed.RoomDataSourceAdapter(
                new com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl(
                        DataStores.getContactsDataStore(appComponent.application)));
        // The device-contacts process comes from the app component; the remaining use cases wrap
        // contactRepository or the adapter above.
        return new com.telmelia.feature.settings.contacts.ContactsSettingsViewModel(
                appComponent.syncRemoteManager(), new unnamed.ErrorReporter(), new PermissionsUtil(),
                new unnamed.ObserveContactsHasLocalSystemContactUseCase(appComponent.contactRepository()),
                new unnamed.ObserveDedupeEnabledUseCase(appComponent.contactRepository()),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSyncOptionUseCase(contactsSettings),
                new com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSortOptionUseCase(contactsSettings),
                appComponent.startObservingDeviceContactChangesProcess(),
                appComponent.resourceHelper(), appComponent.featureStatusProvider());
    }

    /**
     * The installed package's version name and code; debug when the application is debuggable
     * (the settings then show their dev options).
     */
    static appinfo.AppVersionInfo appVersionInfo(BaseApplication application) {
        // getPackageInfo throws the checked NameNotFoundException, so the lookup sits inside a
        // try.
        try {
            // Flags of 0 ask for no extra package details.
            android.content.pm.PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // The cast to int keeps only the low 32 bits of getLongVersionCode, which is the plain
            // versionCode: major 1 with code 42 gives 4294967338L, and the cast leaves 42.
            // Debuggable is a bit test on the application flags, and any non-zero result means
            // true.
            return new appinfo.AppVersionInfo(info.versionName, (int) info.getLongVersionCode(),
                    (application.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // Rethrows as an unchecked exception, because only the app's own package is looked up;
            // the settings provider that calls this does not catch it.
            throw new IllegalStateException(e);
        }
    }
}
