/*
 * Packs fourteen unrelated deferred actions into one function object. The constructor captures
 * four values, and invoke picks a branch by caseId and casts each capture to the type that branch
 * expects. A caseId paired with captures of other types therefore fails with ClassCastException
 * only when invoked. Branches 0, 4, 10, 11 and 12 return a computed value, while the UI,
 * navigation and fragment branches return Unit. Because the object is itself a () -> Any?, callers
 * can store or pass it anywhere a plain lambda is expected.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.work.impl.foreground.SystemForegroundService
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.featurev2.tasklist.a11y.TaskRowA11yContract.Action
import com.telmelia.traceable.circuit.CircuitScope
import com.telmelia.voice.ContextHolder
import com.telmelia.voice.TwilioVoiceProvider
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet.VerificationFlowResult
import com.stripe.android.identity.networking.Resource
import com.stripe.android.identity.networking.models.IdNumberParam
import com.stripe.android.identity.networking.models.Requirement
import com.stripe.android.identity.networking.models.VerificationPage
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.StateFlow

/**
 * [caseId] 로 분기되는 `() -> Any?` 클로저 묶음.
 * 각 분기는 생성자로 받은 네 개의 캡처 값(first ~ fourth)을 사용한다.
 */
@OptIn(ExperimentalTime::class, ExperimentalUuidApi::class)
class ThunkFunction2(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Any? {

    /** 10번 분기용 생성자. 인자 순서가 캡처 순서와 다르다. */
    constructor(
        postData: CircuitScope,
        lastSocialActivityId: String?,
        builder: StateRegistry,
        socialActivity: Any?,
    ) : this(
        caseId = 10,
        first = postData,
        second = lastSocialActivityId,
        third = socialActivity,
        fourth = builder,
    )

    /**
     * (Branch 13, connecting an outgoing call, is ConnectCallAction.) Any caseId outside 0 to 13
     * falls through to the last branch, so that branch must match
     * whatever captures it is given. Side-effect branches return Unit, and the last one returns
     * null.
     */
    override fun invoke(): Any? = when (caseId) {
        // Unlike most branches this one returns a value: the result of formatting, with third and
        // fourth always passed together as one two-element array even when either is null.
        0 ->
            FormattedText.format(
                ((first as FormattedText).template) as String,
                second as String,
                arrayOf(third, fourth),
            )

        1 -> {
            val verificationPage = first as VerificationPage
            val context = second as Context
            val viewModel = third as com.stripe.android.identity.viewmodel.c
            val navController = fourth as RouteNavigator

            // The next destination is computed before the "debug" event is logged, and navigation
            // runs last, so the event is recorded before the screen changes.
            val nextDestination = Requirement.a(context, verificationPage.j0.c)
            com.stripe.android.identity.analytics.c.b(viewModel.h, "debug", null, 2)
            NavigationHelpers.navigate(navController, nextDestination)
            Unit
        }

        2 -> {
            val operation = first as androidx.fragment.app.g
            val container = second as ViewGroup
            val specialEffectsController = third
            // seekController is a Ref.ObjectRef so the caller holding the same reference can read
            // the TransitionSeekStart written here after invoke returns; it stays untouched when
            // no controller is created.
            val seekController = fourth as Ref.ObjectRef<Any?>
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Attempting to create TransitionSeekController")
            }
            // The result of operation.f.i is stored on operation.q in both outcomes, so a null
            // result also overwrites any earlier value there.
            val controller = operation.f.i(container, specialEffectsController)
            operation.q = controller
            if (controller == null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "TransitionSeekController was not created.")
                }
                // With no controller, operation.r is set to true and nothing is written to
                // seekController.
                operation.r = true
            } else {
                seekController.element = TransitionSeekStart(operation, specialEffectsController, container)
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Started executing operations from ${operation.d} to ${operation.e}",
                    )
                }
            }
            Unit
        }

        3 -> {
            // 대상과 리더를 잠시 바꿔 콘텐츠를 실행한 뒤 이전 상태로 되돌린다.
            val composer = first as ContentComposer
            val changeTarget = second as ChangeTarget
            val contentReader = third as ContentReader
            val entry = fourth as MovableContentEntry
            val recorder = composer.changeRecorder
            val previousTarget = recorder.target
            // Each saved value is restored in its own finally, innermost first, so the recorder
            // target, reader, group counts, pending groups and root-start flag all come back even
            // if invokeContent throws.
            try {
                recorder.target = changeTarget
                val previousReader = composer.reader
                val previousGroupCounts = composer.groupCounts
                val previousPendingGroups = composer.pendingGroups
                // Clearing group counts and pending groups means the content runs with none of the
                // outer values set; the finally below puts them back.
                composer.groupCounts = null
                composer.pendingGroups = null
                try {
                    composer.reader = contentReader
                    val previousRootStartPending = recorder.rootStartPending
                    try {
                        // rootStartPending is forced to false only for the duration of
                        // invokeContent.
                        recorder.rootStartPending = false
                        composer.invokeContent(entry.content, entry.locals, entry.parameter, true)
                    } finally {
                        recorder.rootStartPending = previousRootStartPending
                    }
                } finally {
                    composer.reader = previousReader
                    composer.groupCounts = previousGroupCounts
                    composer.pendingGroups = previousPendingGroups
                }
            } finally {
                recorder.target = previousTarget
            }
            Unit
        }

        4 -> {
            val countryState = first as ValueHolder<*>
            val usSsnState = second as MutableValue<*>
            val sgNricState = third as MutableValue<*>
            val brCpfState = fourth as MutableValue<*>
            // Returns an IdNumberParam only when the chosen country's field passes its check,
            // otherwise null. For example, country "BR" with "12345678901" (11 characters) gives
            // IdNumberParam("BR", null, "12345678901"). A 10-character value gives null, as do a
            // country other than US, SG or BR and a null country.
            when (countryState.value as String?) {
                "US" -> if ((usSsnState.value as String).length == 4) {
                    // US accepts exactly four characters and, unlike SG and BR, passes the value
                    // as the second argument.
                    IdNumberParam("US", usSsnState.value as String)
                } else null

                "SG" -> if (!(sgNricState.value as String).isBlank()) {
                    IdNumberParam("SG", null, sgNricState.value as String)
                } else null

                "BR" -> if ((brCpfState.value as String).length == 11) {
                    IdNumberParam("BR", null, brCpfState.value as String)
                } else null

                else -> null
            }
        }

        5 -> {
            val viewModel = first as com.stripe.android.identity.viewmodel.c
            val goBackTo = second as RouteArguments
            val identityActivity = third
            val navController = fourth as HostRouteNavigator
            // The "error" event is logged before either path, so it is sent whether the flow fails
            // or navigates back.
            com.stripe.android.identity.analytics.c.b(viewModel.h, "error", null, 2)
            if (NavigationHelpers.readBoolean(goBackTo, "shouldFail")) {
                // When viewModel.Q.d() yields no Throwable, a generic IllegalStateException is
                // reported instead, so the failure result always carries a cause.
                val throwable = viewModel.Q.d() as Throwable?
                    ?: IllegalStateException("Unknown verification error")
                // hasFallbackUrl is null when there is no resource or page; otherwise it is true
                // or false depending on whether the page's x is non-null.
                val hasFallbackUrl = ((viewModel.K.d() as Resource<*>?)?.e as VerificationPage?)
                    ?.let { it.x != null }
                com.stripe.android.identity.analytics.a.n(
                    viewModel.g,
                    false,
                    null,
                    hasFallbackUrl,
                    throwable,
                    viewModel.c0,
                    26,
                )
                (identityActivity as IdentityActivity).y(VerificationFlowResult.Failed(throwable))
            } else {
                val destination = NavigationHelpers.readString(goBackTo, "goBackButtonDestination")
                if (destination != "UnexpectedRoute") {
                    // 목적지 라우트가 맨 위에 오거나 더 이상 뒤로 갈 수 없을 때까지 뒤로 이동한다.
                    var continueEscape = true
                    while (continueEscape) {
                        val top = navController.backStack.peek()
                        // Any query after '?' is dropped before comparing, so a top route
                        // "consent?step=2" matches the destination "consent". The loop also stops
                        // when navigateBack returns false, even if the destination was never
                        // reached.
                        val currentRoute = (top?.destination?.route as String?)?.substringBefore('?')
                        if (currentRoute == destination) break
                        continueEscape = BackNavigation.navigateBack(navController, viewModel)
                    }
                } else {
                    // The value "UnexpectedRoute" skips the back-stack walk and goes straight to
                    // the default start destination.
                    NavigationHelpers.navigate(navController, DefaultDestinations.start)
                }
            }
            Unit
        }

        6 -> {
            val newCurrentPage = first as Number
            val currentState = second as CarouselPositionState
            val newPageOffsetFraction = third as Number
            val targetState = fourth as CarouselTarget
            // Nothing is written when both page and offset fraction equal the stored ones, so
            // repeated calls with the same position do not mark the state for relayout.
            if (newCurrentPage != currentState.currentPage || newPageOffsetFraction != currentState.offsetFraction) {
                currentState.currentPage = newCurrentPage
                currentState.offsetFraction = newPageOffsetFraction
                val pageCount = currentState.pageCount
                // New layout info is built from the target, the existing page count and the new
                // position; the state is then marked as scrolling, not settled and needing layout.
                currentState.layoutInfo = CarouselLayoutInfo(
                    targetState,
                    pageCount,
                    newCurrentPage,
                    newPageOffsetFraction,
                    null,
                )
                (currentState.scrollFlags.inProgress as SnapshotValue<Boolean>).value = true
                currentState.settled = false
                currentState.needsLayout = true
            }
            Unit
        }

        7 -> {
            val onTrailingIconClick = first as (Any?) -> Any?
            val snackbarData = second as SnackbarEvent
            val onEventState = third as ValueHolder<*>
            val trailingIconTimestampTracker = fourth as MutableValue<Any?>
            // Calls run in this order: the click callback receives the snackbar data first. Next,
            // the handler currently held by onEventState, read at call time, receives the cleared
            // event. Only then is the tracker reset to an empty value.
            onTrailingIconClick.invoke(snackbarData)
            (onEventState.value as (Any?) -> Any?).invoke(InputEvents.cleared)
            trailingIconTimestampTracker.value = InputFieldValue(6, "", 0L)
            Unit
        }

        8 -> {
            val callback = first as androidx.compose.material3.d0
            val showTitleItemContainer = second as ContainerSlot
            val showOptionsContainer = third as ContainerSlot
            val showListContainer = fourth as ContainerSlot
            // Copies the three slots onto the callback fields e, f and c; each assignment replaces
            // whatever the field held before.
            callback.e = showTitleItemContainer
            callback.f = showOptionsContainer
            callback.c = showListContainer
            Unit
        }

        9 -> {
            val bindResult = first as ContactSection
            val contactAdapterViewHolder = second as NewConversationBinding
            val contactsToBind = third as List<*>?
            val listener = fourth as NewConversationFragment
            val contactListRecyclerView = contactAdapterViewHolder.contactList
            // The click listener combines the binding and the fragment, and a null contact list is
            // passed through unchanged to bindContacts.
            val targetFrom = ContactClickListener(contactAdapterViewHolder, listener)
            CommonExtensions.bindContacts(bindResult, contactListRecyclerView, targetFrom, contactsToBind)
            Unit
        }

        10 -> {
            val postData = first as CircuitScope
            val lastSocialActivityId = second as String?
            val builder = fourth as StateRegistry
            val socialActivity = third
            // The value restored from builder is used when lastSocialActivityId is non-null and
            // restore returns non-null; otherwise socialActivity is used, so a null id never
            // touches builder.
            val cached = lastSocialActivityId?.let { builder.restore(it) } ?: socialActivity
            // postData is passed as both the first and third argument, and the wrapped result is
            // what invoke returns.
            TraceHelpers.wrap(postData, cached, postData)
        }

        11 -> {
            val transform = first as (Any?, Any?, Any?) -> Any?
            val state1 = second as StateFlow<Any?>
            val state2 = third as StateFlow<Any?>
            val state3 = fourth as StateFlow<Any?>
            // Reads each StateFlow's current value once at invoke time without collecting, so
            // later emissions are not seen until the function is invoked again; the transform's
            // result is returned.
            transform.invoke(state1.value, state2.value, state3.value)
        }

        12 -> {
            val action = first as Action
            val rowKey = second as (Any?) -> Any?
            val card = third as TaskRowModel
            val finish = fourth as () -> Any?
            when (action.ordinal) {
                0 -> { rowKey.invoke(TaskCompletionChange(card.id, true)); true }
                1 -> { rowKey.invoke(TaskCompletionChange(card.id, false)); true }
                2 -> { finish.invoke(); true }
                else -> { BranchErrors.noBranchMatched(); null }
            }
        }

        else -> {
            val activeWorkInfo = first as ForegroundUpdater
            val id = second as UUID
            val foregroundInfo = third as ForegroundNotification
            val applicationContext = fourth as Context
            val stringId = id.toString()
            // The work spec is looked up by the UUID's string form; a missing spec or one in a
            // finished state takes the failure path, and nothing is started.
            val workSpec = activeWorkInfo.workSpecs.find(stringId)
            if (workSpec == null || workSpec.state.isFinished()) {
                StateErrors.fail(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
                )
            } else {
                val processor = activeWorkInfo.processor
                // Moving the worker and starting the foreground service happen under
                // processor.lock. Code that synchronizes on the same lock therefore sees the
                // remove from enqueuedWorkers and the put into foregroundWorkers together.
                synchronized(processor.lock) {
                    WorkLogger.get().info(
                        WorkProcessor.TAG,
                        "Moving WorkSpec ($stringId) to the foreground",
                    )
                    val workRunId = processor.enqueuedWorkers.remove(stringId) as androidx.work.impl.d?
                    if (workRunId != null) {
                        // A wake lock is created and acquired only when the processor has none, so
                        // several workers moved to the foreground share one lock.
                        if (processor.wakeLock == null) {
                            val newWakeLock = WakeLockFactory.create(processor.appContext)
                            processor.wakeLock = newWakeLock
                            newWakeLock.acquire()
                        }
                        processor.foregroundWorkers[stringId] = workRunId
                        val promise = ForegroundIntents.startForeground(
                            processor.appContext,
                            CommonExtensions.generationalId(workRunId.a),
                            foregroundInfo,
                        )
                        processor.appContext.startForegroundService(promise)
                    }
                }
                // Outside the lock, startService sends SystemForegroundService an ACTION_NOTIFY
                // intent. It carries the notification, its id and service type, plus the work spec
                // id and generation.
                val workGenerationalId = CommonExtensions.generationalId(workSpec)
                val promise = Intent(applicationContext, SystemForegroundService::class.java)
                promise.action = "ACTION_NOTIFY"
                promise.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                promise.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType)
                promise.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                promise.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId)
                promise.putExtra("KEY_GENERATION", workGenerationalId.generation)
                applicationContext.startService(promise)
            }
            // Returns null after whichever path completes.
            null
        }
    }
}
