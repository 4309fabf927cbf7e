/*
 * Drives the main activity: it keeps one MainUiState, a buffered channel of one-shot ViewEffects
 * that the activity collects, and a loading flag for the system splash. The init block starts a
 * set of collectors in viewModelScope, and each one either updates _uiState through update or
 * sends an effect. The start screen is chosen once when start-up finishes and again on every later
 * authentication change, and a logged-in choice uses up any pending deep link. Call-quality
 * feedback builds up over several calls: a call summary is stored, then the rating, issue and text
 * fill in the user's part. sendCallQualityFeedback then queues one WorkManager job for the call
 * and clears both pending values.
 */
package com.telmelia.feature.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.telmelia.R
import com.telmelia.common.debounceWithMaxWait
import com.telmelia.domain.implementation.device.usecase.handleDeeplinkParam
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.ShouldShowFlexibleUpdateUseCase
import com.telmelia.feature.feedback.FeedbackSerializable
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import com.telmelia.feature.notification.NotificationSoundExporter
import com.telmelia.feature.rating.call.CallQualityRatingState
import com.telmelia.feature.rating.call.issue.CallQualityIssueState
import com.telmelia.feature.splash.SplashState
import com.telmelia.feature.sync.PushFeedbackWorker
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.account.Feedback.FeedbackType
import java.time.Instant
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.AppLog
import unnamed.AppLogger
import unnamed.AvailabilityState
import unnamed.CallQuality
import unnamed.CallQualityFeedbackSummary
import unnamed.CallSegment
import unnamed.ChannelFlowHolder
import androidx.lifecycle.ViewModel
import unnamed.DeepLink
import unnamed.DeepLinkHostFilter
import unnamed.HandleMainFragmentLinkUseCase
import unnamed.PreparedDeepLink
import unnamed.ServiceContext
import unnamed.UriUtils
import unnamed.UseCaseContext
import unnamed.EagerDependency
import unnamed.UseCaseFailure
import unnamed.CallFeedback
import unnamed.FeedbackMappers
import unnamed.AppEvents
import unnamed.UserBlockedEvent
import unnamed.MainUiState
import unnamed.MentionUseCase
import unnamed.NavigateFromDeepLink
import unnamed.NeedsReviewStatus
import unnamed.NavigateHome
import unnamed.NavigateLogin
import unnamed.ShowIssueInputDialog
import unnamed.ShowTroubleshootDialog
import unnamed.UseCaseRunner
import unnamed.NotificationChannels
import unnamed.ObserveAuthenticationStateUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.ObserveShouldRequestReviewUseCase
import unnamed.OperatingSystemSharingAction
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import unnamed.RootDestination
import unnamed.ScopedCallbacks
import unnamed.ShowMessage12
import unnamed.SiftConfigHolder
import unnamed.SplashViewModel
import unnamed.StringResourcesProvider
import unnamed.SuccessResult
import unnamed.UseCaseSuccess
import unnamed.UserCallQualityFeedback
import unnamed.ValidateNavigateRequest
import unnamed.ViewEffect
import unnamed.viewModelScope

/**
 * Parameters without val are used only by init to start their collectors and are not kept as
 * fields.
 */
internal class MainViewModel(
    private val context: Context,
    private val getSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
    private val mentionUseCase: MentionUseCase,
    private val resourceHelper: ResourceHelper,
    private val syncWorkScheduler: SyncWorkScheduler,
    observeSelectedPhoneNumberUseCase: ObserveSelectedPhoneNumberUseCase,
    private val observeAuthenticationStateUseCase: ObserveAuthenticationStateUseCase,
    observeShouldRequestReviewUseCase: ObserveShouldRequestReviewUseCase,
    private val shouldShowFlexibleUpdateUseCase: ShouldShowFlexibleUpdateUseCase,
    observeActiveCallsUseCase: ObserveActiveCallsUseCase,
    private val removeNotificationsUseCase: RemoveNotificationsUseCase,
    private val copyAttachmentsUseCase: CopyAttachmentsToCacheUseCase,
    observeCallQualityIssueStateUseCase: ChannelFlowHolder,
    private val inAppUpdateManager: PlayStoreInAppUpdateManager,
    eagerDependency: EagerDependency,
    notificationSoundExporter: NotificationSoundExporter,
    private val statusHolder: SplashViewModel,
    private val stringResourcesProvider: StringResourcesProvider,
    private val deepLinkHostFilter: DeepLinkHostFilter,
    private val handleMainFragmentLinkUseCase: HandleMainFragmentLinkUseCase,
    private val uriUtils: UriUtils,
) : ViewModel() {

    /**
     * Every collector writes through update, which swaps the whole value atomically, so collectors
     * that change different fields at once do not lose each other's writes.
     */
    private val _uiState = MutableStateFlow(
        MainUiState(
            SiftConfigHolder.current.env,
            false,
            false,
            null,
            false,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * True until start-up has finished (the splash's pending status, which the start-up's cache
     * preload sets); MainActivity keeps the system splash screen up while it is.
     */
    val isLoading: StateFlow<Boolean> = statusHolder.pendingStatusFlow
        .map { it != SplashState.Status.FINISHED }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * A buffered channel keeps effects sent while the activity is not collecting. receiveAsFlow
     * hands each effect to one collector only, so an effect is not replayed to a new collector
     * once it has been taken.
     */
    private val _event = Channel<ViewEffect>(Channel.BUFFERED)
    val eventFlow = _event.receiveAsFlow()

    /** Whether MainActivity is resumed (set from its onResume/onPause). */
    val resumed = MutableStateFlow(false)

    /**
     * Set last in init. performDeepLinkNavigation polls this flag before it resolves a link, so no
     * navigation is sent before every collector below has been started.
     */
    private var isInitialized: Boolean = false

    /** The start screen's login state once it is decided (navigateToStartScreen); null before. */
    private var startScreenLoggedIn: Boolean? = null

    init {
        observeSplashState()
        observeEvents()
        observeSubscription(getSubscriptionDetailsUseCase)
        observeAuthenticationState()
        observeSelectedPhoneNumberToSyncData(observeSelectedPhoneNumberUseCase)
        // Deletes a notification channel by a fixed id each time the view model is created.
        // Deleting a channel that does not exist does nothing.
        NotificationChannels.deleteChannel(context, "OpenPhone_IncomingCalls_v1")
        observeShouldRequestReview(observeShouldRequestReviewUseCase)
        observeInAppUpdateAvailability()
        // Only CallQualityFeedbackSummary values from the holder's flow reach the rating logic;
        // values of other types are dropped.
        observeRequestCallQualityFeedback(observeCallQualityIssueStateUseCase.flow.filterIsInstance<CallQualityFeedbackSummary>())
        observeActiveCalls(observeActiveCallsUseCase)
        notificationSoundExporter.exportAllNotificationSounds()

        isInitialized = true
    }

    private fun observeSplashState() {
        // Whole epoch seconds, so the logged load time is floored at both ends. For example, a
        // start at 100.9 s and an end at 102.1 s logs 102 - 100 = 2.
        val startTime = Instant.now().epochSecond

        // Routes once from the splash state. Later authentication changes are handled by
        // observeAuthenticationState.
        // Once start-up has finished (the splash's pending status), the start screen follows the
        // authentication state at that moment.
        statusHolder.pendingStatusFlow
            .filter { it == SplashState.Status.FINISHED }
            .map { observeAuthenticationStateUseCase().first() }
            .take(1)
            .onEach { isLoggedIn ->
                val endTime = Instant.now().epochSecond
                AppLog.info("Calls Splash Screen. Load time: ${endTime - startTime}")
                // take(1) has already limited this path to a single call, and
                // observeAuthenticationState drops the state current at start-up, so the two paths
                // do not both route for the same value.
                navigateToStartScreen(isLoggedIn)
            }.launchIn(viewModelScope)
    }

    private fun observeEvents() {
        // Two separate checks: an event that is both a UserBlockedEvent and a ViewEffect updates
        // the state and is also forwarded.
        AppEvents.events
            .onEach { event ->
                // A 403 "user blocked" (ErrorInterceptor) opens the blocked-user dialog; its view
                // model sends the block's end once the user is logged out.
                if (event is UserBlockedEvent) _uiState.update { it.copy(isBlocked = event.status) }
                if (event is ViewEffect) {
                    _event.trySend(event)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Traced: a subscription of null maps to null and is skipped, a reviewStatus of
     * NeedsReviewStatus maps to true, and any other status maps to false.
     */
    private fun observeSubscription(
        getSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
    ) {
        // Null emissions are skipped, so the subscription flag keeps its last known value. The
        // flag is whether the subscription is in review (status needs-review), which routes to
        // the pending review screen (MainActivity.handleState).
        getSubscriptionDetailsUseCase()
            .map { details -> details.subscription?.let { it.reviewStatus is NeedsReviewStatus } }
            .filterNotNull()
            .onEach { isSubscriptionInReview ->
                _uiState.update {
                    it.copy(isPendingReview = isSubscriptionInReview)
                }
            }.launchIn(viewModelScope)
    }

    private fun observeAuthenticationState() {
        // The first distinct value is the state at subscription time, and observeSplashState
        // routes for it, so drop(1) discards it here. Example: false, false, true gives false,
        // true after distinctUntilChanged; drop leaves true, which navigates home.
        val authenticationChanges = observeAuthenticationStateUseCase()
            .distinctUntilChanged()
            .drop(1)
            .onEach {
                AppLog.debug("Authentication state changed")
            }
        authenticationChanges
            .onEach { isLoggedIn ->
                navigateToStartScreen(isLoggedIn)
            }.launchIn(viewModelScope)
    }

    private fun observeSelectedPhoneNumberToSyncData(
        observeSelectedPhoneNumberUseCase: ObserveSelectedPhoneNumberUseCase,
    ) {
        // drop(1) skips the selection present at subscription time. Traced: A, null, A, B leaves
        // null, A, B; mapping and filterNotNull leave A, B; both are distinct, so a sync starts
        // for A and then for B, even though A was the first selection.
        observeSelectedPhoneNumberUseCase().drop(1)
            .map { it?.id }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                syncWorkScheduler.startPhoneNumberDataSync(it)
            }.launchIn(viewModelScope)
    }

    private fun observeShouldRequestReview(
        observeShouldRequestReviewUseCase: ObserveShouldRequestReviewUseCase,
    ) {
        // There is no distinctUntilChanged here, so each true emission sends ShowAppReview again.
        observeShouldRequestReviewUseCase()
            .onEach { shouldRequestReview ->
                _uiState.update {
                    it.copy(shouldRequestReview = shouldRequestReview)
                }
                // The use case answers true once a review window (ReviewRequestSettings) is due.
                if (shouldRequestReview) _event.trySend(MainActivityAction.ShowAppReview)
            }.launchIn(viewModelScope)
    }

    private fun observeInAppUpdateAvailability() {
        // Any availability value that is not an AvailabilityState counts as no update available.
        val updateAvailableFlow = inAppUpdateManager.availabilityState
            .map { it is AvailabilityState && it.isUpdateAvailable }
            .distinctUntilChanged()

        // Foreground changes are debounced, with a maximum wait of one hour. Each value that
        // passes triggers an update availability check before it reaches combine. A change passes
        // once it has rested for a second, so a quick pause and resume ask once.
        val screenForegroundedFlow = resumed
            .debounceWithMaxWait(
                1.seconds.inWholeMilliseconds,
                1.hours.inWholeMilliseconds,
            ).onEach {
                // Runs for every value that passes the debounce, both true and false, so a pause
                // that settles also triggers a check.
                inAppUpdateManager.checkAvailability()
            }

        // combine emits nothing until both flows have emitted once, and after that it runs again
        // whenever either flow changes. A new check only leads to a prompt if it changes the
        // distinct availability value or if a foreground value passes.
        updateAvailableFlow
            .combine(screenForegroundedFlow) { isUpdateAvailable, isForegrounded ->
                // While app is not in foreground, always ignore updates.
                if (!isForegrounded) {
                    return@combine
                }

                if (isUpdateAvailable) {
                    // An update that must be installed (the force-update flag on, Play allowing
                    // the immediate flow) takes the force-update screen instead.
                    val availability = inAppUpdateManager.availabilityState.first()
                    if (availability is AvailabilityState && availability.shouldForceUpdate) {
                        _event.trySend(MainActivityAction.ShowForceUpdate)
                        return@combine
                    }
                    // Passing false skips the direct-show branch, so the flexible prompt depends
                    // on ShouldShowFlexibleUpdateUseCase.
                    showFlexibleUpdateScreen(false)
                }
            }.launchIn(viewModelScope)
    }

    private fun observeRequestCallQualityFeedback(
        callQualityIssueState: Flow<CallQualityFeedbackSummary>,
    ) {
        // An equal summary emitted again is not asked for twice. The summary is stored before
        // waiting for resume, so a rating result that arrives later finds it. While this step
        // waits, later summaries are not processed.
        callQualityIssueState.distinctUntilChanged()
            .onEach { request ->
                pendingRequestCallQualityFeedback = request
                // The rating is asked once MainActivity is in front (a dialog cannot be shown while
                // it is stopped, as it is behind the call screen).
                resumed.first { it }
                // The event is sent only after resumed has been true at least once since this
                // summary arrived.
                _event.trySend(MainActivityAction.ShowCallQualityRating)
            }.launchIn(viewModelScope)
    }

    private fun observeActiveCalls(
        observeActiveCallsUseCase: ObserveActiveCallsUseCase,
    ) {
        // Only changes between no calls and at least one call update the state; changes in the
        // number of active calls do not.
        observeActiveCallsUseCase()
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .onEach { hasActiveCall ->
                _uiState.update {
                    it.copy(hasActiveCall = hasActiveCall)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * With true, the event is sent at once; with false, the use case decides.
     */
    private suspend fun showFlexibleUpdateScreen(isUpdateAvailable: Boolean) {
        if (isUpdateAvailable) {
            _event.trySend(MainActivityAction.ShowFlexibleUpdate)
            return
        }

        // runOnce yields a UseCaseFailure or a UseCaseSuccess; only a success whose value is true
        // leads to the prompt.
        val shouldShow = when (val result = UseCaseRunner.runOnce(shouldShowFlexibleUpdateUseCase)) {
            // A failed check counts as "don't show"
            is UseCaseFailure -> false
            is UseCaseSuccess -> result.value
        }
        when (shouldShow) {
            false -> {
                AppLogger.logInfo("Flexible update ignored")
            }

            true -> {
                AppLogger.logInfo("Flexible update shown")
                _event.trySend(MainActivityAction.ShowFlexibleUpdate)
            }
        }
    }

    /**
     * isEnabled is the login state. It is stored so that onActivityCreated can route again when a
     * link arrives late.
     */
    private fun navigateToStartScreen(isEnabled: Boolean) {
        val pendingDeepLink = _uiState.value.pendingDeepLink
        startScreenLoggedIn = isEnabled

        // A pending link is only used while logged in. When logged out it stays in uiState, and a
        // later login (an auth change) comes back here and uses it up.
        if (isEnabled && pendingDeepLink != null) {
            // User is logged in and there's a pending deep link - navigate to it
            AppLog.debug("Navigating to pending deep link: $pendingDeepLink")
            // Cleared before navigation so that a later call to this method does not open the same
            // link again.
            _uiState.update {
                it.copy(pendingDeepLink = null)
            }

            performDeepLinkNavigation(DeepLink(pendingDeepLink))
        } else {
            if (isEnabled) {
                AppLog.debug("Navigating to home screen")
                _event.trySend(ValidateNavigateRequest(NavigateHome))
            } else {
                AppLog.debug("Navigating to login screen")
                _event.trySend(ValidateNavigateRequest(NavigateLogin))
            }
        }
    }

    /**
     * Holds the user's side of the feedback (rating, issue, text). It is filled in by the rating,
     * issue and text callbacks and cleared by sendCallQualityFeedback.
     */
    internal var pendingUserCallQualityFeedback: UserCallQualityFeedback? = null
    /**
     * Holds the call summary that the feedback refers to. sendCallQualityFeedback does nothing
     * until this and the user feedback are both set.
     */
    private var pendingRequestCallQualityFeedback: CallQualityFeedbackSummary? = null

    /**
     * The issue is copied only when user feedback is already pending; if it is null it stays null,
     * and a later send only logs a warning.
     */
    fun onCallQualityIssueSelected(type: CallQualityIssueState.Issue.Type) {
        // Update CallQualityFeedback
        // Send Event
        pendingUserCallQualityFeedback = pendingUserCallQualityFeedback?.copy(issue = type)

        // FailedToConnect and the four audio types send the feedback right away. Other waits for
        // onCallQualityFeedbackSubmitted, and None sends nothing.
        when (type) {
            CallQualityIssueState.Issue.Type.FailedToConnect -> {
                sendCallQualityFeedback()
            }

            // The issue dialog was dismissed without a choice.
            CallQualityIssueState.Issue.Type.None -> Unit

            // If "Other". shows input dialog and submit later
            CallQualityIssueState.Issue.Type.Other -> {
                val title = stringResourcesProvider.strings.getString2(R.string.call_quality_report_issue_title)
                val hint = stringResourcesProvider.strings.getString2(R.string.call_quality_report_issue_input_placeholder)
                _event.trySend(
                    ShowIssueInputDialog(
                        title = title,
                        hint = hint,
                    ),
                )
            }

            // Sends right away for types such as [Choppy, Delayed, Dropped, OneWay]
            CallQualityIssueState.Issue.Type.ChoppyAudio,
            CallQualityIssueState.Issue.Type.DelayedAudio,
            CallQualityIssueState.Issue.Type.DroppedCalls,
            CallQualityIssueState.Issue.Type.OneWayAudio,
            -> {
                // Sending first clears both pending values; the dialog below only needs the type,
                // so the order is harmless.
                sendCallQualityFeedback()

                // Kotlin's lowercase() uses the invariant locale; the lowercased name is inserted
                // into the formatted troubleshoot title.
                val typeDescriptor = when (type) {
                    CallQualityIssueState.Issue.Type.ChoppyAudio -> {
                        stringResourcesProvider.strings.getString2(R.string.call_quality_issue_choppy_audio).lowercase()
                    }
                    CallQualityIssueState.Issue.Type.DelayedAudio -> {
                        stringResourcesProvider.strings.getString2(R.string.call_quality_issue_delayed_audio).lowercase()
                    }
                    CallQualityIssueState.Issue.Type.DroppedCalls -> {
                        stringResourcesProvider.strings.getString2(R.string.call_quality_issue_dropped_calls).lowercase()
                    }
                    CallQualityIssueState.Issue.Type.OneWayAudio -> {
                        stringResourcesProvider.strings.getString2(R.string.call_quality_issue_one_way_audio).lowercase()
                    }
                    // Should NOT reach here
                    else -> {
                        ""
                    }
                }
                val typeTitle = stringResourcesProvider.strings
                    .getFormattedString(
                        R.string.call_quality_thanks_for_feedback_troubleshoot_title,
                        typeDescriptor,
                    )

                // Each audio issue type maps to its own help article, which the troubleshoot
                // dialog opens.
                val typeUrl = when (type) {
                    CallQualityIssueState.Issue.Type.ChoppyAudio -> {
                        "https://support.example/hc/en-us/articles/1500009860922-Troubleshooting-choppy-or-robotic-sounding-call-audio"
                    }
                    CallQualityIssueState.Issue.Type.DelayedAudio -> {
                        "https://support.example/hc/en-us/articles/1500009860882-Troubleshooting-delayed-call-audio"
                    }
                    CallQualityIssueState.Issue.Type.DroppedCalls -> {
                        "https://support.example/hc/en-us/articles/1500009860822-Troubleshooting-call-dropping-issues#troubleshooting-call-dropping-issues-0-0"
                    }
                    CallQualityIssueState.Issue.Type.OneWayAudio -> {
                        "https://support.example/hc/en-us/articles/1500009860902-Troubleshooting-one-way-call-audio"
                    }
                    // Should Not Reach Here
                    else -> {
                        ""
                    }
                }

                // Explicitly show troubleshoot after sending call quality feedback
                _event.trySend(
                    ShowTroubleshootDialog(
                        title = typeTitle,
                        url = typeUrl,
                    ),
                )
            }
        }

        // Send Analytics
        type.reason?.let {
            // Logged only for types that have a non-null reason; the same reason is what goes into
            // the feedback's issue list.
            AppLogger.logEvent("call_quality_reason_given", AnalyticsEvent.Type.EVENT) { put("reason", it) }
        }
    }

    /**
     * The text is applied and the feedback is sent even when the text is null or blank. Only the
     * thanks message and the analytics event depend on the text having content.
     */
    fun onCallQualityFeedbackSubmitted(otherIssueText: String?) {
        pendingUserCallQualityFeedback = pendingUserCallQualityFeedback?.copy(userText = otherIssueText)
        sendCallQualityFeedback()

        if (!otherIssueText.isNullOrBlank()) {
            val thanks = stringResourcesProvider.strings.getString2(R.string.thanks_for_the_feedback)
            _event.trySend(
                ShowMessage12(
                    message = thanks,
                ),
            )

            AppLogger.logEvent(
                "call_quality_feedback_given",
                AnalyticsEvent.Type.EVENT,
            ) { put("feedback", otherIssueText) }
        }
    }

    /**
     * The rating dialog's result ("extraPayload" holds the option): a bad rating keeps the
     * feedback pending (rating 0) and asks for the issue, a great one (rating 1) is sent at once.
     */
    fun onCallQualityRatingResult(result: Bundle) {
        val option = result.getSerializable("extraPayload") as CallQualityRatingState.Option
        if (option == CallQualityRatingState.Option.Bad) {
            // Nothing is sent yet; the issue screen opens only if a call summary is pending, and
            // otherwise the rating just waits.
            pendingUserCallQualityFeedback = UserCallQualityFeedback(0)
            pendingRequestCallQualityFeedback?.let {
                _event.trySend(MainActivityAction.ShowCallQualityIssue(it.sid, null))
            }
        } else {
            // Any option other than Bad counts as a good rating and is sent at once together with
            // the thanks message.
            pendingUserCallQualityFeedback = UserCallQualityFeedback(1)
            sendCallQualityFeedback()
            _event.trySend(ShowMessage12(resourceHelper.getString2(R.string.thanks_for_the_feedback)))
        }
        // Logs "bad" only for Bad; every other option logs "good", to match the rating chosen
        // above.
        AppLogger.logEvent("call_quality_rated", AnalyticsEvent.Type.EVENT) {
            put("rating", if (option == CallQualityRatingState.Option.Bad) "bad" else "good")
        }
    }

    /** Starts over at [destination] unless the screen shown ([currentDestinationId]) is that root. */
    fun navigateToRootIfNeeded(destination: RootDestination, currentDestinationId: Int?) {
        // Each root maps to the fragment id of its start screen.
        val rootId = when (destination) {
            RootDestination.Main -> R.id.mainFragment
            RootDestination.Onboarding -> R.id.onboardingFragment
        }
        // A null current id never matches, so it always navigates.
        if (currentDestinationId != rootId) {
            _event.trySend(MainActivityAction.NavigateToRoot(destination))
        }
    }

    /** The NavHost's view exists (MainFragmentLifecycleCallbacks): the nav graph is ready. */
    fun onNavGraphReady() {
        _uiState.update { it.copy(isNavGraphReady = true) }
    }

    /**
     * MainActivity is created. A launch deep link waits in uiState until the start screen is
     * decided; the launch intent's link and notification id are then dropped.
     */
    fun onActivityCreated(deepLink: String?, extras: Bundle?) {
        // A null deepLink keeps any link that is already pending rather than clearing it.
        _uiState.update {
            it.copy(pendingDeepLink = deepLink ?: it.pendingDeepLink)
        }
        // The start screen was decided before the activity handed its link (a splash already over): decided again with it.
        if (deepLink != null) startScreenLoggedIn?.let { navigateToStartScreen(it) }
        // The launch intent is cleared whenever it carried a link or a notification id, so the
        // same intent is not handled again.
        if (deepLink != null || extras?.containsKey("remoteNotificationId") == true) {
            _event.trySend(MainActivityAction.ClearLaunchIntent)
        }
    }

    /** Files and text another app shares in go to the share screen, as a deep link does. */
    fun handleOperatingSystemSharingAction(sharedUris: List<Uri>, sharedText: String?) {
        // A null inboxId means that a share with no attachments is dropped by the checks in
        // performDeepLinkNavigation.
        performDeepLinkNavigation(
            OperatingSystemSharingAction(inboxId = null, sharedText = sharedText, sharedAttachments = sharedUris),
        )
    }

    fun performDeepLinkNavigation(scopedCallbacks: ScopedCallbacks) {
        // Traced: a share with inboxId null, sharedText "hi" and no attachments matches the second
        // case and returns, so a text-only share does nothing.
        when {
            // Empty Deep Link does NOT need to be handled
            scopedCallbacks is DeepLink && scopedCallbacks.url == null -> {
                return
            }
            // Empty Inbox ID and Sharing does NOT need to be handled
            scopedCallbacks is OperatingSystemSharingAction &&
                scopedCallbacks.inboxId.isNullOrEmpty() &&
                scopedCallbacks.sharedAttachments.isEmpty() -> {
                return
            }
        }

        viewModelScope.launch {
            // Polls every 100 ms until init has finished.
            while (!isInitialized) {
                delay(100)
            }
            // A link is prepared first (DeepLinkResolver): tel: opens the dialer, main-screen links
            // go through quo://main; a link it gives no route is dropped.
            val target = if (scopedCallbacks is DeepLink) {
                // Resolves the link with an Action context named after this class. Any result that
                // is not a success carrying a PreparedDeepLink ends the coroutine with no event.
                val prepared = (handleDeeplinkParam(UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "MainViewModel")),
                    deepLinkHostFilter, handleMainFragmentLinkUseCase, getSubscriptionDetailsUseCase, uriUtils,
                    scopedCallbacks.link) as? SuccessResult<*>)?.value as? PreparedDeepLink ?: return@launch
                DeepLink(prepared.link)
            } else {
                scopedCallbacks
            }
            // Sharing actions and other callbacks are passed through unchanged; only DeepLinks are
            // replaced by their prepared form.
            _event.trySend(NavigateFromDeepLink(target))
        }
    }

    private fun sendCallQualityFeedback() {
        // Both pending values must be set. If either is missing, the method warns and returns, and
        // whatever was pending is kept.
        val summary = pendingRequestCallQualityFeedback
        if (summary == null) {
            AppLog.warn("MainViewModel -> no pendingRequestCallQualityFeedback")
            return
        }

        val callQualityFeedback = pendingUserCallQualityFeedback
        if (callQualityFeedback == null) {
            AppLog.warn("MainViewModel -> no pendingUserCallQualityFeedback")
            return
        }

        // The issues list holds the issue's reason only when it is not null, so a feedback without
        // an issue sends an empty list.
        val feedback = CallFeedback(
            rating = callQualityFeedback.rating,
            type = FeedbackType.Call,
            text = callQualityFeedback.userText,
            quality = CallQuality(
                callSid = summary.sid,
                issues = listOfNotNull(
                    callQualityFeedback.issue.reason,
                ),
                duration = summary.duration,
                warningsDuration = summary.warningsDuration,
                hasEncounteredNetworkInterruption = summary.hasEncounteredNetworkInterruption,
                audioDevices = summary.selectedAudioDeviceHistory,
                networkCallSegments = summary.networkCallSegments.map {
                    CallSegment(
                        startOffset = it.startOffset,
                        network = it.network,
                    )
                },
            ),
        )
        // Locking the scheduler object makes callers that lock the same object queue their jobs
        // one at a time.
        synchronized(syncWorkScheduler) {
            AppLogger.logDebug("Enqueueing push feedback started")
            // One job name per call sid. With REPLACE, sending again for the same call cancels the
            // job still queued under that name and queues the new one.
            val uniqueWorkName = "PUSH_FEEDBACK_WORKER_${summary.sid}"
            val request = OneTimeWorkRequestBuilder<PushFeedbackWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag(uniqueWorkName)
                .setInputData(
                    workDataOf(
                        // The same settings PushFeedbackWorker decodes with.
                        "FEEDBACK" to Json {
                            prettyPrint = true
                            isLenient = true
                        }.encodeToString(
                            FeedbackSerializable.serializer(),
                            FeedbackMappers.toSerializable(feedback),
                        ),
                    ),
                )
                .build()
            syncWorkScheduler.workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
        }

        // After this, any later issue choice or text for the same rating finds nothing pending and
        // only logs a warning.
        pendingRequestCallQualityFeedback = null
        pendingUserCallQualityFeedback = null
    }
}
