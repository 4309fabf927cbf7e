/*
 * Hosts the app's single navigation host and turns the main view model's state and one-off effects
 * into navigation. onCreate may first apply launch extras for E2E or impersonation runs:
 * feature-flag overrides, an undo timeout and a blocking sign-in. It then holds back any launch
 * share or deep link, builds the layout, and subscribes to the banner state, the effect and state
 * flows and the call-quality fragment results. The view model decides where to go. handleAction
 * carries out each effect on navController, and handleState redirects to the pending-review or
 * blocked screens. A share that arrives at launch waits in launchShare and is replayed only when
 * NavigateToRoot picks the main screen.
 */
package com.telmelia.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.telmelia.R
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.common.android.runDelayed
import com.telmelia.feature.rating.call.CallQualityRatingDialogFragment
import com.telmelia.feature.rating.call.issue.CallQualityIssueDialogFragment
import com.telmelia.feature.rating.call.issue.CallQualityIssueState
import com.telmelia.feature.rating.call.thanks.CallQualityThanksForFeedbackDialogFragment
import com.telmelia.feature.rating.feedback.FeedbackFragment
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.identity.workspace.WorkspaceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import unnamed.ActionGlobalToCallQualityIssue
import unnamed.ActionGlobalToMain
import unnamed.ActivityMainBinding
import unnamed.AppRepository
import unnamed.DeepLink
import unnamed.NavigateFromDeepLink
import unnamed.OperatingSystemSharingAction
import com.telmelia.share.newConversationUri
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.AppLogger
import unnamed.MainFragmentLifecycleCallbacks
import unnamed.MainUiState
import unnamed.RootDestination
import unnamed.ShowMessage12
import unnamed.TimeoutConfig
import unnamed.ValidateNavigateRequest
import unnamed.safeNavigateToUri
import unnamed.ViewEffect
import unnamed.sharedUris

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Used only when setting up the global banner container.
     */
    @Inject
    lateinit var googleApiAvailability: GoogleApiAvailability

    /**
     * At launch this is cast to FeatureStatusProviderImpl to apply overrides, and the cast throws
     * if a different implementation is bound.
     */
    @Inject
    lateinit var featureStatusProvider: FeatureStatusProvider

    /**
     * Also handed to the layout through binding.viewModel, and its eventFlow and uiState drive
     * most navigation here.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    private val globalBannerViewModel: GlobalBannerViewModel by viewModels()

    @Inject
    lateinit var workspaceManager: WorkspaceManager

    /**
     * Resolved on first use, which has to come after setContentView: before that the host fragment
     * does not exist, and the cast of a null lookup throws.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment).navController
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val fragmentLifecycleCallbacks = MainFragmentLifecycleCallbacks(this)

    /**
     * Keeps a share intent from launch until NavigateToRoot(Main), and is set back to null before
     * it is replayed so the share is handled once.
     */
    private var launchShare: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so featureStatusProvider is
        // usable only after this call.
        super.onCreate(savedInstanceState)

        // The splash screen stays up for as long as isLoading is true, since the condition is
        // checked again before each draw.
        installSplashScreen().setKeepOnScreenCondition { mainViewModel.isLoading.value }
        // Draws edge to edge, so the top system-bar inset is applied by hand in the insets
        // listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        intent.extras?.let { extras ->
            val isE2E = extras.getBoolean("isE2ETest", false)
            val isImpersonation = extras.getBoolean("isImpersonation", false)

            if (isE2E || isImpersonation) {
                if (isE2E) {
                    AppRepository.instance.isE2ETest = true

                    // Accepts a Long extra or a numeric string because the value goes through
                    // toString, so "1500" becomes 1500 ms, while a non-numeric value leaves the
                    // timeout unchanged.
                    extras.get("undoMutationDelayMs")?.let { rawDelay ->
                        rawDelay.toString().toLongOrNull()?.let { ms ->
                            TimeoutConfig.currentTimeout = ms.milliseconds
                        }
                    }
                }

                // Override feature flags
                val overridesString = extras.getString("featureFlagOverrides") ?: "[]"
                // Entries are separated by ";;;", so "a=true;;;b=3;;;c=x" gives {a=true, b=3,
                // c="x"}. An entry with no "=" is dropped, which makes the default "[]" yield an
                // empty map. limit = 2 keeps any later "=" in the value, so "u=k=v" maps "u" to
                // "k=v".
                val overrides = overridesString
                    .split(";;;")
                    .mapNotNull { pair ->
                        val kv = pair.split("=", limit = 2)
                        if (kv.size == 2) {
                            val key = kv[0].trim()
                            val rawValue = kv[1].trim()
                            // Booleans are tested before integers and match without regard to
                            // case. "1.5", or a number outside Int range, stays a string.
                            val typedValue: Any = when {
                                rawValue.equals("true", true) -> true
                                rawValue.equals("false", true) -> false
                                rawValue.toIntOrNull() != null -> rawValue.toInt()
                                else -> rawValue
                            }
                            // If a key repeats, toMap keeps its last value.
                            key to typedValue
                        } else {
                            null
                        }
                    }
                    .toMap()
                (featureStatusProvider as FeatureStatusProviderImpl).setOverrides(overrides)

                // Login
                val idToken = extras.getString("idToken")?.takeIf { it.isNotBlank() }
                val activeOrganizationId =
                    extras.getString("orgId")?.takeIf { it.isNotBlank() }
                val userId =
                    extras.getString("userId")?.takeIf { it.isNotBlank() }
                // Sign-in happens only when all three values are present and non-blank.
                if (idToken != null && activeOrganizationId != null && userId != null) {
                    // Blocks the main thread until sign-in finishes, so the session exists before
                    // onActivityCreated runs at the end of onCreate.
                    runBlocking {
                        signInWithIdToken(idToken, userId, activeOrganizationId)
                    }
                }
            }
        }

        // A share in the launch intent waits until the start screen is decided (NavigateToRoot), whose
        // navigation would replace the sheet, as a launch deep link waits in uiState (pendingDeepLink): the
        // link leaves the intent before the nav host is made, which would open it at once, logged in or not.
        if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) launchShare = intent
        else intent.data?.let { mainViewModel.onActivityCreated(deepLink = it.toString(), extras = null); intent.data = null }

        // false registers for direct children of supportFragmentManager only, not for fragments
        // nested inside them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)

        val binding = ActivityMainBinding.inflate(layoutInflater)

        // Set the lifecycle owner to receive LiveData updates
        binding.lifecycleOwner = this

        binding.viewModel = mainViewModel

        setContentView(binding.root)

        // The host gets no top padding while the banner is visible, and is padded below the status
        // bar otherwise. The insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appFragmentHost) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = if (binding.globalBannerContainer.isVisible) 0 else systemBars.top)
            insets
        }

        // The listener reads the banner's visibility only when insets are dispatched, so each
        // change requests a new pass. distinctUntilChanged skips passes when the visibility has
        // not changed.
        globalBannerViewModel.uiStateFlow
            .map { it.isBannerVisible }
            .distinctUntilChanged()
            .onEach {
                // Re-dispatch insets when the banner visibility changes
                binding.root.requestApplyInsets()
            }
            .launchIn(lifecycleScope)

        // Handle one-off actions
        mainViewModel.eventFlow
            .onEach {
                // handleAction is an extension on the binding so it can reach root for snackbars.
                binding.handleAction(it)
            }
            .launchIn(lifecycleScope)

        mainViewModel.uiState
            .onEach {
                handleState(it)
            }
            .launchIn(lifecycleScope)

        // The result keys have to match the keys the dialogs use when they set their results.
        supportFragmentManager
            .setFragmentResultListener(
                "CallQualityRatingFragment",
                this,
            ) { _, result ->
                mainViewModel.onCallQualityRatingResult(result)
            }

        // The payload is cast to CallQualityIssueState.Issue.Type, so a missing payload or one of
        // another type throws.
        supportFragmentManager
            .setFragmentResultListener(
                "CallQualityIssueFragment",
                this,
            ) { _, result ->
                mainViewModel.onCallQualityIssueSelected(result.getSerializable("extraPayload") as CallQualityIssueState.Issue.Type)
            }

        // The payload may be null when no string was set.
        supportFragmentManager
            .setFragmentResultListener(
                "FeedbackFragment",
                this,
            ) { _, result ->
                mainViewModel.onCallQualityFeedbackSubmitted(result.getString("extraPayload"))
            }

        // Passing navController here forces its lazy lookup, which is safe only because
        // setContentView has already run.
        binding.globalBannerContainer.setup(
            lifecycle = lifecycle,
            scope = lifecycleScope,
            navController = navController,
            window = window,
            viewModel = globalBannerViewModel,
            googleApiAvailability = googleApiAvailability,
        )

        lifecycle.addObserver(
            GlobalBannerLifecycleObserver(binding.globalBannerContainer)
        )

        // Start the main nav
        mainViewModel.onActivityCreated(
            deepLink = intent.data?.toString(),
            extras = intent.extras,
        )
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Receives intents delivered to the running activity. getIntent() keeps the old intent, so the
     * new one is read from the parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIncomingIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        mainViewModel.resumed.value = false
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.resumed.value = true
    }

    /**
     * Shares go to the view model at once. The same path replays a launch share that was held
     * back.
     */
    private fun handleIncomingIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SEND,
            Intent.ACTION_SEND_MULTIPLE -> {
                val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                val sharedUris = intent.sharedUris()
                mainViewModel.handleOperatingSystemSharingAction(
                    sharedUris = sharedUris,
                    sharedText = sharedText,
                )
            }
            else -> {
                intent.data?.let {
                    // Clear the data so the deep link is handled only once
                    intent.data = null

                    mainViewModel.performDeepLinkNavigation(
                        DeepLink(it.toString()),
                    )
                }
            }
        }
    }

    /**
     * Executes one view effect. Every branch except ValidateNavigateRequest acts on navController,
     * the intent or the UI directly.
     */
    private fun ActivityMainBinding.handleAction(action: ViewEffect) {
        when (action) {
            is NavigateFromDeepLink -> when (val target = action.action) {
                is OperatingSystemSharingAction -> navController.navigate(Uri.parse(target.newConversationUri()))
                // A link opens the graph's destination that declares it (none: logged, not thrown).
                // A launch link (pendingDeepLink) comes before any main screen: the main screen is the root under it.
                // A main-screen link (quo://main?link=) starts over at the main screen with its link.
                is DeepLink -> target.link?.let {
                    if (it.startsWith("quo://main")) navController.navigate(ActionGlobalToMain(Uri.parse(it).getQueryParameter("link")))
                    else {
                        // getBackStackEntry throws when the main screen is not on the back stack.
                        // runCatching turns that into a check, so main is pushed first and sits
                        // beneath the linked screen.
                        if (runCatching { navController.getBackStackEntry(R.id.mainFragment) }.isFailure) navController.navigate(ActionGlobalToMain())
                        navController.safeNavigateToUri(Uri.parse(it))
                    }
                }
                else -> Unit
            }
            is MainActivityAction.ClearLaunchIntent -> {
                // Clears the consumed link and notification id so that later reads of this intent
                // no longer see them.
                intent.data = null
                intent.removeExtra("remoteNotificationId")
            }
            is ValidateNavigateRequest -> {
                // The view model compares the requested direction with the current destination and
                // decides whether a root navigation is needed.
                mainViewModel.navigateToRootIfNeeded(
                    destination = action.direction,
                    currentDestinationId = navController.currentBackStackEntry?.destination?.id,
                )
            }
            is MainActivityAction.NavigateToRoot -> {
                when (action.destination) {
                    RootDestination.Main -> {
                        // A launch link that opened the main screen meanwhile (NavigateFromDeepLink) keeps it, and what it opened over it.
                        if (runCatching { navController.getBackStackEntry(R.id.mainFragment) }.isFailure) navController.navigate(ActionGlobalToMain())
                        // The launch share is replayed only once the main screen is the root.
                        launchShare?.let { launchShare = null; handleIncomingIntent(it) }
                    }
                    // Popping app_navigation inclusively empties the whole back stack, so login
                    // becomes the only screen.
                    RootDestination.Onboarding -> navController.navigate(
                        Uri.parse("quo://login"),
                        navOptions { popUpTo(R.id.app_navigation) { inclusive = true } },
                    )
                }
            }
            is MainActivityAction.NavigateToUri -> {
                // clearBackStack pops everything above the main screen and keeps main itself,
                // because popUpTo is not inclusive here.
                val navOptions = if (action.clearBackStack) {
                    navOptions { popUpTo(R.id.mainFragment) }
                } else {
                    null
                }
                navController.navigate(Uri.parse(action.uri), navOptions)
            }
            is MainActivityAction.ShowAppReview -> {
                AppLogger.logDebug("MainActivity -> Showing app review dialog.")
                // The review screen opens 2 seconds after the effect arrives, and launchSingleTop
                // in showAppReview avoids stacking a second copy.
                runDelayed(2000L) { showAppReview() }
            }
            is ShowMessage12 -> {
                root.showSnackbar(action.message, null, -1)
            }
            is MainActivityAction.ShowFlexibleUpdate -> {
                navController.navigate(
                    Uri.parse("quo://application/in-app-update/flexible"),
                    navOptions { launchSingleTop = true },
                )
            }
            is MainActivityAction.ShowForceUpdate -> {
                startActivity(Intent(this@MainActivity, ForceUpdateActivity::class.java))
            }
            is MainActivityAction.ShowCallQualityRating -> {
                AppLogger.logDebug("MainActivity -> Showing call quality rating")
                navController.navigate(R.id.action_global_to_callQualityRating)
            }
            is MainActivityAction.ShowCallQualityThanks -> {
                // The thanks dialog is opened 100 ms later, like the feedback and issue screens
                // below, and not in the same pass as the effect.
                runDelayed(100L) { showCallQualityThanks(action) }
            }
            is MainActivityAction.ShowFeedback -> {
                runDelayed(100L) { showFeedback(action) }
            }
            is MainActivityAction.ShowCallQualityIssue -> {
                AppLogger.logDebug("MainActivity -> Showing call quality report issue")
                runDelayed(100L) { navController.navigate(ActionGlobalToCallQualityIssue(action.callId, action.participantId)) }
            }
            is MainActivityAction.DismissCallQualityDialogs -> {
                // Takes the first fragment of the activity as the host, whose child fragments are
                // the current destinations and dialogs.
                val childFragments = supportFragmentManager.fragments
                    .firstOrNull()
                    ?.childFragmentManager
                    ?.fragments
                if (childFragments != null) {
                    // Feedback is a navigation destination, so it is popped from the back stack
                    // and its pending feedback is dropped. The dialogs are dismissed while
                    // allowing state loss so this still works after the state has been saved.
                    if (childFragments.lastOrNull() is FeedbackFragment) {
                        navController.popBackStack()
                        mainViewModel.pendingUserCallQualityFeedback = null
                    }
                    childFragments.forEach { fragment ->
                        (fragment as? CallQualityRatingDialogFragment)?.dismissAllowingStateLoss()
                        (fragment as? CallQualityIssueDialogFragment)?.let {
                            it.dismissAllowingStateLoss()
                            // Reports None so the view model does not keep waiting for an issue
                            // choice.
                            mainViewModel.onCallQualityIssueSelected(CallQualityIssueState.Issue.Type.None)
                        }
                        (fragment as? CallQualityThanksForFeedbackDialogFragment)?.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun showAppReview() {
        navController.navigate(
            Uri.parse("quo://application/in-app-review"),
            navOptions { launchSingleTop = true },
        )
    }

    private fun showCallQualityThanks(action: MainActivityAction.ShowCallQualityThanks) {
        navController.navigate(
            R.id.action_global_to_callQualityThanksForFeedback,
            bundleOf("link" to action.url, "troubleshootTitle" to action.title),
        )
    }

    private fun showFeedback(action: MainActivityAction.ShowFeedback) {
        navController.navigate(
            R.id.action_global_to_feedback,
            bundleOf("title" to action.title, "inputPlaceholder" to action.inputPlaceholder),
        )
    }

    /**
     * The checks run in order of precedence: pending review, then blocked, then leaving pending
     * review. Each redirect returns early.
     */
    private fun handleState(state: MainUiState) {
        if (state.isPendingReview) {
            // Clears the whole graph so the user cannot go back past the pending-review screen,
            // and single-top stops repeated state emissions from stacking copies.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.app_navigation, inclusive = true)
                .build()
            navController.navigate(Uri.parse("quo://pendingReview"), navOptions)
            return
        }
        if (state.isBlocked) {
            navController.navigate(Uri.parse("quo://blocked"), null)
            return
        }
        // When neither flag is set, a user still on the pending-review screen is moved on to the
        // main screen.
        if (navController.currentBackStackEntry?.destination?.id == R.id.fragment_pending_review) {
            navController.navigate(R.id.action_pendingReview_toMain)
        }
    }
}
