/*
 * Builds view model instances for three kinds of callers, chosen by the kind value fixed at
 * construction, and returns them through the ViewModelFactory contract. Kind 0 finds the
 * Application from a Context, pulls a component through CallActivityUtils.getComponent, and
 * returns a BackgroundTaskRunner that joins the component's providerSource with the request's
 * extras. Kind 1 reads dozens of dependencies from a NotificationReceiverComponent, builds one
 * provider per screen into an AppDependencies container, publishes them in an ImmutableMap keyed
 * by class name, looks up the requested class, and ties a MainThreadGuard release to the new view
 * model's closeable registry. Any other kind scans an array of ViewModelInitializer entries for an
 * exact class match and runs that entry's initializer. Each create call rebuilds everything, and
 * the only state kept between calls is source and kind.
 */
package unnamed

import android.content.Context
import com.google.common.collect.ImmutableMap
import java.io.Closeable

/**
 * One instance serves a single kind for its lifetime, and source must hold the type that kind
 * expects: a Context for 0, a MultiRoleHolder for 1, and an Array of ViewModelInitializer for any
 * other value. A mismatched pair is not caught at construction. It shows up only when create runs,
 * as a ClassCastException from the cast in that branch.
 */
class HiltViewModelFactory(
    val source: Any,
    val kind: Int,
) : ViewModelFactory {
    /**
     * Dispatches on kind and returns the built instance or null. Only the kind 1 branch and the
     * fallback branch look at modelClass, and kind 0 builds the same helper for every request.
     * Each result goes back through an unchecked cast to T, so the generic type is not checked
     * here, and a mismatch appears where the caller first uses the value as T.
     */
    override fun <T : ViewModelOwner> create(modelClass: Class<T>, extras: CreationExtras): T? {
        // kind is compared only with 0 and 1. Every other value, negative ones included, goes to
        // the initializer scan.
        when (kind) {
            0 -> {
                // Wraps this request's CreationExtras. The wrapper becomes the second argument of
                // BackgroundTaskRunner, so each kind 0 result is bound to the extras of the call
                // that built it.
                val savedState = NullableSerializer(extras)
                // This is the kind 0 precondition: source must be a Context, or this cast throws
                // before any component lookup takes place.
                val context = source as Context
                val appContext = context.applicationContext
                // findApplication receives the process-wide application context that Android
                // returns for any Context, so it gets the same input whichever Context was passed
                // as source.
                val application = StringAdapters.findApplication(appContext)
                // The entry point is looked up against the resolved application. The returned
                // object must pass the cast to ApplicationEntryPoint here and the cast to
                // NotificationReceiverComponent on the next use; if either runtime check fails, a
                // ClassCastException ends the call.
                val holder = CallActivityUtils.getComponent(
                    ApplicationEntryPoint::class.java,
                    application,
                ) as ApplicationEntryPoint
                val component = (holder as NotificationReceiverComponent).providerSource
                // The component's providerSource is wrapped in a ReceiverComponentFactory and
                // paired with the extras wrapper. That pair, in a BackgroundTaskRunner, is the
                // entire kind 0 result, returned as T whatever class was requested.
                val factory = ReceiverComponentFactory(component)
                val helper = BackgroundTaskRunner(factory, savedState)
                return helper as T?
            }
            1 -> {
                // A new guard is made on every kind 1 call. Its release is tied to the returned
                // view model through the Closeable that is registered on that model's
                // closeableRegistry near the end of this branch.
                val mainThreadGuard = MainThreadGuard()
                // This is the kind 1 precondition: source must be a MultiRoleHolder whose payload
                // is a NotificationReceiverComponent. Every dependency in this branch is read from
                // that single component.
                val holder = source as MultiRoleHolder
                // The handle is derived from this request's extras and used only to create
                // transferStore. Per-request saved state therefore reaches the providers only
                // through transferStore.
                val savedStateHandle = CallCommands.createSavedStateHandle2(extras)
                val component = holder.payload as NotificationReceiverComponent
                // Holds the per-screen providers. Every field is written below, before the entry
                // point lookup, and the map reads each one back through entryPoint. A new field
                // here also needs a put with a distinct key, or the provider cannot be reached by
                // class name.
                val dependencies = AppDependencies()
                // Exactly one transferStore is made per create call. The same reference is passed
                // to many providers below, so all providers built in one call share the state
                // taken from that call's extras.
                val transferStore = ContactsStore2.create(savedStateHandle)
                // dispatchers is fetched once and passed to a large share of the providers. Every
                // dependency is a val fetched just before its first use, so a provider block can
                // move only below the lines that fetch all of its inputs.
                val dispatchers = component.dispatchers
                val aiAssistantRepository = component.aiAssistantRepository
                // ProviderSwitch is built three times in this method, with trailing integers 0, 1
                // and 2, with different first and second arguments, and with transferStore as the
                // third argument each time. This instance takes dispatchers and the assistant
                // repository and is read back as entryPoint.screenController.
                dependencies.screenController = ProviderSwitch(dispatchers, aiAssistantRepository, transferStore, 0)
                val conversationRepository = component.conversationRepository
                val messageRepository = component.messageRepository
                val threadRepository = component.threadRepository
                val activityRepository = component.activityRepository
                val userRepository = component.userRepository
                val phoneNumberRepository = component.phoneNumberRepository
                val contactRepository = component.contactRepository
                val attachmentRepository = component.attachmentRepository
                val mediaPlayer = component.mediaPlayer
                val linkPreviewRepository = component.linkPreviewRepository
                val analytics = component.analytics
                val featureFlags = component.featureFlags
                val clock = component.clock
                val callController = component.callController
                val resources = component.resources
                // Takes sixteen dependencies, and transferStore is not among them, so this
                // provider carries no state from the request's extras. The interaction, thread
                // details and conversation providers further down reuse several of the
                // repositories fetched just above.
                dependencies.clipboardHelper = ThreadViewModelFactory(
                    dispatchers, conversationRepository, messageRepository, threadRepository, activityRepository,
                    userRepository, phoneNumberRepository, contactRepository, attachmentRepository, mediaPlayer,
                    linkPreviewRepository, analytics, featureFlags, clock, callController, resources,
                )
                val interactionRepository = component.interactionRepository
                val reactionRepository = component.reactionRepository
                val commentRepository = component.commentRepository
                val mentionRepository = component.mentionRepository
                val memberRepository = component.memberRepository
                val callRecordingRepository = component.callRecordingRepository
                val transcriptRepository = component.transcriptRepository
                val voicemailRepository = component.voicemailRepository
                val sessionManager = component.sessionManager
                val workspaceRepository = component.workspaceRepository
                val summaryRepository = component.summaryRepository
                val draftRepository = component.draftRepository
                val networkMonitor = component.networkMonitor
                val audioPlayer = component.audioPlayer
                val clipboard = component.clipboard
                val dateFormatter = component.dateFormatter
                // The twenty-nine arguments are positional and must follow the constructor's
                // order. transferStore is last and is the only argument that depends on this
                // request; all the others come straight from the component.
                dependencies.interactionProvider = InteractionViewModelFactory(
                    dispatchers, contactRepository, interactionRepository, messageRepository, reactionRepository,
                    commentRepository, mentionRepository, memberRepository, callRecordingRepository,
                    transcriptRepository, voicemailRepository, phoneNumberRepository, activityRepository,
                    userRepository, sessionManager, workspaceRepository, summaryRepository, draftRepository,
                    analytics, networkMonitor, featureFlags, audioPlayer, mediaPlayer, attachmentRepository,
                    clipboard, callController, resources, dateFormatter, transferStore,
                )
                val threadReadTracker = component.threadReadTracker
                val typingIndicator = component.typingIndicator
                val messageSender = component.messageSender
                val participantsRepository = component.participantsRepository
                val notificationManager = component.notificationManager
                val permissionChecker = component.permissionChecker
                val fileUploader = component.fileUploader
                val fileDownloader = component.fileDownloader
                // In this branch appContext comes from the component, not from source. The kind 0
                // local of the same name lives in a separate block, so the two never clash.
                val appContext = component.appContext
                val toastManager = component.toastManager
                // This is one of three ThreadDetailsViewModelFactory instances in this method,
                // with trailing integer 0. The keypad and main navigation providers use the same
                // class with 1 and 2 and with quite different argument lists.
                dependencies.threadDetailsProvider = ThreadDetailsViewModelFactory(
                    dispatchers, threadReadTracker, commentRepository, messageRepository, userRepository,
                    mentionRepository, typingIndicator, messageSender, participantsRepository,
                    conversationRepository, contactRepository, notificationManager, permissionChecker,
                    fileUploader, fileDownloader, appContext, toastManager, 0,
                )
                // applicationScope and connectivityMonitor are fetched here for the first time and
                // reused later by providers such as main gate, home, main and main navigation.
                // Their fetches must stay above those uses.
                val applicationScope = component.applicationScope
                val connectivityMonitor = component.connectivityMonitor
                dependencies.activityProvider = FeatureViewModelFactory(
                    applicationScope, connectivityMonitor, networkMonitor, dispatchers, transferStore, 0,
                )
                // LightViewModelFactory is built seven times in this method, each time with two
                // dependency arguments, and with trailing integers 0, 10, 13, 14, 15, 16 and 17.
                dependencies.addressProvider = LightViewModelFactory(appContext, dispatchers, 0)
                val filterRepository = component.filterRepository
                val conversationFilterStore = component.conversationFilterStore
                // PropertyViewModelFactory is used three times. This call passes eight
                // dependencies and no trailing integer. The other two also pass eight dependencies
                // and then 1 or 2, so the overloads are told apart by argument count and types.
                dependencies.agentProvider = PropertyViewModelFactory(
                    dispatchers, filterRepository, conversationFilterStore, messageRepository, transferStore,
                    conversationRepository, featureFlags, resources,
                )
                val alertRepository = component.alertRepository
                val phoneNumberFormatter = component.phoneNumberFormatter
                val alertSettings = component.alertSettings
                val alertScheduler = component.alertScheduler
                val alertNotifier = component.alertNotifier
                val alertTracker = component.alertTracker
                // AlertViewModelFactory appears three times, with 0, 1 and 2. Each call passes
                // seven dependencies, led by dispatchers, before the integer.
                dependencies.alertProvider = AlertViewModelFactory(
                    dispatchers, alertRepository, phoneNumberFormatter, alertSettings, alertScheduler,
                    alertNotifier, alertTracker, 0,
                )
                // SimpleViewModelFactory is built four times with a single dependency and integers
                // 16, 17, 20 and 28. The appearance and call history providers receive
                // dispatchers, the badge provider receives appState, and the hours provider
                // receives hoursRepository.
                dependencies.appearanceProvider = SimpleViewModelFactory(dispatchers, 16)
                val appState = component.appState
                dependencies.badgeProvider = SimpleViewModelFactory(appState, 17)
                val blocklistRepository = component.blocklistRepository
                val blockedNumbersStore = component.blockedNumbersStore
                val blocklistSyncer = component.blocklistSyncer
                // SettingsViewModelFactory appears eight times, each with three dependencies and a
                // distinct integer: 4, 10, 12, 13, 16, 21, 22 and 24. None of these calls receives
                // transferStore.
                dependencies.blocklistProvider = SettingsViewModelFactory(
                    blocklistRepository, blockedNumbersStore, blocklistSyncer, 4,
                )
                val filterPreferences = component.filterPreferences
                val filterTracker = component.filterTracker
                // FilterViewModelFactory appears seven times. Six calls pass trailing integers 0,
                // 1, 2, 4, 5 and 6, and the export provider passes four arguments with no integer.
                dependencies.filterSelectionProvider = FilterViewModelFactory(
                    conversationFilterStore, filterPreferences, filterTracker, transferStore, 0,
                )
                val callManager = component.callManager
                val audioRouteManager = component.audioRouteManager
                val callQualityMonitor = component.callQualityMonitor
                val callNotesController = component.callNotesController
                val callStateRepository = component.callStateRepository
                // Reuses notificationManager, which was fetched in the thread details group, and
                // audioRouteManager, which the ongoing call provider and main gate provider share
                // later.
                dependencies.callProvider = CallViewModelFactory(
                    callManager, audioRouteManager, callQualityMonitor, callNotesController, callStateRepository,
                    notificationManager, 0,
                )
                dependencies.callHistoryProvider = SimpleViewModelFactory(dispatchers, 20)
                // StateOnlyViewModelFactory is built four times, with 1, 2, 4 and 5, and receives
                // only transferStore. Those providers depend on this request's state and on
                // nothing from the component.
                dependencies.callQualityThanksProvider = StateOnlyViewModelFactory(transferStore, 1)
                val callMenuActions = component.callMenuActions
                val callHoldManager = component.callHoldManager
                val callRecorder = component.callRecorder
                val callMuteManager = component.callMuteManager
                val callKeypadManager = component.callKeypadManager
                // callMenuActions is shared with the call transfer provider, callHoldManager with
                // the ongoing call provider, and callStateRepository with both the call provider
                // and the ongoing call provider.
                dependencies.callMenuProvider = AlertViewModelFactory(
                    dispatchers, callMenuActions, callHoldManager, callStateRepository, callRecorder,
                    callMuteManager, callKeypadManager, 1,
                )
                val transferTargetsRepository = component.transferTargetsRepository
                val transferManager = component.transferManager
                val transferTracker = component.transferTracker
                // TransferViewModelFactory appears three times: with 0 here, with 1 for the phone
                // action provider, and once with six arguments and no integer for the scheduled
                // messages provider.
                dependencies.callTransferProvider = TransferViewModelFactory(
                    dispatchers, callMenuActions, transferTargetsRepository, transferManager, transferTracker,
                    transferStore, 0,
                )
                val ongoingCallState = component.ongoingCallState
                val callTimer = component.callTimer
                val callAudioManager = component.callAudioManager
                val proximitySensor = component.proximitySensor
                val callDurationFormatter = component.callDurationFormatter
                val callParticipantsRepository = component.callParticipantsRepository
                val callControls = component.callControls
                val callBanner = component.callBanner
                val bluetoothManager = component.bluetoothManager
                val vibrator = component.vibrator
                val callScreenController = component.callScreenController
                val powerManager = component.powerManager
                val callEventTracker = component.callEventTracker
                val callSummaryGenerator = component.callSummaryGenerator
                val windowManager = component.windowManager
                // Nineteen positional arguments with no trailing integer and no transferStore, so
                // the ongoing call provider takes nothing from the request's extras.
                dependencies.ongoingCallProvider = OngoingCallViewModelFactory(
                    dispatchers, ongoingCallState, callTimer, callStateRepository, callAudioManager,
                    proximitySensor, callDurationFormatter, callParticipantsRepository, callHoldManager,
                    callControls, callBanner, bluetoothManager, audioRouteManager, vibrator, callScreenController,
                    powerManager, callEventTracker, callSummaryGenerator, windowManager,
                )
                val contactSuggestionRepository = component.contactSuggestionRepository
                val suggestionTracker = component.suggestionTracker
                val contactSyncManager = component.contactSyncManager
                // ContactSuggestionViewModelFactory is built four times, with 0 to 3. Each call
                // passes seven dependencies with transferStore in the seventh position, then the
                // integer.
                dependencies.confirmSuggestionProvider = ContactSuggestionViewModelFactory(
                    appContext, dispatchers, contactSuggestionRepository, suggestionTracker, conversationRepository,
                    contactSyncManager, transferStore, 0,
                )
                val contactDetailsRepository = component.contactDetailsRepository
                val contactFieldFormatter = component.contactFieldFormatter
                val contactPropertyRepository = component.contactPropertyRepository
                val contactEditor = component.contactEditor
                val userPreferences = component.userPreferences
                val contactShareManager = component.contactShareManager
                // ContactDetailsViewModelFactory is used twice, here with 0 and for contacts
                // settings with 1. Both calls pass ten dependencies and neither passes
                // transferStore.
                dependencies.contactDetailsProvider = ContactDetailsViewModelFactory(
                    dispatchers, analytics, contactDetailsRepository, contactFieldFormatter,
                    contactPropertyRepository, contactEditor, userPreferences, workspaceRepository, sessionManager,
                    contactShareManager, 0,
                )
                val noteRepository = component.noteRepository
                // NotesViewModelFactory is built five times, with 0 to 4. Each call passes exactly
                // twelve dependencies and none of them passes transferStore.
                dependencies.contactNotesProvider = NotesViewModelFactory(
                    dispatchers, noteRepository, mentionRepository, participantsRepository, featureFlags,
                    attachmentRepository, mediaPlayer, networkMonitor, permissionChecker, clock, appContext,
                    toastManager, 0,
                )
                dependencies.contactPickerProvider = FilterViewModelFactory(
                    dispatchers, participantsRepository, userRepository, transferStore, 1,
                )
                // Needs contactSyncManager from the suggestion group above. The conversation list,
                // property edit, keypad and new conversation providers reuse it too.
                dependencies.contactSearchProvider = LightViewModelFactory(contactSyncManager, dispatchers, 10)
                val currentUserRepository = component.currentUserRepository
                val contactTagRepository = component.contactTagRepository
                val contactActivityRepository = component.contactActivityRepository
                val workspaceMembersRepository = component.workspaceMembersRepository
                val integrationRepository = component.integrationRepository
                val navigationController = component.navigationController
                // ContactViewModelFactory is used twice: here with 3 and fifteen dependencies
                // ending in transferStore, and for the main provider with 0 and fifteen
                // dependencies without it. currentUserRepository, navigationController and
                // integrationRepository are first fetched for this call.
                dependencies.contactProvider = ContactViewModelFactory(
                    workspaceRepository, appContext, conversationRepository, currentUserRepository,
                    contactTagRepository, contactActivityRepository, workspaceMembersRepository,
                    participantsRepository, userRepository, contactSyncManager, integrationRepository, analytics,
                    navigationController, dispatchers, transferStore, 3,
                )
                val contactsSettingsRepository = component.contactsSettingsRepository
                val deviceContactsRepository = component.deviceContactsRepository
                val contactsImporter = component.contactsImporter
                val contactsExporter = component.contactsExporter
                val contactsPermissionManager = component.contactsPermissionManager
                // The contacts settings provider is the second ContactDetailsViewModelFactory,
                // with trailing 1. It reads connectivityMonitor and networkMonitor, both fetched
                // earlier.
                dependencies.contactsSettingsProvider = ContactDetailsViewModelFactory(
                    analytics, networkMonitor, connectivityMonitor, contactsSettingsRepository,
                    deviceContactsRepository, contactsImporter, contactsExporter, contactsPermissionManager,
                    dispatchers, resources, 1,
                )
                val conversationFilterRepository = component.conversationFilterRepository
                val filterCounter = component.filterCounter
                val labelRepository = component.labelRepository
                // This FeatureViewModelFactory call passes five arguments and no integer. The
                // other uses pass six, ending in 0 or in 2 to 8. filterCounter and
                // conversationFilterRepository are reused by the home provider.
                dependencies.conversationFiltersProvider = FeatureViewModelFactory(
                    transferStore, conversationFilterRepository, filterCounter, contactRepository, labelRepository,
                )
                val conversationStateRepository = component.conversationStateRepository
                val scheduledMessageRepository = component.scheduledMessageRepository
                val snippetRepository = component.snippetRepository
                val conversationMuteManager = component.conversationMuteManager
                val messageComposer = component.messageComposer
                val messageValidator = component.messageValidator
                val emojiRepository = component.emojiRepository
                val aiSuggestionRepository = component.aiSuggestionRepository
                val conversationAnalytics = component.conversationAnalytics
                val conversationArchiver = component.conversationArchiver
                val spamReporter = component.spamReporter
                // Twenty-eight positional dependencies and no transferStore. It shares
                // filterRepository and conversationFilterStore with the agent provider and
                // draftRepository with the interaction and home providers.
                dependencies.conversationProvider = ConversationViewModelFactory(
                    conversationStateRepository, scheduledMessageRepository, attachmentRepository, dispatchers,
                    conversationRepository, phoneNumberRepository, snippetRepository, messageRepository,
                    contactRepository, conversationMuteManager, messageComposer, messageValidator,
                    activityRepository, userRepository, emojiRepository, aiSuggestionRepository,
                    conversationAnalytics, conversationArchiver, analytics, featureFlags, clock, callController,
                    resources, filterRepository, conversationFilterStore, draftRepository, summaryRepository,
                    spamReporter,
                )
                // This FeatureViewModelFactory has integer 2 and reuses appContext and
                // contactSyncManager, so it must stay below both fetches.
                dependencies.conversationListProvider = FeatureViewModelFactory(
                    phoneNumberRepository, contactSyncManager, conversationRepository, appContext, transferStore, 2,
                )
                val searchRepository = component.searchRepository
                val searchHistoryStore = component.searchHistoryStore
                val searchIndex = component.searchIndex
                val searchTracker = component.searchTracker
                val searchResultsMapper = component.searchResultsMapper
                val searchDebouncer = component.searchDebouncer
                // SearchViewModelFactory is used twice, with 0 and 1. Each call passes ten
                // dependencies with transferStore tenth, then the integer.
                dependencies.conversationSearchProvider = SearchViewModelFactory(
                    dispatchers, contactRepository, searchRepository, searchHistoryStore, searchIndex,
                    searchTracker, userPreferences, searchResultsMapper, searchDebouncer, transferStore, 0,
                )
                val conversationScreenState = component.conversationScreenState
                val callInitiator = component.callInitiator
                val smsSender = component.smsSender
                val mmsSender = component.mmsSender
                val attachmentPicker = component.attachmentPicker
                val cameraLauncher = component.cameraLauncher
                val conversationReadMarker = component.conversationReadMarker
                val conversationPinner = component.conversationPinner
                val conversationHeader = component.conversationHeader
                val conversationMenu = component.conversationMenu
                val dialogManager = component.dialogManager
                val conversationAssignee = component.conversationAssignee
                val conversationTags = component.conversationTags
                val conversationNotes = component.conversationNotes
                val keyboardController = component.keyboardController
                val deepLinkHandler = component.deepLinkHandler
                // Thirty-four positional arguments. transferStore is second to last here, not
                // last, so the order must match this constructor and not the pattern the
                // neighbouring calls follow.
                dependencies.conversationScreenProvider = ConversationScreenViewModelFactory(
                    conversationScreenState, notificationManager, callInitiator, smsSender, fileUploader,
                    fileDownloader, mmsSender, voicemailRepository, workspaceMembersRepository,
                    currentUserRepository, participantsRepository, attachmentPicker, cameraLauncher,
                    permissionChecker, workspaceRepository, sessionManager, conversationReadMarker,
                    conversationPinner, phoneNumberRepository, conversationRepository, userRepository, dispatchers,
                    appContext, toastManager, conversationHeader, conversationMenu, resources, dialogManager,
                    conversationAssignee, conversationTags, conversationNotes, keyboardController, transferStore,
                    deepLinkHandler,
                )
                dependencies.daySchedulePickerProvider = StateOnlyViewModelFactory(transferStore, 2)
                val dayScheduleRepository = component.dayScheduleRepository
                // The delete provider is FilterViewModelFactory with 2. It reads
                // dayScheduleRepository, which is fetched only for this call, together with
                // messageRepository.
                dependencies.deleteProvider = FilterViewModelFactory(
                    dispatchers, dayScheduleRepository, messageRepository, transferStore, 2,
                )
                val settingsRepository = component.settingsRepository
                val deviceRepository = component.deviceRepository
                val deviceManager = component.deviceManager
                // The device and shared inbox providers pass the same first four arguments:
                // dispatchers, transferStore, settingsRepository and deviceRepository. They differ
                // only in the fifth dependency and the integer, 3 here and 8 there.
                dependencies.deviceProvider = FeatureViewModelFactory(
                    dispatchers, transferStore, settingsRepository, deviceRepository, deviceManager, 3,
                )
                val dialerRepository = component.dialerRepository
                // The dialer provider is SettingsViewModelFactory with 10. It reuses
                // searchRepository, which the drawer and status providers also receive.
                dependencies.dialerProvider = SettingsViewModelFactory(
                    searchRepository, dispatchers, dialerRepository, 10,
                )
                val drawerRepository = component.drawerRepository
                val workspaceStatusRepository = component.workspaceStatusRepository
                val inboxRepository = component.inboxRepository
                val badgeCounter = component.badgeCounter
                val drawerTracker = component.drawerTracker
                val phoneNumbersSorter = component.phoneNumbersSorter
                val inboxOrderStore = component.inboxOrderStore
                val logoutManager = component.logoutManager
                // The drawer provider is NotesViewModelFactory with 1. drawerRepository and
                // logoutManager are fetched here, and the keypad, phone action, startup and home
                // providers reuse them later.
                dependencies.drawerProvider = NotesViewModelFactory(
                    dispatchers, searchRepository, drawerRepository, workspaceStatusRepository, inboxRepository,
                    badgeCounter, resources, drawerTracker, phoneNumbersSorter, inboxOrderStore, logoutManager,
                    navigationController, 1,
                )
                val commentEditor = component.commentEditor
                // EditCommentViewModelFactory appears three times. This call and the home calls
                // provider pass nine dependencies followed by 0 or 1, and the schedule message
                // provider passes nine with no integer.
                dependencies.editCommentProvider = EditCommentViewModelFactory(
                    dispatchers, commentEditor, commentRepository, interactionRepository, phoneNumberFormatter,
                    participantsRepository, featureFlags, permissionChecker, appContext, 0,
                )
                val phoneSettingsRepository = component.phoneSettingsRepository
                val businessHoursRepository = component.businessHoursRepository
                val timeZoneRepository = component.timeZoneRepository
                // The edit hours and email providers share their first three arguments:
                // phoneSettingsRepository, businessHoursRepository and dispatchers. They differ in
                // the fourth, timeZoneRepository here and emailRepository there, and in the
                // integers 4 and 6.
                dependencies.editHoursProvider = FeatureViewModelFactory(
                    phoneSettingsRepository, businessHoursRepository, dispatchers, timeZoneRepository,
                    transferStore, 4,
                )
                val propertyEditor = component.propertyEditor
                val propertyValidator = component.propertyValidator
                // The second SearchViewModelFactory, with 1. It reuses contactPropertyRepository
                // and contactFieldFormatter from the contact details group.
                dependencies.editPropertyProvider = SearchViewModelFactory(
                    dispatchers, participantsRepository, propertyEditor, conversationRepository,
                    contactPropertyRepository, contactFieldFormatter, contactSyncManager, propertyValidator,
                    analytics, transferStore, 1,
                )
                val propertyOptionsRepository = component.propertyOptionsRepository
                val propertyTracker = component.propertyTracker
                // The second PropertyViewModelFactory, with 1. Its eighth argument is
                // transferStore.
                dependencies.editPropertyValueProvider = PropertyViewModelFactory(
                    dispatchers, participantsRepository, contactSyncManager, conversationRepository,
                    propertyOptionsRepository, analytics, propertyTracker, transferStore, 1,
                )
                val suggestionEditor = component.suggestionEditor
                val suggestionValidator = component.suggestionValidator
                // FeatureViewModelFactory with 5. contactSuggestionRepository is reused from the
                // confirm suggestion group.
                dependencies.editSuggestionProvider = FeatureViewModelFactory(
                    dispatchers, contactSuggestionRepository, suggestionEditor, suggestionValidator,
                    transferStore, 5,
                )
                val emailRepository = component.emailRepository
                dependencies.emailProvider = FeatureViewModelFactory(
                    phoneSettingsRepository, businessHoursRepository, dispatchers, emailRepository,
                    transferStore, 6,
                )
                val emojiPreferences = component.emojiPreferences
                // The second ProviderSwitch, with 1. Its first two arguments are
                // phoneSettingsRepository and emojiPreferences.
                dependencies.emojiProvider = ProviderSwitch(phoneSettingsRepository, emojiPreferences, transferStore, 1)
                val exportManager = component.exportManager
                // The export provider is FilterViewModelFactory with four arguments, no integer,
                // and transferStore first.
                dependencies.exportProvider = FilterViewModelFactory(
                    transferStore, dispatchers, settingsRepository, exportManager,
                )
                val feedbackRepository = component.feedbackRepository
                val appVersion = component.appVersion
                val deviceInfo = component.deviceInfo
                val supportRepository = component.supportRepository
                val logger = component.logger
                val feedbackTracker = component.feedbackTracker
                val buildConfig = component.buildConfig
                // Eleven arguments with no integer, ending in transferStore. contactEditor, logger
                // and feedbackTracker are shared with other providers, such as mention and snooze.
                dependencies.feedbackProvider = OptionsViewModelFactory(
                    contactEditor, feedbackRepository, appVersion, deviceInfo, supportRepository, logger,
                    feedbackTracker, appContext, dispatchers, buildConfig, transferStore,
                )
                val notificationSettingsRepository = component.notificationSettingsRepository
                val workScheduleStore = component.workScheduleStore
                // WorkScheduleViewModelFactory is used with 1 here and with 3 for the phone number
                // provider. notificationSettingsRepository and workScheduleStore also go to the
                // notification settings provider.
                dependencies.workScheduleProvider = WorkScheduleViewModelFactory(
                    notificationSettingsRepository, workScheduleStore, dispatchers, timeZoneRepository, 1,
                )
                // CompactViewModelFactory is built twice with the same two arguments,
                // transferStore and dispatchers. The trailing integer, 0 here and 1 for routing,
                // is the only difference.
                dependencies.forwardingProvider = CompactViewModelFactory(transferStore, dispatchers, 0)
                val pushTokenRepository = component.pushTokenRepository
                val pushTokenFormatter = component.pushTokenFormatter
                dependencies.fcmTokenProvider = LightViewModelFactory(pushTokenRepository, pushTokenFormatter, 13)
                val appUpdateManager = component.appUpdateManager
                // appUpdateManager is shared by the in-app update, force update, main gate and
                // main navigation providers.
                dependencies.inAppUpdateProvider = LightViewModelFactory(appUpdateManager, dispatchers, 14)
                val localeManager = component.localeManager
                dependencies.forceUpdateProvider = LightViewModelFactory(localeManager, appUpdateManager, 15)
                val greetingRepository = component.greetingRepository
                val greetingRecorder = component.greetingRecorder
                dependencies.greetingProvider = LightViewModelFactory(greetingRepository, greetingRecorder, 16)
                val mainEventBus = component.mainEventBus
                val onboardingRepository = component.onboardingRepository
                val startupTracker = component.startupTracker
                // The main gate provider is NotesViewModelFactory with 2. mainEventBus is fetched
                // here and the home provider reuses it.
                dependencies.mainGateProvider = NotesViewModelFactory(
                    applicationScope, connectivityMonitor, dispatchers, navigationController,
                    workspaceMembersRepository, currentUserRepository, appUpdateManager, resources,
                    audioRouteManager, mainEventBus, onboardingRepository, startupTracker, 2,
                )
                val groupRepository = component.groupRepository
                val groupTracker = component.groupTracker
                // groupRepository and groupTracker are reused by the phone number provider, and
                // groupTracker also by the main navigation provider.
                dependencies.groupProvider = LightViewModelFactory(groupRepository, groupTracker, 17)
                val callHistoryRepository = component.callHistoryRepository
                val callHistoryMapper = component.callHistoryMapper
                val callHistoryPager = component.callHistoryPager
                dependencies.homeCallsProvider = EditCommentViewModelFactory(
                    dispatchers, contactRepository, callHistoryRepository, messageRepository, filterPreferences,
                    callHistoryMapper, dialogManager, callHistoryPager, resources, 1,
                )
                val homeTabRepository = component.homeTabRepository
                val homeBadgeCounter = component.homeBadgeCounter
                val inboxSelectionStore = component.inboxSelectionStore
                val homeFilterRepository = component.homeFilterRepository
                val announcementRepository = component.announcementRepository
                val ratingPromptManager = component.ratingPromptManager
                val homeTracker = component.homeTracker
                val syncManager = component.syncManager
                val permissionRequester = component.permissionRequester
                val notificationPermissionManager = component.notificationPermissionManager
                val whatsNewRepository = component.whatsNewRepository
                val homeSearchLauncher = component.homeSearchLauncher
                val homeConversationsPager = component.homeConversationsPager
                val accountSwitcher = component.accountSwitcher
                // Thirty-five positional arguments, the longest list in this method. None of them
                // is transferStore, so the home provider gets nothing from this request's saved
                // state.
                dependencies.homeProvider = HomeViewModelFactory(
                    applicationScope, homeTabRepository, currentUserRepository, mainEventBus, phoneNumberFormatter,
                    integrationRepository, dispatchers, navigationController, conversationFilterRepository,
                    homeBadgeCounter, contactRepository, dateFormatter, inboxSelectionStore, homeFilterRepository,
                    announcementRepository, filterCounter, ratingPromptManager, resources, analytics,
                    phoneNumberRepository, homeTracker, syncManager, filterPreferences, permissionRequester,
                    conversationFilterStore, notificationPermissionManager, dialogManager, whatsNewRepository,
                    homeSearchLauncher, homeConversationsPager, conversationRepository, accountSwitcher,
                    draftRepository, keyboardController, logoutManager,
                )
                val hoursRepository = component.hoursRepository
                dependencies.hoursProvider = SimpleViewModelFactory(hoursRepository, 28)
                val incomingCallRepository = component.incomingCallRepository
                val ringtonePlayer = component.ringtonePlayer
                val incomingCallTracker = component.incomingCallTracker
                val incomingCallActions = component.incomingCallActions
                val screenLockManager = component.screenLockManager
                // The second ContactSuggestionViewModelFactory, with 1. transferStore is seventh
                // as in the other uses.
                dependencies.incomingCallProvider = ContactSuggestionViewModelFactory(
                    dispatchers, incomingCallRepository, ringtonePlayer, incomingCallTracker, incomingCallActions,
                    screenLockManager, transferStore, 1,
                )
                val keypadRepository = component.keypadRepository
                val dialToneGenerator = component.dialToneGenerator
                val recentNumbersStore = component.recentNumbersStore
                // The second ThreadDetailsViewModelFactory, with 1. keypadRepository is fetched
                // here and reused by the new conversation and team providers.
                dependencies.keypadProvider = ThreadDetailsViewModelFactory(
                    workspaceRepository, contactRepository, currentUserRepository, keypadRepository,
                    drawerRepository, inboxRepository, workspaceMembersRepository, reactionRepository,
                    contactSyncManager, appContext, emailRepository, dispatchers, sessionManager, dialToneGenerator,
                    dialogManager, recentNumbersStore, navigationController, 1,
                )
                val mainStateRepository = component.mainStateRepository
                val appLifecycleObserver = component.appLifecycleObserver
                val inAppMessageRepository = component.inAppMessageRepository
                val mainTracker = component.mainTracker
                val appInitializer = component.appInitializer
                val crashReporter = component.crashReporter
                // The second ContactViewModelFactory, with 0. It shares callManager with the call
                // provider and appVersion with the feedback provider.
                dependencies.mainProvider = ContactViewModelFactory(
                    mainStateRepository, navigationController, appLifecycleObserver, contactRepository,
                    currentUserRepository, inAppMessageRepository, connectivityMonitor, networkMonitor, callManager,
                    appVersion, syncManager, mainTracker, appInitializer, resources, crashReporter, 0,
                )
                val navigationState = component.navigationState
                val deepLinkRepository = component.deepLinkRepository
                val shortcutManager = component.shortcutManager
                val intentHandler = component.intentHandler
                val appRatingManager = component.appRatingManager
                val sessionTracker = component.sessionTracker
                val callsBadgeCounter = component.callsBadgeCounter
                // The third ThreadDetailsViewModelFactory, with 2. vibrator and toastManager are
                // reused from earlier groups.
                dependencies.mainNavigationProvider = ThreadDetailsViewModelFactory(
                    applicationScope, currentUserRepository, navigationState, analytics, contactRepository,
                    callManager, deepLinkRepository, shortcutManager, vibrator, integrationRepository, toastManager,
                    intentHandler, appUpdateManager, groupTracker, appRatingManager, sessionTracker,
                    callsBadgeCounter, 2,
                )
                val mentionSuggestionRepository = component.mentionSuggestionRepository
                val mentionFormatter = component.mentionFormatter
                // The third AlertViewModelFactory, with 2. mentionSuggestionRepository is fetched
                // here and the snooze provider reuses it.
                dependencies.mentionProvider = AlertViewModelFactory(
                    dispatchers, contactEditor, mentionSuggestionRepository, conversationRepository, logger,
                    mentionFormatter, contactRepository, 2,
                )
                val messageSettingsRepository = component.messageSettingsRepository
                // FilterViewModelFactory with 4. The export provider used this class without an
                // integer, so no two calls pass the same trailing value.
                dependencies.messageProvider = FilterViewModelFactory(
                    dispatchers, phoneSettingsRepository, messageSettingsRepository, transferStore, 4,
                )
                val recipientsRepository = component.recipientsRepository
                val conversationStarter = component.conversationStarter
                // Thirty-one positional arguments, no integer and no transferStore. It reuses
                // conversationScreenState, conversationMenu and deepLinkHandler from the
                // conversation screen group.
                dependencies.newConversationProvider = StartConversationViewModelFactory(
                    dispatchers, memberRepository, searchIndex, contactRepository, keypadRepository,
                    workspaceMembersRepository, recipientsRepository, participantsRepository, phoneNumberRepository,
                    logger, attachmentPicker, cameraLauncher, notificationManager, mmsSender, permissionChecker,
                    workspaceRepository, sessionManager, contactSyncManager, conversationScreenState, appContext,
                    conversationReadMarker, conversationPinner, conversationStarter, fileUploader, fileDownloader,
                    conversationMenu, currentUserRepository, toastManager, conversationRepository, dialogManager,
                    deepLinkHandler,
                )
                dependencies.notificationSettingsProvider = SettingsViewModelFactory(
                    dispatchers, notificationSettingsRepository, workScheduleStore, 12,
                )
                // The second TransferViewModelFactory, with 1. transferStore is sixth, just before
                // the integer.
                dependencies.phoneActionProvider = TransferViewModelFactory(
                    dispatchers, sessionManager, workspaceRepository, userPreferences, drawerRepository,
                    transferStore, 1,
                )
                // The second WorkScheduleViewModelFactory, with 3. It reads appState, which was
                // fetched for the badge provider.
                dependencies.phoneNumberProvider = WorkScheduleViewModelFactory(
                    groupRepository, dispatchers, appState, groupTracker, 3,
                )
                val phoneSelectionRepository = component.phoneSelectionRepository
                dependencies.phoneSelectionProvider = PhoneSelectionViewModelFactory(phoneSelectionRepository, 11)
                val phoneSettingsStore = component.phoneSettingsStore
                val phoneSettingsTracker = component.phoneSettingsTracker
                // The third PropertyViewModelFactory, with 2. transferStore is eighth and
                // conversationMuteManager comes from the conversation group.
                dependencies.phoneSettingsProvider = PropertyViewModelFactory(
                    phoneSettingsStore, phoneSettingsRepository, currentUserRepository, conversationMuteManager,
                    dispatchers, phoneSettingsTracker, memberRepository, transferStore, 2,
                )
                val preferencesRepository = component.preferencesRepository
                dependencies.preferencesProvider = SettingsViewModelFactory(
                    dispatchers, reactionRepository, preferencesRepository, 13,
                )
                val profileRepository = component.profileRepository
                val profileImageUploader = component.profileImageUploader
                val profileTracker = component.profileTracker
                // ReactionViewModelFactory is used twice, with 3 and 4. Each call passes five
                // dependencies.
                dependencies.profileProvider = ReactionViewModelFactory(
                    conversationRepository, logger, profileRepository, profileImageUploader, profileTracker, 3,
                )
                dependencies.reactionParticipantsProvider = ReactionViewModelFactory(
                    dispatchers, memberRepository, messageRepository, phoneNumberRepository, analytics, 4,
                )
                val voicemailGreetingRepository = component.voicemailGreetingRepository
                val voicemailSettingsMapper = component.voicemailSettingsMapper
                dependencies.voicemailSettingsProvider = SettingsViewModelFactory(
                    mediaPlayer, voicemailGreetingRepository, voicemailSettingsMapper, 16,
                )
                val conversationRenamer = component.conversationRenamer
                // FeatureViewModelFactory with 7. transferStore is second here, unlike the other
                // uses of the same class.
                dependencies.renameConversationProvider = FeatureViewModelFactory(
                    phoneNumberRepository, transferStore, conversationRenamer, dateFormatter, dispatchers, 7,
                )
                val ringtoneRepository = component.ringtoneRepository
                val ringtoneStore = component.ringtoneStore
                // The third ProviderSwitch, with 2. transferStore is third, as in the other two.
                dependencies.ringtoneProvider = ProviderSwitch(ringtoneRepository, ringtoneStore, transferStore, 2)
                dependencies.roleProvider = StateOnlyViewModelFactory(transferStore, 4)
                dependencies.routingProvider = CompactViewModelFactory(transferStore, dispatchers, 1)
                val scheduledSendManager = component.scheduledSendManager
                val scheduleFormatter = component.scheduleFormatter
                val scheduleTracker = component.scheduleTracker
                // The schedule message provider is EditCommentViewModelFactory without an integer.
                // transferStore comes first and the last argument is buildConfig.
                dependencies.scheduleMessageProvider = EditCommentViewModelFactory(
                    transferStore, dispatchers, scheduledSendManager, scheduleFormatter, scheduleTracker,
                    exportManager, mentionRepository, settingsRepository, buildConfig,
                )
                val scheduledMessagesPager = component.scheduledMessagesPager
                // The scheduled messages provider is TransferViewModelFactory with six arguments
                // and no integer. transferStore comes first.
                dependencies.scheduledMessagesProvider = TransferViewModelFactory(
                    transferStore, dispatchers, callController, attachmentRepository, clock, scheduledMessagesPager,
                )
                val sharedInboxRepository = component.sharedInboxRepository
                dependencies.sharedInboxProvider = FeatureViewModelFactory(
                    dispatchers, transferStore, settingsRepository, deviceRepository, sharedInboxRepository, 8,
                )
                dependencies.statusProvider = SettingsViewModelFactory(
                    workspaceStatusRepository, searchRepository, dispatchers, 21,
                )
                val statusRepository = component.statusRepository
                val workspaceSettingsRepository = component.workspaceSettingsRepository
                val teamRepository = component.teamRepository
                val seatRepository = component.seatRepository
                // The startup provider is NotesViewModelFactory with 3. teamRepository is fetched
                // here and the team provider reuses it.
                dependencies.startupProvider = NotesViewModelFactory(
                    localeManager, statusRepository, dispatchers, workspaceSettingsRepository, appState,
                    drawerRepository, logger, homeTabRepository, teamRepository, seatRepository, analytics,
                    resources, 3,
                )
                dependencies.snoozeProvider = ContactSuggestionViewModelFactory(
                    conversationRepository, contactEditor, mentionSuggestionRepository, logger, feedbackTracker,
                    dispatchers, transferStore, 2,
                )
                val snippetListRepository = component.snippetListRepository
                dependencies.snippetListProvider = SettingsViewModelFactory(
                    dispatchers, snippetListRepository, supportRepository, 22,
                )
                val snippetStore = component.snippetStore
                // SingleSourceViewModelFactory is built only once, with dispatchers, snippetStore
                // and 8.
                dependencies.snippetProvider = SingleSourceViewModelFactory(dispatchers, snippetStore, 8)
                val teamMembersRepository = component.teamMembersRepository
                val invitationRepository = component.invitationRepository
                val teamTracker = component.teamTracker
                dependencies.teamProvider = NotesViewModelFactory(
                    phoneNumberRepository, keypadRepository, teamMembersRepository, teamRepository,
                    invitationRepository, logger, searchResultsMapper, integrationRepository,
                    announcementRepository, resources, dispatchers, teamTracker, 4,
                )
                dependencies.themeProvider = StateOnlyViewModelFactory(transferStore, 5)
                val themeRepository = component.themeRepository
                // The transcript and translation providers share dispatchers, transferStore and
                // phoneSettingsRepository. They differ in the fourth argument and in the integers
                // 5 and 6.
                dependencies.transcriptProvider = FilterViewModelFactory(
                    dispatchers, transferStore, phoneSettingsRepository, themeRepository, 5,
                )
                val transcriptSettingsStore = component.transcriptSettingsStore
                dependencies.translationProvider = FilterViewModelFactory(
                    dispatchers, transferStore, phoneSettingsRepository, transcriptSettingsStore, 6,
                )
                val userProfileRepository = component.userProfileRepository
                dependencies.userProvider = SettingsViewModelFactory(
                    dispatchers, deviceContactsRepository, userProfileRepository, 24,
                )
                val voicemailInboxRepository = component.voicemailInboxRepository
                val voicemailDateFormatter = component.voicemailDateFormatter
                val voicemailPlayer = component.voicemailPlayer
                dependencies.voicemailProvider = ContactSuggestionViewModelFactory(
                    voicemailInboxRepository, voicemailDateFormatter, voicemailPlayer, phoneSettingsRepository,
                    businessHoursRepository, mediaPlayer, transferStore, 3,
                )
                val workspaceSwitcher = component.workspaceSwitcher
                val workspaceListRepository = component.workspaceListRepository
                // MainViewModelFactory is built only once, with 12. This is the last provider
                // assignment, and all fields are set before the entry point lookup.
                dependencies.workspaceProvider = MainViewModelFactory(
                    currentUserRepository, workspaceSwitcher, workspaceListRepository, 12,
                )
                // Passes the filled container to getComponent and casts the result back to
                // AppDependencies. Every provider in the map is read from this result, not from
                // the local dependencies variable.
                val entryPoint = CallActivityUtils.getComponent(
                    ViewModelMapEntryPoint::class.java,
                    dependencies,
                ) as AppDependencies
                // View model providers keyed by the view model class name.
                val builder = ImmutableMap.builderWithExpectedSize<String, Any>(92)
                // Each key must equal the exact Class.getName() of the class a caller requests,
                // because the lookup uses modelClass.name. For a nested class, that name holds a
                // dollar sign before the inner class name.
                builder.put("com.telmelia.feature.conversation.ai.d", entryPoint.screenController)
                builder.put("com.telmelia.feature.conversation.single.thread.b", entryPoint.clipboardHelper)
                builder.put("com.telmelia.feature.conversation.single.interaction.d", entryPoint.interactionProvider)
                builder.put("com.telmelia.feature.conversation.single.thread.f", entryPoint.threadDetailsProvider)
                builder.put("ek", entryPoint.activityProvider)
                builder.put("fl", entryPoint.addressProvider)
                builder.put("kn", entryPoint.agentProvider)
                builder.put("com.telmelia.feature.alert.e", entryPoint.alertProvider)
                builder.put("kj0", entryPoint.appearanceProvider)
                builder.put("kd1", entryPoint.badgeProvider)
                builder.put("com.telmelia.feature.settings.blocklist.b", entryPoint.blocklistProvider)
                builder.put("com.telmelia.feature.conversation.filter.a", entryPoint.filterSelectionProvider)
                builder.put("com.telmelia.feature.call.b", entryPoint.callProvider)
                builder.put("d32", entryPoint.callHistoryProvider)
                // This entry and the StatelessViewModelFactory entry use a shared INSTANCE rather
                // than a provider built from this call's dependencies.
                builder.put(
                    "com.telmelia.feature.rating.call.CallQualityRatingViewModel",
                    CallQualityRatingViewModelFactory.INSTANCE,
                )
                builder.put(
                    "com.telmelia.feature.rating.call.thanks.CallQualityThanksForFeedbackViewModel",
                    entryPoint.callQualityThanksProvider,
                )
                builder.put("com.telmelia.feature.call.menu.a", entryPoint.callMenuProvider)
                builder.put("com.telmelia.feature.call.transfer.b", entryPoint.callTransferProvider)
                builder.put("com.telmelia.feature.call.ongoing.f", entryPoint.ongoingCallProvider)
                builder.put("com.telmelia.feature.contact.suggestion.confirm.b", entryPoint.confirmSuggestionProvider)
                builder.put("com.telmelia.feature.contact.single.details.b", entryPoint.contactDetailsProvider)
                builder.put("com.telmelia.feature.contact.single.notes.f", entryPoint.contactNotesProvider)
                builder.put("w64", entryPoint.contactPickerProvider)
                builder.put("x94", entryPoint.contactSearchProvider)
                builder.put("com.telmelia.feature.contact.single.i", entryPoint.contactProvider)
                builder.put("ii4", StatelessViewModelFactory.INSTANCE)
                builder.put("com.telmelia.feature.settings.contacts.d", entryPoint.contactsSettingsProvider)
                builder.put(
                    "com.telmelia.feature.conversation.filter.ConversationFiltersViewModel",
                    entryPoint.conversationFiltersProvider,
                )
                builder.put("com.telmelia.feature.conversation.single.f", entryPoint.conversationProvider)
                builder.put("t05", entryPoint.conversationListProvider)
                builder.put("com.telmelia.feature.conversation.search.d", entryPoint.conversationSearchProvider)
                builder.put("com.telmelia.feature.conversation.single.h", entryPoint.conversationScreenProvider)
                builder.put(
                    "com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel",
                    entryPoint.daySchedulePickerProvider,
                )
                builder.put("g26", entryPoint.deleteProvider)
                builder.put("o26", entryPoint.deviceProvider)
                builder.put("ha6", entryPoint.dialerProvider)
                builder.put("com.telmelia.feature.drawer.c", entryPoint.drawerProvider)
                builder.put(
                    "com.telmelia.feature.conversation.single.thread.editcomment.c",
                    entryPoint.editCommentProvider,
                )
                builder.put("com.telmelia.feature.settings.phone.hours.c", entryPoint.editHoursProvider)
                builder.put("com.telmelia.feature.contact.single.property.edit.f", entryPoint.editPropertyProvider)
                builder.put(
                    "com.telmelia.feature.contact.single.property.edit.g",
                    entryPoint.editPropertyValueProvider,
                )
                builder.put("com.telmelia.feature.contact.suggestion.edit.c", entryPoint.editSuggestionProvider)
                builder.put("uo6", entryPoint.emailProvider)
                builder.put("xo6", entryPoint.emojiProvider)
                builder.put("cp6", entryPoint.exportProvider)
                builder.put("op6", entryPoint.feedbackProvider)
                builder.put(
                    "com.telmelia.feature.settings.notifications.workschedule.b",
                    entryPoint.workScheduleProvider,
                )
                builder.put("b67", entryPoint.forwardingProvider)
                builder.put("com.telmelia.feature.settings.devoptions.fcm.c", entryPoint.fcmTokenProvider)
                builder.put("com.telmelia.feature.thirdparty.inappupdate.c", entryPoint.inAppUpdateProvider)
                builder.put(
                    "com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel",
                    entryPoint.forceUpdateProvider,
                )
                builder.put("kt7", entryPoint.greetingProvider)
                builder.put("com.telmelia.feature.main.f", entryPoint.mainGateProvider)
                builder.put("e38", entryPoint.groupProvider)
                builder.put("com.telmelia.feature.home.calls.d", entryPoint.homeCallsProvider)
                builder.put("com.telmelia.feature.home.HomeViewModel", entryPoint.homeProvider)
                builder.put("sj8", entryPoint.hoursProvider)
                builder.put("com.telmelia.feature.call.incoming.c", entryPoint.incomingCallProvider)
                builder.put("com.telmelia.feature.keypad.f", entryPoint.keypadProvider)
                builder.put("com.telmelia.feature.main.h", entryPoint.mainProvider)
                builder.put("com.telmelia.feature.main.i", entryPoint.mainNavigationProvider)
                builder.put("com.telmelia.feature.conversation.single.thread.mention.b", entryPoint.mentionProvider)
                builder.put("nua", entryPoint.messageProvider)
                builder.put("com.telmelia.feature.conversation.start.d", entryPoint.newConversationProvider)
                builder.put("com.telmelia.feature.settings.notifications.b", entryPoint.notificationSettingsProvider)
                builder.put("com.telmelia.feature.phone.action.d", entryPoint.phoneActionProvider)
                builder.put("kjb", entryPoint.phoneNumberProvider)
                builder.put("com.telmelia.feature.settings.phone.selection.a", entryPoint.phoneSelectionProvider)
                builder.put("com.telmelia.feature.settings.phone.c", entryPoint.phoneSettingsProvider)
                builder.put("com.telmelia.feature.settings.preferences.d", entryPoint.preferencesProvider)
                builder.put("bnc", entryPoint.profileProvider)
                builder.put(
                    "com.telmelia.feature.conversation.single.reactionparticipants.b",
                    entryPoint.reactionParticipantsProvider,
                )
                builder.put("com.telmelia.feature.settings.phone.voicemail.d", entryPoint.voicemailSettingsProvider)
                builder.put("com.telmelia.feature.home.renameconversation.b", entryPoint.renameConversationProvider)
                builder.put("p2d", entryPoint.ringtoneProvider)
                builder.put("aid", entryPoint.roleProvider)
                builder.put("oid", entryPoint.routingProvider)
                builder.put(
                    "com.telmelia.feature.conversation.single.scheduledmessage.schedule.d",
                    entryPoint.scheduleMessageProvider,
                )
                builder.put("ikd", entryPoint.scheduledMessagesProvider)
                builder.put("vvd", entryPoint.sharedInboxProvider)
                builder.put("com.telmelia.feature.status.b", entryPoint.statusProvider)
                builder.put("zzd", entryPoint.startupProvider)
                builder.put("j2e", entryPoint.snoozeProvider)
                builder.put("com.telmelia.feature.settings.snippet.list.c", entryPoint.snippetListProvider)
                builder.put("hue", entryPoint.snippetProvider)
                builder.put("com.telmelia.feature.team.d", entryPoint.teamProvider)
                builder.put("a6g", entryPoint.themeProvider)
                builder.put("p7g", entryPoint.transcriptProvider)
                builder.put("w7g", entryPoint.translationProvider)
                builder.put("d8g", entryPoint.userProvider)
                builder.put("jch", entryPoint.voicemailProvider)
                builder.put("com.telmelia.feature.main.k", entryPoint.workspaceProvider)
                // The built map is local to this call and is discarded after one lookup, so a
                // later request rebuilds all 92 entries and every provider.
                val map = builder.build()
                if (modelClass != null) {
                    // A class name that is not among the keys yields null. A value that is not an
                    // InstanceProvider throws ClassCastException at this cast.
                    val provider = map[modelClass.name] as InstanceProvider?
                    val creationCallback =
                        extras.map[ViewModelCreationKeys.CREATION_CALLBACK] as Function1<Any?, Any?>?
                    CallActivityUtils.getComponent(ViewModelMapEntryPoint::class.java, dependencies) as AppDependencies
                    val assistedFactory = ImmutableMap.of<Class<*>, Any>()[modelClass]
                    val viewModel: ViewModelOwner
                    // With no assisted factory, the callback check runs first and the provider
                    // check second. For example, a class missing from the keys with no callback in
                    // extras reaches the second failFor and returns null. The same class with a
                    // callback present stops at the first check instead.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            ClassErrors.failFor(
                                modelClass.name,
                                "Found creation callback but class ",
                                " does not have an assisted factory specified in @HiltViewModel.",
                            )
                            return null
                        }
                        if (provider == null) {
                            ClassErrors.failFor(
                                modelClass.name,
                                "Expected the @HiltViewModel-annotated class ",
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                            )
                            return null
                        }
                        // get is called once for each create call. The object it returns must be a
                        // ViewModelOwner for the cast to pass.
                        viewModel = provider.get() as ViewModelOwner
                    } else {
                        if (provider != null) {
                            val message = "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            throw AssertionError(message)
                        }
                        if (creationCallback == null) {
                            ClassErrors.failFor(
                                modelClass.name,
                                "Found @HiltViewModel-annotated class ",
                                " using @AssistedInject but no creation callback was provided in CreationExtras.",
                            )
                            return null
                        }
                        viewModel = creationCallback.invoke(assistedFactory) as ViewModelOwner
                    }
                    // Releases the guard when the view model is cleared; closes at once if already cleared.
                    val closeable = Closeable { mainThreadGuard.release() }
                    // When closeableRegistry is null, the closeable is not registered and the
                    // model is returned as is.
                    val registry = viewModel.closeableRegistry
                    if (registry != null) {
                        // A registry that is already closed will not run new entries later, so the
                        // closeable runs immediately and the guard is released before the model is
                        // returned.
                        if (registry.isClosed) {
                            CloseableRegistry.closeImmediately(closeable)
                            return viewModel as T
                        }
                        // The add holds registry.lock, so it is serialized with any other code
                        // that synchronizes on the same lock while it reads or changes closeables.
                        synchronized(registry.lock) {
                            registry.closeables.add(closeable)
                        }
                        return viewModel as T
                    }
                    return viewModel as T
                }
                Checks.fail("Key must be a class")
                return null
            }
            else -> {
                // The fallback compares KClass values, and KClass equality follows the underlying
                // Java class. A subclass or superclass of the requested type does not match.
                val kotlinClass = modelClass.kotlin
                // The array is copied shallowly and the copy is searched, so the entries in source
                // are only read, never changed.
                val initializers = source as Array<ViewModelInitializer>
                val candidates = initializers.copyOf()
                // The first entry whose modelClass equals the request wins. For example, with
                // entries for A, B and A again, a request for A runs the first initializer and
                // never reaches the second.
                val match = candidates.firstOrNull { it.modelClass == kotlinClass }
                val initializer = match?.initializer
                // The initializer receives the request's extras, and its result may be null. The
                // cast to ViewModelOwner accepts null and throws only for a non-null value of
                // another type.
                val viewModel = if (initializer != null) initializer.invoke(extras) as ViewModelOwner? else null
                if (viewModel == null) {
                    // Reached both when no entry matches and when the matching initializer returns
                    // null, so the message covers both cases.
                    Failures.fail("No initializer set for given class " + kotlinClass.qualifiedName)
                }
                return viewModel as T?
            }
        }
    }
}
