/*
 * Runs one of many unrelated small jobs, chosen by taskId, taking its two inputs from payload and
 * target. Each branch casts those fields to its own types, so a mismatch between the id and the
 * values throws ClassCastException when run() executes. The two secondary constructors fix the id
 * at 22 for emoji search list updates and at 10 for on-screen bounds. The jobs include Datadog and
 * Kronos NTP clock setup, Crashlytics user id updates, thread setup wrappers, camera surface
 * wiring, emoji drawing, fragment strict mode violations and scheduler job completion. Any id
 * outside 0 to 28 falls into the job-finishing branch.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.EmojiView
import androidx.fragment.app.strictmode.Violation
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.internal.time.DatadogNtpEndpoint
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.gson.JsonObject
import com.telmelia.R
import java.io.IOException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.function.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext

class TaskRunnable2(
    val taskId: Int,
    val payload: Any?,
    val target: Any?
) : Runnable {
    /**
     * The emoji list becomes the payload and the adapter the target, for branch 22.
     */
    constructor(adapter: EmojiSearchAdapter, items: List<*>) : this(22, items, adapter)
    /**
     * The view becomes the payload and the rect the target, for branch 10.
     */
    constructor(transitionImpl: ViewTransitionImpl, container: View, converted: Rect) : this(10, container, converted)
    override fun run() {
        when (taskId) {
            // Sends one value per holder into its channel. trySend does not suspend, and the value
            // depends on the controller's check against the tracker's current state.
            0 -> {
                val state = target as ConstraintTracker
                (payload as List<ConstraintChannelHolder>).forEach { piece ->
                    piece.scope.channel.trySend(
                        if (piece.controller.d(state.currentState)) ConstraintsNotMet(piece.controller.c()) else EmptySingleton
                    )
                }
            }
            1 -> {
                val component = payload as SdkCoreFeature
                val baseContext = target as Context
                val logger = component.internalLogger
                // Device-protected storage can be read before the user unlocks the device. The
                // base context is used when no such context is returned.
                val context = baseContext.createDeviceProtectedStorageContext() ?: baseContext
                // The four Datadog NTP endpoints are turned into the host list given to the NTP
                // service.
                val ntpHosts = listOf(
                    DatadogNtpEndpoint.NTP_0,
                    DatadogNtpEndpoint.NTP_1,
                    DatadogNtpEndpoint.NTP_2,
                    DatadogNtpEndpoint.NTP_3,
                ).map { it.c }

                val syncListener = SyncRemoteManagerHelper(logger, 1)
                val requestTimeout = NtpDefaults.requestTimeoutMs
                val maxResponseTime = NtpDefaults.maxNtpResponseTimeMs
                val deviceClock = ActivityStatusMapper(21)
                // The Kronos cache keeps its state in this private preferences file through the
                // instance id store.
                val pref = context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
                val preferenceStore = InstanceIdStore(Objects.requireNonNull(pref))
                val sntpClient = com.lyft.kronos.internal.ntp.a(
                    deviceClock,
                    ComposeSnippetHelpers(),
                    SuggestionRequestAdapter()
                )
                val cache = CategorySuggestionRequest(20, preferenceStore, deviceClock)
                val ntpService = com.lyft.kronos.internal.ntp.c(
                    sntpClient, deviceClock, cache, syncListener, ntpHosts, requestTimeout, 300000L, 1800000L, maxResponseTime
                )
                val clock = NtpClock(ntpService, deviceClock)

                // An IllegalStateException from the first service call is logged to maintainers at
                // ERROR level and swallowed, so both clocks below are still assigned.
                try {
                    ntpService.d()
                } catch(ex: IllegalStateException) {
                    val errorMsg = DispatchingLambda(18)
                    ConversionUtils.log(component.internalLogger, InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, errorMsg, ex, null, 48)
                }
                // The feature receives two clocks over the same service: a logging wrapper and the
                // plain NTP clock.
                component.kronosClock = LoggingNtpClock(clock, logger)
                component.ntpClock = clock
            }
            2 -> {
                val b = payload as com.google.firebase.crashlytics.internal.common.a
                b.c(target as String, false)
            }
            // Sets the crash-reporting user id. The sanitizer is called with a limit of 1024.
            3 -> {
                val core = payload as CrashReportingCore
                val userId = target as String
                val metadata = core.controller.userMetadata
                val sanitized = KeyValueSanitizer.sanitize(1024, userId)
                val reference = metadata.userIdReference as AtomicMarkableReference<String?>
                // The compare and set run under the reference's lock. If the sanitized id equals
                // the current one, run() returns and no write is queued. Otherwise the new id is
                // stored with its mark set to true.
                synchronized(reference) {
                    val current = (metadata.userIdReference as AtomicMarkableReference<String?>).reference
                    if (sanitized == current) {
                        return
                    }
                    (metadata.userIdReference as AtomicMarkableReference<String?>).set(sanitized, true)
                }
                (metadata.workers as com.google.firebase.crashlytics.internal.concurrency.a).b.a(MetadataWriteTask(metadata, 15))
            }
            // Applies the factory's priority, and its StrictMode policy when one is present, to
            // whichever thread runs this branch, then runs the task on that thread. A null policy
            // leaves the thread's policy as it was.
            4 -> {
                val factory = payload as NamedThreadFactory2
                val task = target as Runnable
                Process.setThreadPriority(factory.threadPriority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            // Does nothing unless a feature is registered under "rum". If one is, it reads that
            // feature's state and logs an INFO message aimed at the user.
            5 -> {
                val core = payload as ConstraintTrackerHolder
                val configuration = target as SdkConfiguration
                val feature = core.features["rum"] as FeatureScope?
                if (feature != null) {
                    val maxBatchSize: BatchSize = configuration.coreConfig.batchSize
                    val rumScope = feature as RumFeatureScope
                    OutlinedHelpers.useValue(rumScope.state.get())
                    ConversionUtils.log(rumScope.internalLogger, InternalLogger.Level.INFO, InternalLogger.Target.USER, RumMessage(rumScope, 0), null, null, 56)
                }
            }
            // Merges the given map into the user properties held by the core's user info provider.
            6 -> {
                val core = payload as ConstraintTrackerHolder
                val extraInfo = target as Map<*, *>
                core.coreFeature().userInfoProvider.addUserProperties(extraInfo)
            }
            // Runs only when a crash log is pending. An event is sent only when a last view event
            // also exists and the "rum" feature is present. With no "rum" feature, an INFO message
            // is logged instead.
            7 -> {
                val handler = payload as NdkCrashHandler
                val core = target as ConstraintTrackerHolder
                (handler.lastCrashLog as NdkCrashLog?)?.let { crashDetails ->
                    val lastViewEvent = handler.lastViewEvent as JsonObject?
                    val signalNameStr = crashDetails.signalName as String
                    // Locale.US keeps the message text independent of the device locale.
                    val msg = String.format(Locale.US, "NDK crash detected with signal: %s", signalNameStr)
                    if (lastViewEvent != null) {
                        val rumMonitor = core.features["rum"] as FeatureScope?
                        if (rumMonitor != null) {
                            val userExtraAttributes = mapOf(
                                "type" to "ndk_crash",
                                "sourceType" to (handler.sourceType as String),
                                "timestamp" to crashDetails.timestamp,
                                "timeSinceAppStartMs" to crashDetails.timeSinceAppStartMs,
                                "signalName" to signalNameStr,
                                "stacktrace" to crashDetails.stacktrace,
                                "message" to msg,
                                "lastViewEvent" to lastViewEvent
                            )
                            (rumMonitor as RumFeatureScope).sendEvent(userExtraAttributes)
                        } else {
                            ConversionUtils.log(handler.internalLogger as SdkInternalLogger, InternalLogger.Level.INFO, InternalLogger.Target.USER, CoreMessageLambda(7), null, null, 56)
                        }
                    }
                    // Both fields are cleared whenever a crash log was present, even if no event
                    // was sent. A later run then finds nothing and reports the same crash only
                    // once.
                    handler.lastViewEvent = null
                    handler.lastCrashLog = null
                }
            }
            8 -> {
                DefaultAudioSink.a(payload as AudioTrack, target as ConditionVariable)
            }
            9 -> {
                val c = payload as androidx.fragment.app.h
                val t = target as androidx.fragment.app.d0
                c.a(t)
            }
            10 -> {
                val c = payload as View
                val r = target as Rect
                // Fills the rect with the view's bounds on screen. The rect is the first argument.
                ViewTransitionImpl.getBoundsOnScreen(r, c)
            }
            11 -> {
                val p = payload as androidx.fragment.app.g
                val b = target as ViewGroup
                // Each operation whose view is non-null has its member called with that view and
                // the container. Operations without a view are skipped.
                for (info in p.c) {
                    val operation = (info as OperationInfo).operation
                    val view = operation.c.view
                    if (view != null) {
                        operation.a.a(view, b)
                    }
                }
            }
            12 -> {
                val processor = payload as SingleSurfaceProcessor
                val output = target as SurfaceOutputHandle
                // Obtains the output's surface on the GL executor with a close callback, registers
                // it with the renderer, then records the output-to-surface pair.
                val frame = output.getSurface(processor.glExecutor, SurfaceCloseCallback(1, processor, output))
                processor.renderer.registerOutputSurface(frame)
                processor.outputSurfaces.put(output, frame)
            }
            13 -> {
                val processor = payload as SingleSurfaceProcessor
                val request = target as SurfaceRequestHandle
                // Counts one more input before the surface is built.
                processor.inputCount++
                val renderer = processor.renderer
                // Both checks must pass, so this branch has to run on the renderer's GL thread
                // after initialization. The SurfaceTexture below is created on the renderer's
                // texture name.
                GlChecks.checkInitialized(true, renderer.initialized as AtomicBoolean)
                GlChecks.checkGlThread(renderer.glThread as Thread)
                val surfaceTexture = SurfaceTexture(renderer.textureName)
                val resolution = request.resolution
                // The buffer takes the requested resolution. For example, a 1920x1080 request
                // gives a 1920x1080 buffer.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                val executor = processor.glExecutor
                request.setTransformationListener(executor, TransformationListener(20, processor, request))
                request.provideSurface(surface, executor, SurfaceResultConsumer(processor, request, surfaceTexture, surface))
                // The frame listener is attached after the surface is provided, and its callbacks
                // arrive on the processor's GL handler.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            14 -> {
                val deferrableSurface = payload as DeferrableSurfaceHandle
                val stackTrace = target as String
                try {
                    // Blocks until the surface's termination completes. On success the total count
                    // drops by one and the termination is logged.
                    deferrableSurface.terminationFuture.get()
                    DeferrableSurfaceHandle.totalCount.decrementAndGet()
                    DeferrableSurfaceHandle.usedCount.get()
                    deferrableSurface.logTermination()
                } catch (throwable: Exception) {
                    // The stack trace passed in as the target is added to the log to show where
                    // the surface came from.
                    ImageHelper.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$stackTrace"
                    )
                    // closed and useCount are read while holding the surface's lock, and the
                    // failure is rethrown as IllegalArgumentException with the original as its
                    // cause.
                    synchronized(deferrableSurface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with " +
                                        "unexpected exception.",
                                deferrableSurface,
                                deferrableSurface.closed,
                                deferrableSurface.useCount
                            ),
                            throwable
                        )
                    }
                }
            }
            15 -> {
                val callable = payload as Callable<*>
                val future = (target as TypedHolder).value as CallbackFuture
                // The future completes with the callable's result or with its Exception. Errors
                // are not caught and leave the future unset.
                try { future.set(callable.call()) } catch(throwable: Exception ) { future.setException(throwable) }
            }
            16 -> {
                val fpr = payload as PerfPreferencesCache
                val context = target as Context?
                if (fpr.sharedPreferences == null && context != null) {
                    fpr.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            17 -> {
                val dispatcher = payload as SerialExecutor
                val r = target as Runnable
                // The runnable is scheduled only if the queue accepts it. A rejected offer fails
                // through CoroutineErrors with the enqueue message.
                if (dispatcher.tasks.offer(r)) {
                    dispatcher.scheduleNext()
                } else {
                    CoroutineErrors.throwIllegalStateMessage("cannot enqueue any more runnables")
                }
            }
            18 -> {
                DownloadHelper.c(payload as DownloadHelper, target as IOException)
            }
            19 -> {
                DownloadHelper.f(payload as DownloadHelper, target as DownloadHelper.Callback)
            }
            20 -> {
                val processor = payload as DualSurfaceProcessor
                val onTextureUpdateParams = target as SurfaceRequestHandle
                // Works like branch 13 but with two textures. The request's primary flag picks
                // which texture name, field and listener setup apply.
                processor.inputCount++
                val externalTextureManager = processor.renderer

                val requestOesTexture = onTextureUpdateParams.primary
                val resolution = onTextureUpdateParams.resolution

                GlChecks.checkInitialized(true, externalTextureManager.initialized as AtomicBoolean)
                GlChecks.checkGlThread(externalTextureManager.glThread as Thread)
                // For example, primary true gives the primary texture, stores it in
                // primarySurfaceTexture and attaches no frame listener. Primary false uses the
                // secondary texture, which is the one attached to the GL handler below.
                val surfaceTextureHandle =
                    if (requestOesTexture) externalTextureManager.primaryTextureName else externalTextureManager.secondaryTextureName
                val surfaceTexture = SurfaceTexture(surfaceTextureHandle)
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                val params = DualSurfaceResultConsumer(processor, surfaceTexture, surface)
                // Unlike branch 13, no transformation listener is set here.
                onTextureUpdateParams.provideSurface(surface, processor.glExecutor, params)
                if (requestOesTexture) processor.primarySurfaceTexture = surfaceTexture
                else {
                    processor.secondarySurfaceTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            21 -> {
                val processor = payload as DualSurfaceProcessor
                val output = target as SurfaceOutputHandle
                // Same wiring as branch 12, with close callback id 2 for the dual processor.
                val frame = output.getSurface(processor.glExecutor, SurfaceCloseCallback(2, processor, output))
                processor.renderer.registerOutputSurface(frame)
                processor.outputSurfaces.put(output, frame)
            }
            22 -> {
                val emojis = payload as List<*>
                val adapter = target as EmojiSearchAdapter
                // The old items are copied before the new list is installed. The diff then
                // compares old with new and sends its updates through a holder that wraps the
                // adapter.
                val currentList = ArrayList(adapter.items as Collection<*>)
                adapter.items = emojis
                val comparator = DispatchFunction1(3)
                AppUtils2.calculateDiff(ListDiffCallback(currentList, emojis, comparator)).dispatchUpdatesTo(
                    TypedHolder(adapter, 2)
                )
            }
            23 -> {
                val result = payload as CharSequence?
                val view = target as EmojiView

                // A null result clears the view's drawing to transparent and returns without
                // invalidating.
                if (result == null) {
                    view.i.eraseColor(Color.TRANSPARENT)
                    return
                }

                // Draws only when the result still equals the view's n value. Otherwise nothing is
                // drawn, but invalidate still runs.
                if (result == view.n) {
                    // When the picker flag is set, the text is processed by EmojiCompat, falling
                    // back to the raw text when processing returns null.
                    val processed =
                        if (EmojiPickerView.l0) EmojiCompatHandle.get().process(0, result.length, 0, result) ?: result
                        else result

                    // The missing-variant check runs only when the view's c flag is set. It fails
                    // with a state error if the bundled emoji list has not been loaded.
                    val emojiMatchesMissingEmoji = if (view.c) {
                        val emojisMissingVariants = androidx.emoji2.emojipicker.a.c
                        if (emojisMissingVariants != null) {
                            result in emojisMissingVariants
                        } else {
                            CoroutineErrors.throwIllegalStateMessage("BundledEmojiListLoader.load is not called or complete")
                            return
                        }
                    } else false

                    val paint = view.e

                    with(view) {
                        i.eraseColor(Color.TRANSPARENT)
                        val canvas = Canvas(i)

                        // Spanned text is laid out centered across the canvas width. Plain text is
                        // centered by hand: with a canvas width of 100 and a text width of 60,
                        // drawing starts at x = 20. The baseline at -fontMetrics.top places the
                        // glyph tops at the canvas top.
                        if (processed is Spanned) {
                            val staticLayoutBuilder = StaticLayout.Builder.obtain(
                                processed, 0, processed.length, paint, canvas.width
                            )
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setLineSpacing(0f /* add */, 1f)
                                .setIncludePad(false)
                            val layout = staticLayoutBuilder.build()
                            layout.draw(canvas)
                        } else {
                            val textWidth = paint.measureText(processed, 0, processed.length)
                            canvas.drawText(
                                processed,
                                0,
                                processed.length,
                                (canvas.width - textWidth) / 2f,
                                -paint.fontMetrics.top,
                                paint
                            )
                        }
                        // The indicator sits in the bottom-right corner. On a 100x100 canvas with
                        // 10x6 dimensions, its bounds are Rect(90, 94, 100, 100).
                        if (emojiMatchesMissingEmoji) {
                            context.getDrawable(R.drawable.variant_availability_indicator)
                                ?.apply {
                                    val right = canvas.width
                                    val bottom = canvas.height
                                    val spaceWidth =
                                        context.resources.getDimensionPixelSize(R.dimen.variant_availability_indicator_width)
                                    val spaceHeight =
                                        context.resources.getDimensionPixelSize(R.dimen.variant_availability_indicator_height)
                                    setBounds(
                                        Rect(
                                            right - spaceWidth,
                                            bottom - spaceHeight,
                                            right,
                                            bottom
                                        )
                                    )
                                }!!.draw(canvas)
                        }
                        // The content description is built from the emoji string resource filled
                        // with the view's n value.
                        contentDescription = context.getString(R.string.emoji_content_desc, n)
                    }
                }
                view.invalidate()
            }
            // Logs the fragment strict mode violation, then throws it so it propagates out of
            // run().
            24 -> {
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in " + (payload as String),
                    target as Violation,
                )
                throw target as Violation
            }
            25 -> {
                HandlerContext.B(payload as CancellableContinuation<*>, target as HandlerContext)
            }
            26 -> {
                val restoredHead = payload as HeadNode
                val currentHead = target as HeadNode?

                restoredHead.detach()
                currentHead?.detach()

            }
            27 -> {
                val producer = payload as ValueProducer
                val callback = target as ResultCallback<Any?>

                // Because onSuccess runs inside the try block, an exception thrown by onSuccess
                // itself is also passed to onError.
                try {
                    callback.onSuccess(producer.produce())
                } catch (ex: Exception) {
                    callback.onError(ex)
                }
            }
            28 -> {
                val consumer = payload as Consumer<Any?>
                val key = target as EventPayload
                // Hands the event payload to the consumer unchanged.
                consumer.accept(key)
            }
            else -> {
                val jobService = payload as JobInfoSchedulerService
                val params = target as JobParameters
                JobInfoSchedulerService.c
                // Reports the job as finished. Passing false tells the scheduler not to reschedule
                // it.
                jobService.jobFinished(params, false)
            }
        }
    }
}
