package com.telmelia.di;

import androidx.fragment.app.Fragment;

import com.telmelia.feature.onboarding.OnboardingFragment;
import com.telmelia.feature.onboarding.OnboardingFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's component: it sets the fragment's @Inject fields (through the
 * `*_GeneratedInjector` interfaces of the fragments it serves) and hands the fragment the
 * factory that creates its view models from the graph.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        // Entry points of the fragments with nothing injected: their bases only cast to them.
        unnamed.CallPlaceholderEntryPoint,
        com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsFragment_GeneratedInjector,
        com.telmelia.feature.contact.single.ContactDialog_GeneratedInjector,
        unnamed.AIMessageSuggestionsBottomSheetDialogEntryPoint,
        unnamed.ActivityThreadInjector,
        unnamed.ActivityCommentsComponent,
        unnamed.AddAttachmentComponent,
        unnamed.AddPropertyBottomSheetFragmentInjector,
        unnamed.AppReviewDialogFragmentEntryPoint,
        unnamed.BlocklistSettingsFragmentInjector,
        unnamed.BottomSheetFragmentInjector,
        unnamed.CallLabelFiltersInjector,
        unnamed.CallQualityIssueFragmentComponent,
        unnamed.CallQualityRatingDialogFragmentEntryPoint,
        unnamed.CallQualityThanksFragmentComponent,
        unnamed.CallSummaryDialogComponent,
        unnamed.CallTapMenuEntryPoint,
        unnamed.CallTransferBottomSheetFragmentInjector,
        unnamed.ContactPhoneNumberPickerDialogEntryPoint,
        unnamed.ContactSuggestionsDialogComponent,
        unnamed.ContactSearchBottomSheetFragmentInjector,
        unnamed.ContactsSettingsFragmentInjector,
        unnamed.ConversationSearchBottomSheetDialogFragment_GeneratedInjector,
        unnamed.ConversationFiltersInjector,
        unnamed.DaySchedulePickerComponent,
        unnamed.DeleteContactConfirmationDialogFragmentInjector,
        unnamed.DeleteRecordingComponent,
        unnamed.DeleteScheduledMessageConfirmationDialogInjector,
        unnamed.DoNotDisturbFragmentEntryPoint,
        unnamed.EditActivityCommentInjector,
        unnamed.EditBusinessHoursInjector,
        unnamed.EditContactItemFragmentComponent,
        unnamed.EditContactPropertyFragmentComponent,
        unnamed.EditContactSuggestionPropertyFragmentInjector,
        unnamed.EditNameFragmentInjector,
        unnamed.EditPhoneForwardingComponent,
        unnamed.EditPhoneNameInjector,
        unnamed.EditScheduledMessageDialogInjector,
        unnamed.EditSnippetFragment_GeneratedInjector,
        unnamed.EditWorkScheduleFragmentInjector,
        unnamed.EditWorkspaceFragmentInjector,
        unnamed.EmojiSelectorDialogFragmentInjector,
        unnamed.FeedbackFragmentComponent,
        unnamed.FirebaseDebuggingSettingsComponent,
        unnamed.FlexibleUpdateDialogFragmentInjector,
        unnamed.GeneratedFlowsComponent,
        com.telmelia.featurev2.calldiagnostics.CallDiagnosticsFragment_GeneratedInjector,
        unnamed.DeviceSettingsFragmentInjector,
        unnamed.BatteryPromptDialogFragmentInjector,
        unnamed.GifsSearchBottomSheetFragmentInjector,
        unnamed.IdentityVerificationFragmentComponent,
        unnamed.IncomingCallEntryPoint,
        unnamed.LockScreenDialogEntryPoint,
        unnamed.MutePhoneInjector,
        unnamed.NewActivityThreadInjector,
        unnamed.NotificationsSettingsFragmentInjector,
        unnamed.NumberActionFragmentEntryPoint,
        unnamed.PendingReviewEntryPoint,
        unnamed.LoginFragmentEntryPoint,
        unnamed.EmailNotFoundBottomSheetFragmentEntryPoint,
        unnamed.CodeConfirmationFragmentEntryPoint,
        unnamed.PhoneSettingsSelectionComponent,
        unnamed.PhoneSettingsFragmentInjector,
        unnamed.PinConversationLimitReachedDialogEntryPoint,
        unnamed.PreferencesSettingsComponent,
        unnamed.ProfileSettingsFragmentInjector,
        unnamed.PushNotificationDialogEntryPoint,
        unnamed.ReactionParticipantsComponent,
        unnamed.RecordVoicemailComponent,
        unnamed.RenameConversationBottomSheetDialogEntryPoint,
        unnamed.RenameVoicemailComponent,
        unnamed.ScheduleMessageConditionsDialogInjector,
        unnamed.ScheduleMessageDialogInjector,
        unnamed.ScheduleMessageTimezonesDialogInjector,
        unnamed.SendScheduledMessageConfirmationDialogInjector,
        unnamed.ScheduledMessageListComponent,
        unnamed.SetStatusFragmentEntryPoint,
        unnamed.SettingsFragmentInjector,
        unnamed.ShareSnippetFragmentEntryPoint,
        unnamed.SnippetListFragmentComponent,
        unnamed.SnippetSearchFragmentComponent,
        unnamed.TimezonePickerComponent,
        unnamed.ToggleAutoRecordCallsDialogInjector,
        unnamed.VideoViewerFragmentComponent,
        unnamed.VoicemailSettingsComponent,
        unnamed.BlockedUserDialogFragmentInjector,
        OnboardingFragment_GeneratedInjector,
        unnamed.DrawerFragmentEntryPoint,
        unnamed.KeypadFragmentGeneratedInjector,
        com.telmelia.feature.contact.list.ContactListFragment_GeneratedInjector,
        unnamed.ContactListFragmentInjector,
        unnamed.ContactDetailsFragmentInjector,
        com.telmelia.feature.conversation.single.ConversationFragment_GeneratedInjector,
        unnamed.ContactFragmentInjector,
        unnamed.ConfirmContactSuggestionFragmentInjector,
        unnamed.ConversationItemsFragment_GeneratedInjector,
        com.telmelia.feature.main.MainFragment_GeneratedInjector,
        unnamed.TeamFragmentInjector,
        com.telmelia.feature.conversation.start.NewConversationFragment_GeneratedInjector,
        unnamed.AlertListFragmentInjector,
        unnamed.HomeFragment_GeneratedInjector,
        unnamed.GlobalTasksFragmentInjector,
        unnamed.GlobalSearchInjector,
        unnamed.TaskDetailComponent,
        unnamed.GlobalTaskPagerComponent,
        unnamed.InboxTaskPagerComponent,
        unnamed.TaskListFragmentInjector,
        com.telmelia.featurev2.userdetails.UserDetailsFragment_GeneratedInjector,
        com.telmelia.featurev2.directconversation.DirectConversationFragment_GeneratedInjector,
        com.telmelia.featurev2.team.TeamFragment_GeneratedInjector,
        com.telmelia.featurev2.keypad.KeypadFragment_GeneratedInjector,
        com.telmelia.featurev2.alerts.AlertListFragment_GeneratedInjector,
        unnamed.HomeFragmentInjector,
        unnamed.CallTagFilterFragmentInjector,
        com.telmelia.featurev2.conversation.ConversationFragment_GeneratedInjector,
        unnamed.InternalThreadFragment_GeneratedInjector,
        unnamed.ParticipantsDialogComponent,
        unnamed.ActivityInteractionComponent,
        unnamed.CreateTaskComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.KEYS, new ViewModelComponentImpl.Builder(activityComponent.appComponent));
    }

    /** ScheduledMessageListDialog has no @Inject fields; its view model comes from the view-model factory. */
    @Override
    public void injectScheduledMessageListDialog(com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog dialog) {
    }

    /** The conversation filters sheet's company and tag filters are shown through the contacts Circuit. */
    @Override
    public void injectConversationFiltersBottomSheetFragment(com.telmelia.feature.conversation.filter.ConversationFiltersBottomSheetFragment fragment) {
        fragment.circuit = contactsCircuit();
    }

    /** OnboardingFragment has no @Inject fields; its view model comes from the view-model factory. */
    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectDrawerFragment(com.telmelia.feature.drawer.DrawerFragment drawerFragment) {
        drawerFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** ContactListFragment's drawer requests; its view model comes from the view-model factory. */
    @Override
    public void injectContactListFragment(com.telmelia.feature.contact.list.ContactListFragment contactListFragment) {
        contactListFragment.drawerCoordinator = new drawer.DrawerCoordinator();
    }

    /** The contact search sheet's Circuit: its contact picker over the stored contacts. */
    @Override
    public void injectContactSearchBottomSheetFragment(com.telmelia.feature.contact.search.ContactSearchBottomSheetFragment fragment) {
        fragment.viewModelFactory = ContactPickerCircuitKt.contactPickerCircuit(
                new com.telmelia.domain.implementation.workspace.usecase.ObserveContactsByQueryUseCase(activityComponent.appComponent.contactRepository()));
    }

    /** The Contacts tab's deep links and the Circuit its screen is shown through. */
    @Override
    public void injectContactListFragment(com.telmelia.featurev2.contactlist.ContactListFragment contactListFragment) {
        contactListFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        contactListFragment.circuit = contactsCircuit();
    }

    /** The contacts Circuit: the Apollo client, the stored contacts settings (the list's sort order) and the delete operation. */
    private com.slack.circuit.foundation.Circuit contactsCircuit() {
        AppComponent app = activityComponent.appComponent;
        return ContactsCircuitKt.contactsCircuit(app.apolloClient(),
                new com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl(unnamed.DataStores.getContactsDataStore(app.application)),
                new com.telmelia.featurev2.contactlist.data.ContactIdsDeleteOperation(app.apolloClient(), unnamed.SupervisorCoroutineScope.INSTANCE));
    }

    /**
     * The KMP contact screen's deep links and the contacts Circuit its screen is shown through, with
     * the contact's calls (the call screen) and conversations (the inbox's conversation with a number).
     */
    @Override
    public void injectContactDetailsFragment(com.telmelia.featurev2.contactdetails.ContactDetailsFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        AppComponent app = activityComponent.appComponent;
        fragment.circuit = ContactsCircuitKt.contactsCircuit(app.apolloClient(),
                new com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl(unnamed.DataStores.getContactsDataStore(app.application)),
                new com.telmelia.featurev2.contactlist.data.ContactIdsDeleteOperation(app.apolloClient(), unnamed.SupervisorCoroutineScope.INSTANCE),
                new com.telmelia.featurev2.contactdetails.ContactScreenServices(
                        new com.telmelia.featurev2.userdetails.PhoneConversationCreator(app.findConversationUseCase()),
                        new com.telmelia.featurev2.userdetails.CallScreenConversationRouter(fragment),
                        new unnamed.ClipboardHelper((android.content.ClipboardManager) activityComponent.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)),
                        app.httpClient(),
                        new com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase(
                                new com.telmelia.data.implementation.util.FileManagerImpl(app.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(app.application)),
                                new com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl(app.storageUploader()))));
    }

    /** MainFragment's flags and filter store (written when a link opens the KMP home on a call label). */
    @Override
    public void injectMainFragment(com.telmelia.feature.main.MainFragment mainFragment) {
        mainFragment.featureStatusProvider = activityComponent.appComponent.featureStatusProvider();
        mainFragment.homeFiltersStorage = activityComponent.appComponent.filterPreferences();
    }

    /** The conversation screen's deep links, status reports and stored contacts (its view model comes from the view-model factory). */
    @Override
    public void injectConversationFragment(com.telmelia.feature.conversation.single.ConversationFragment conversationFragment) {
        conversationFragment.deepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        conversationFragment.updateConversationParticipantStatusManager = new com.telmelia.feature.conversation.single.UpdateConversationParticipantStatusManager(
                activityComponent.appComponent.updateConversationParticipantStatusUseCase());
        conversationFragment.observeContactById = new com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase(activityComponent.appComponent.contactRepository());
        conversationFragment.emojiPopupFactory = new unnamed.EmojiPopupFactory(new com.vanniktech.emoji.variant.VariantEmojiManager(activityComponent.appComponent.application));
        conversationFragment.copyAttachmentsToCacheUseCase = new com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase(new com.telmelia.data.implementation.util.FileManagerImpl(activityComponent.appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(activityComponent.appComponent.application)));
        conversationFragment.analyticsTracker = new unnamed.AnalyticsTracker(new unnamed.ObserveOrganizationsUseCase((com.telmelia.data.implementation.repository.AccountRepositoryImpl) activityComponent.appComponent.accountRepository()));
        conversationFragment.pushNotificationPresenter = activityComponent.appComponent.pushNotificationPresenter();
    }

    /** The contact screen's add-property sheet (its view model comes from the view-model factory). */
    @Override
    public void injectAddPropertyBottomSheetFragment(com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The contact screen's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectContactFragment(com.telmelia.feature.contact.single.ContactFragment contactFragment) {
        contactFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The confirm-suggestion screen's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectConfirmContactSuggestionFragment(com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The thread comment list's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectActivityCommentsFragment(com.telmelia.feature.conversation.single.thread.ActivityCommentsFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The conversation's activity list's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectConversationItemsFragment(com.telmelia.feature.conversation.single.ConversationItemsFragment conversationItemsFragment) {
        conversationItemsFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The conversation participants sheet's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectConversationParticipantsDialog(com.telmelia.feature.conversation.single.participants.ConversationParticipantsDialog dialog) {
        dialog.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The team tab's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectTeamFragment(com.telmelia.feature.team.TeamFragment teamFragment) {
        teamFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /** The new-conversation sheet's deep links, copy use case and tracker (its view model comes from the view-model factory). */
    @Override
    public void injectNewConversationFragment(com.telmelia.feature.conversation.start.NewConversationFragment newConversationFragment) {
        newConversationFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        newConversationFragment.copyAttachmentsToCacheUseCase = new com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase(new com.telmelia.data.implementation.util.FileManagerImpl(activityComponent.appComponent.application, new unnamed.CoroutineDispatchers(), new unnamed.ContextHolder(activityComponent.appComponent.application)));
        newConversationFragment.analyticsTracker = new unnamed.AnalyticsTracker(new unnamed.ObserveOrganizationsUseCase((com.telmelia.data.implementation.repository.AccountRepositoryImpl) activityComponent.appComponent.accountRepository()));
    }

    /** The alerts tab's deep links (its view models come from the view-model factory). */
    @Override
    public void injectAlertListFragment(com.telmelia.feature.alert.AlertListFragment alertListFragment) {
        alertListFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    /**
     * The Home tab's Play-services check, deep links and its tasks tab's presenter factory (its view
     * models come from the view-model factory).
     */
    @Override
    public void injectHomeFragment(com.telmelia.feature.home.HomeFragment homeFragment) {
        homeFragment.apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        homeFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        homeFragment.apolloClient = activityComponent.appComponent.apolloClient();
        homeFragment.screenFlowFactory = HomeTasksScreenFlowKt.homeScreenFlowFactory(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.workspaceManager(), activityComponent.appComponent.accountRepository(),
                new unnamed.ClipboardHelper((android.content.ClipboardManager) activityComponent.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)));
    }

    /** The global tasks screen's deep links and the Circuit its task list is shown through (its filters' pickers through the task screens' Circuit). */
    @Override
    public void injectGlobalTasksFragment(com.telmelia.feature.tasks.GlobalTasksFragment globalTasksFragment) {
        globalTasksFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        globalTasksFragment.circuit = TasksCircuitKt.tasksCircuit(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.workspaceManager(),
                new unnamed.ClipboardHelper((android.content.ClipboardManager) activityComponent.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)),
                taskDetailCircuit());
    }

    /**
     * The global search's deep links and the Circuit it is shown through, with the recent searches
     * stored in the preferences file that ClearRecentSearches empties.
     */
    @Override
    public void injectGlobalSearchFragment(com.telmelia.featurev2.globalsearch.GlobalSearchFragment globalSearchFragment) {
        globalSearchFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        com.telmelia.featurev2.globalsearch.data.RecentSearchStorage recentSearchStorage = new com.telmelia.featurev2.globalsearch.data.RecentSearchStorage(new unnamed.PreferenceStore(
                activityComponent.appComponent.application.getSharedPreferences("feature_global_search_recent_searches", android.content.Context.MODE_PRIVATE)));
        globalSearchFragment.circuit = com.telmelia.featurev2.globalsearch.GlobalSearchCircuitKt.globalSearchCircuit(activityComponent.appComponent.apolloClient(),
                recentSearchStorage, new unnamed.SaveRecentSearchOperation(recentSearchStorage, unnamed.SupervisorCoroutineScope.INSTANCE));
    }

    /** A task's screen: the app's deep links and the Circuit the task is shown through. */
    @Override
    public void injectTaskDetailFragment(com.telmelia.featurev2.taskdetail.TaskDetailFragment taskDetailFragment) {
        taskDetailFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        taskDetailFragment.circuit = taskDetailCircuit();
    }

    /** The task pagers and a conversation's task list: the app's deep links and the task screens' Circuit. */
    @Override
    public void injectGlobalTaskPagerFragment(com.telmelia.featurev2.taskdetail.GlobalTaskPagerFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = taskDetailCircuit();
    }

    @Override
    public void injectInboxTaskPagerFragment(com.telmelia.featurev2.taskdetail.InboxTaskPagerFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = taskDetailCircuit();
    }

    @Override
    public void injectConversationTaskListFragment(com.telmelia.featurev2.conversation.ConversationTaskListFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = taskDetailCircuit();
    }

    /** The task screens' Circuit, over the graph's Apollo client and the selected inbox. */
    private com.slack.circuit.foundation.Circuit taskDetailCircuit() {
        return com.telmelia.featurev2.taskdetail.TaskDetailCircuitKt.taskDetailCircuit(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.observeSelectedPhoneNumberUseCase().invoke(unnamed.NoParams.INSTANCE, null),
                () -> new com.telmelia.featurev2.inboxpicker.data.InboxListQuery(activityComponent.appComponent.apolloClient(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())),
                activityComponent.appComponent.communicationLocalDataSource(),
                () -> new com.telmelia.featurev2.phoneuserpicker.data.SearchPhoneUsersOperation(activityComponent.appComponent.httpClient(),
                        kotlin.text.StringsKt.removeSuffix(activityComponent.appComponent.ACCOUNT_SERVICE_URL, "/"),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())),
                activityComponent.appComponent.workspaceManager());
    }

    /** A teammate's screen: the app's deep links and the Circuit the user is shown through (over the user's inboxes, the phone conversation lookup and the call screen). */
    @Override
    public void injectUserDetailsFragment(com.telmelia.featurev2.userdetails.UserDetailsFragment userDetailsFragment) {
        userDetailsFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        userDetailsFragment.circuit = com.telmelia.featurev2.userdetails.UserDetailsCircuitKt.userDetailsCircuit(
                new com.telmelia.featurev2.userdetails.data.LoadUser(activityComponent.appComponent.apolloClient(), activityComponent.appComponent.httpClient(),
                        kotlin.text.StringsKt.removeSuffix(activityComponent.appComponent.ACCOUNT_SERVICE_URL, "/"),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())),
                new com.telmelia.featurev2.inboxpicker.data.InboxRepository(new unnamed.ObserveUserPhoneNumbersUseCase(activityComponent.appComponent.accountRepository())),
                new com.telmelia.featurev2.userdetails.PhoneConversationCreator(activityComponent.appComponent.findConversationUseCase()),
                new com.telmelia.featurev2.userdetails.CallScreenConversationRouter(userDetailsFragment));
    }

    /** A direct (member-to-member) conversation: the Circuit it is shown through. */
    @Override
    public void injectDirectConversationFragment(com.telmelia.featurev2.directconversation.DirectConversationFragment fragment) {
        fragment.circuit = com.telmelia.featurev2.directconversation.DirectConversationCircuitKt.directConversationCircuit(activityComponent.appComponent.apolloClient(), activityComponent.appComponent.featureStatusProvider(), fragment.requireContext().getApplicationContext());
    }

    /** The KMP team tab: the app's deep links and the Circuit the direct conversations are shown through. */
    @Override
    public void injectTeamFragment(com.telmelia.featurev2.team.TeamFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = com.telmelia.featurev2.team.TeamCircuitKt.teamCircuit(activityComponent.appComponent.apolloClient());
    }

    /** The KMP keypad tab: the Circuit its screen is shown through. */
    @Override
    public void injectKeypadFragment(com.telmelia.featurev2.keypad.KeypadFragment fragment) {
        fragment.circuit = new com.slack.circuit.foundation.Circuit.Builder().build();
    }

    /** The KMP alerts tab: the app's deep links and the Circuit its screen is shown through. */
    @Override
    public void injectAlertListFragment(com.telmelia.featurev2.alerts.AlertListFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = new com.slack.circuit.foundation.Circuit.Builder().build();
    }

    /** The KMP home tab: the app's deep links and the Circuit its screen is shown through. */
    @Override
    public void injectHomeFragment(com.telmelia.featurev2.home.HomeFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.circuit = new com.slack.circuit.foundation.Circuit.Builder().build();
    }

    /** The KMP call tag filter: CallTagFilterPresenter over the phone number's call tags and the stored home filters. */
    @Override
    public void injectCallTagFilterFragment(com.telmelia.featurev2.home.CallTagFilterFragment fragment) {
        fragment.circuit = com.telmelia.featurev2.home.CallTagFilterCircuitKt.callTagFilterCircuit(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.filterPreferences(),
                new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault()));
    }

    /** The KMP conversation: the app's deep links and the Circuit its messages are shown and sent through. */
    @Override
    public void injectConversationFragment(com.telmelia.featurev2.conversation.ConversationFragment fragment) {
        fragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        fragment.pushNotificationPresenter = activityComponent.appComponent.pushNotificationPresenter();
        fragment.circuit = com.telmelia.featurev2.conversation.ConversationCircuitKt.conversationCircuit(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.featureStatusProvider(), activityComponent.appComponent.sendMessageUseCase(),
                fragment.requireContext().getApplicationContext());
    }

    /** The KMP internal thread: the Circuit its comments are shown and sent through. */
    @Override
    public void injectInternalThreadFragment(com.telmelia.featurev2.internalthread.InternalThreadFragment fragment) {
        fragment.circuit = com.telmelia.featurev2.internalthread.InternalThreadCircuitKt.internalThreadCircuit(activityComponent.appComponent.apolloClient(),
                activityComponent.appComponent.sendThreadCommentUseCase(), fragment.requireContext().getApplicationContext());
    }

    /** A number's call flows: the Circuit the list is shown through. */
    @Override
    public void injectCallFlowsListFragment(com.telmelia.featurev2.callflowlist.CallFlowsListFragment callFlowsListFragment) {
        callFlowsListFragment.circuit = com.telmelia.featurev2.callflowlist.CallFlowsCircuitKt.callFlowsCircuit(activityComponent.appComponent.apolloClient());
    }

    /** Device settings: the Circuit over the activity's battery optimisation settings. */
    @Override
    public void injectDeviceSettingsFragment(com.telmelia.featurev2.settingsdevice.DeviceSettingsFragment deviceSettingsFragment) {
        deviceSettingsFragment.circuit = com.telmelia.featurev2.settingsdevice.SettingsDeviceCircuitKt.settingsDeviceCircuit(
                new unnamed.BatteryOptimizationLauncher((android.content.ContextWrapper) activityComponent.activity));
    }

    /** The battery optimisation prompt: the same Circuit as device settings. */
    @Override
    public void injectBatteryPromptDialogFragment(com.telmelia.featurev2.settingsdevice.BatteryPromptDialogFragment batteryPromptDialogFragment) {
        batteryPromptDialogFragment.dependency = com.telmelia.featurev2.settingsdevice.SettingsDeviceCircuitKt.settingsDeviceCircuit(
                new unnamed.BatteryOptimizationLauncher((android.content.ContextWrapper) activityComponent.activity));
    }

    /** A call's diagnostics: CallDiagnosticsPresenter over the graph's CallStatsManager. */
    @Override
    public void injectCallDiagnosticsFragment(com.telmelia.featurev2.calldiagnostics.CallDiagnosticsFragment callDiagnosticsFragment) {
        callDiagnosticsFragment.circuit = com.telmelia.featurev2.calldiagnostics.CallDiagnosticsCircuitKt.callDiagnosticsCircuit(
                () -> new com.telmelia.featurev2.calldiagnostics.data.LoadVoiceCallDiagnosticsOperation(activityComponent.appComponent.callStatsManager(),
                        new unnamed.OperationContext2(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault())));
    }

    /** The keypad tab's Circuit (for its banners), deep links and key tones. */
    @Override
    public void injectKeypadFragment(com.telmelia.feature.keypad.KeypadFragment keypadFragment) {
        keypadFragment.circuit = new com.slack.circuit.foundation.Circuit.Builder().build();
        keypadFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
        keypadFragment.keypadHapticFeedbackManager = new unnamed.KeypadHapticFeedbackManager(
                activityComponent.appComponent.application, activityComponent.appComponent.resourceHelper());
    }

    /** The phone settings screen's deep links (its view model comes from the view-model factory). */
    @Override
    public void injectPhoneSettingsFragment(com.telmelia.feature.settings.phone.PhoneSettingsFragment phoneSettingsFragment) {
        phoneSettingsFragment.appDeepLinks = new com.telmelia.navigation.deeplink.AppDeepLinks(activityComponent.appComponent.featureStatusProvider());
    }

    static final class Builder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            if (fragment == null) {
                throw new IllegalStateException("Fragment must be set");
            }
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }

    // The activity actions sheet's emoji popup, over the emoji library's variant (skin tone) store.
    @Override
    public void injectActivityInteractionDialog(com.telmelia.feature.conversation.single.interaction.ActivityInteractionDialog dialog) {
        dialog.emojiPopupManager = new unnamed.EmojiPopupFactory(new com.vanniktech.emoji.variant.VariantEmojiManager(activityComponent.appComponent.application));
    }

    @Override
    public void injectCreateTaskBottomSheetFragment(com.telmelia.feature.conversation.single.interaction.CreateTaskBottomSheetFragment fragment) {
        fragment.apolloClient = activityComponent.appComponent.apolloClient();
        fragment.circuit = taskDetailCircuit();
    }
}
