package unnamed

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.main.MainActivityAction
import com.telmelia.models.account.Feedback.FeedbackType
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/*
 * Names that the main activity's view model (MainViewModel) reads, over the build's classes.
 */

/** The process-wide events (a user blocked, view effects for the UI). */
object AppEvents {
    /** The events, each received by one collector ([GlobalEvents.eventFlow]). */
    val events: Flow<AirDeviceEvent>
        get() = GlobalEvents.eventFlow
}

/** Runs use cases that take no parameters. */
object UseCaseRunner {
    /** Runs [useCase] once, with its default service context. */
    suspend fun <R> runOnce(useCase: UseCase<NoParams, R>): UseCaseResult<R> = useCase.invokeWithDefaults(NoParams)
}

/** The start screen of a logged-in user: the main screen. */
val NavigateHome: RootDestination
    get() = RootDestination.Main

/** The start screen of a logged-out user: onboarding. */
val NavigateLogin: RootDestination
    get() = RootDestination.Onboarding

/** Asks the user to describe a call quality issue: the screen's [title] and the input's [hint]. */
fun ShowIssueInputDialog(title: String, hint: String): MainActivityAction.ShowFeedback =
    MainActivityAction.ShowFeedback(title = title, inputPlaceholder = hint)

/** The thanks for call quality feedback, with the troubleshooting page at [url]. */
typealias ShowTroubleshootDialog = MainActivityAction.ShowCallQualityThanks

/** Feedback on a call: the user's [rating], its [type], the user's [text] and the call's [quality]. */
fun CallFeedback(rating: Int, type: FeedbackType, text: String?, quality: CallQuality?): Feedback =
    Feedback(rating, type, text, quality)

/**
 * A call's quality as sent with feedback: the call by its sid, the issues chosen, its length and
 * the time with warnings, whether the network dropped, and the audio devices and networks used.
 */
fun CallQuality(
    callSid: String,
    issues: List<*>,
    duration: Duration,
    warningsDuration: Duration,
    hasEncounteredNetworkInterruption: Boolean,
    audioDevices: List<*>,
    networkCallSegments: List<*>,
): CallQuality = CallQuality(
    CallSid(callSid),
    issues,
    duration,
    warningsDuration,
    hasEncounteredNetworkInterruption,
    audioDevices,
    ArrayList(networkCallSegments),
)
