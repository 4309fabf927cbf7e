/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction,
 * and casts target to the class that branch expects. Both values are fixed once built, so an
 * instance performs the same branch on every run. A target whose runtime class does not match its
 * type fails with ClassCastException only when run() executes. Branches cover activity recreation,
 * a spring animation frame loop, camera, file cleanup, feature flag and fragment transition
 * callbacks. Types 0 through 28 each have their own branch, and any other value falls into the
 * last one.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import com.datadog.android.api.InternalLogger
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.slider.Slider
import com.google.gson.JsonObject
import java.io.File
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class DispatchRunnable8(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Runnable {

    /**
     * Always selects branch 23, which inspects the client's e collection; the list argument is not
     * stored and plays no part in the dispatch.
     */
    constructor(client: com.launchdarkly.sdk.android.e, list: ArrayList<*>) : this(client, 23)

    override fun run() {
        when (type) {
            0 -> (this.target as androidx.compose.ui.platform.a).b()
            1 -> {
                val activity = this.target as Activity
                // A finishing activity is left alone; every recreate path below sits inside this
                // check.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreateHelper.mainHandler
                    val recreateMethod = ActivityRecreateHelper.relaunchMethod
                    // From API 28 the platform recreate is called directly, with no reflection.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else {
                        // The reflective path is tried only when the helper holds the members it
                        // needs: on API 26 and 27 relaunchMethod must be present, and at least one
                        // of stopMethod or legacyStopMethod must be non-null. Otherwise control
                        // falls through to the plain recreate below.
                        if (((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || recreateMethod != null) &&
                            (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                // Both reflective reads must give non-null values; if either is
                                // null the block is skipped and the plain recreate at the end runs
                                // instead.
                                val resources = ActivityRecreateHelper.tokenField[activity]
                                if (resources != null) {
                                    val mainThread = ActivityRecreateHelper.mainThreadField[activity]
                                    if (mainThread != null) {
                                        val app = activity.application
                                        // The callbacks object is registered before the recreate
                                        // starts, and a task built from it and the token value is
                                        // queued on the main handler ahead of the recreate.
                                        val callbacks = RecreateLifecycleCallbacks(activity).also { app.registerActivityLifecycleCallbacks(it) }
                                        handler.post(PairDispatchRunnable(1, callbacks, resources))
                                        // Only API 26 and 27 invoke relaunchMethod reflectively on
                                        // the main thread object, passing the token and fixed
                                        // null, zero and false arguments; older levels call
                                        // recreate while the callbacks are registered.
                                        val isAfterResume = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                                        try {
                                            if (isAfterResume) {
                                                recreateMethod!!.invoke(mainThread, resources,
                                                    null, null, 0, false, null, null,
                                                    false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Unregistering is posted rather than done inline, so
                                            // the callbacks stay registered until the handler
                                            // reaches this task; the finally posts it whether or
                                            // not the recreate threw.
                                            handler.post {
                                                app.unregisterActivityLifecycleCallbacks(callbacks)
                                            }
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is not recreated twice.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // Ignore, falling back to normal recreate call.
                            }
                        }
                        // Reached when the needed members are missing, a reflective read is null,
                        // or anything in the try threw, including a failed invoke.
                        activity.recreate()
                    }
                }
            }
            2 -> {
                val view = this.target as androidx.compose.ui.platform.e
                // Each call runs inside its own trace section, and the finally blocks pair every
                // beginSection with endSection even when the call throws; F0 is cleared only when
                // both calls return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    view.n.u(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    view.n()
                } finally {
                    Trace.endSection()
                }
                view.F0 = false
            }
            // The safe call skips finish when h is null.
            3 -> (this.target as androidx.compose.foundation.text.contextmenu.internal.a).h?.finish()
            4 -> {
                kotlin.run {
                    // Steps every registered spring animation by one frame, using the same
                    // frameTimeMillis for all of them, and posts the next frame while any remain.
                    val controller = (this.target as AnimationFrameScheduler).holder.value as AnimationFrameScheduler
                    val frameTimeMillis = SystemClock.uptimeMillis()
                    val animationHandlers = controller.animations
                    // delayedStartTimes maps an animation to a start time; while that time has not
                    // passed, the animation is skipped this frame.
                    val mOnEnd = controller.delayedStartTimes
                    val ignoredAnimationTime = SystemClock.uptimeMillis()
                    var i = 0
                    while (i < animationHandlers.size) {
                        val animation = animationHandlers[i] as SpringMotion?
                        if (animation != null) {
                            val endTime = mOnEnd[animation] as Long?
                            if (endTime != null) {
                                // A start time equal to now still counts as pending: start 1000 at
                                // now 1000 is skipped, and at now 1001 the entry is removed and
                                // the animation stepped.
                                if (endTime >= ignoredAnimationTime) {
                                    i++
                                    continue
                                }
                                mOnEnd.remove(animation)
                            }
                            val lastTime = animation.lastFrameTime
                            // A zero lastFrameTime marks the first frame: only the time is
                            // recorded and the current value pushed, with no physics step, so the
                            // first interval is measured from this frame.
                            if (lastTime == 0L) {
                                animation.lastFrameTime = frameTimeMillis
                                animation.setPropertyValue(animation.value)
                            } else {
                                animation.lastFrameTime = frameTimeMillis
                                val callback = SpringMotion.frameScheduler()
                                val userDelay = callback.durationScale
                                // Elapsed time is divided by the duration scale: 16 ms at scale
                                // 0.5 gives 32, and at 2.0 gives 8. A scale of 0 gives
                                // Int.MAX_VALUE, so the step below runs with a huge interval.
                                val time =
                                    if (userDelay == 0.0f) Int.MAX_VALUE.toLong() else ((frameTimeMillis - lastTime) / userDelay).toLong()
                                val hasEnded: Boolean
                                // hasEnded is assigned exactly once on each path; the labeled
                                // returns leave only this inner block, not run().
                                run {
                                    val minimumVisibleChange = animation.endRequested
                                    val maxValue = animation.pendingFinalPosition
                                    // A requested end skips the physics step: any pending final
                                    // position is applied first, with Float.MAX_VALUE meaning
                                    // none, then the value snaps to the final position with zero
                                    // velocity.
                                    if (minimumVisibleChange) {
                                        if (maxValue != Float.MAX_VALUE) {
                                            animation.spring.finalPosition = maxValue.toDouble()
                                            animation.pendingFinalPosition = Float.MAX_VALUE
                                        }
                                        animation.value = animation.spring.finalPosition.toFloat()
                                        animation.velocity = 0.0f
                                        animation.endRequested = false
                                        hasEnded = true
                                        return@run
                                    }
                                    val mSpring = animation.spring
                                    val velocity = animation.velocity
                                    // When a new final position is pending, the interval is split:
                                    // half is stepped toward the old target, then the target is
                                    // replaced and the other half is stepped from that
                                    // intermediate state. Integer division drops an odd
                                    // millisecond, so 33 becomes two steps of 16.
                                    if (maxValue != Float.MAX_VALUE) {
                                        val springAccelerate =
                                            mSpring.updateValues(animation.value, velocity, time / 2)
                                        val springAccelerate2 = animation.spring
                                        springAccelerate2.finalPosition = animation.pendingFinalPosition.toDouble()
                                        animation.pendingFinalPosition = Float.MAX_VALUE
                                        val springAccelerate3 = springAccelerate2.updateValues(
                                            springAccelerate.value, springAccelerate.velocity,
                                            time / 2
                                        )
                                        animation.value = springAccelerate3.value
                                        animation.velocity = springAccelerate3.velocity
                                    } else {
                                        val springAccelerate =
                                            mSpring.updateValues(animation.value, velocity, time)
                                        animation.value = springAccelerate.value
                                        animation.velocity = springAccelerate.velocity
                                    }
                                    // Clamping happens before the end test, so the thresholds are
                                    // compared against the clamped value.
                                    animation.value = Math.min(
                                        Math.max(animation.value, animation.minValue),
                                        animation.maxValue
                                    )
                                    val position = animation.value
                                    val finalPosition = animation.velocity
                                    val mSpring2 =
                                        animation.spring
                                    val lastVelocity =
                                        Math.abs(finalPosition) < mSpring2.velocityThreshold
                                    val lastPosition =
                                        Math.abs(position - mSpring2.finalPosition.toFloat()) < mSpring2.valueThreshold
                                    // The spring counts as settled only when both speed and
                                    // distance to the final position are under their thresholds;
                                    // with velocityThreshold 0.1 and valueThreshold 0.01, velocity
                                    // 0.05 at distance 0.02 keeps it running. Once settled it
                                    // snaps to the final position with zero velocity.
                                    if (!(lastVelocity && lastPosition)) {
                                        hasEnded = false
                                        return@run
                                    }
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    hasEnded = true
                                }
                                // A second clamp, which also covers the snapped values, keeps the
                                // value pushed to the property inside the range.
                                animation.value = Math.max(
                                    Math.min(animation.value, animation.maxValue),
                                    animation.minValue
                                )
                                animation.setPropertyValue(animation.value)
                                if (hasEnded) {
                                    // The animation has ended, so we remove it and call the onEnd of the object.
                                    val onEnds = animation.endListeners
                                    // The finished animation is detached from the scheduler: its
                                    // delayed start entry is dropped and its slot is set to null
                                    // rather than removed, and listDirty marks that null slots
                                    // need compacting.
                                    animation.running = false
                                    val animationCallback = SpringMotion.frameScheduler()
                                    animationCallback.delayedStartTimes.remove(animation)
                                    val index = animationCallback.animations.indexOf(animation)
                                    if (index >= 0) {
                                        animationCallback.animations[index] = null
                                        animationCallback.listDirty = true
                                    }
                                    // Resetting lastFrameTime sends a restarted animation down the
                                    // first-frame path again.
                                    animation.lastFrameTime = 0L
                                    animation.active = false
                                    // End listeners receive the final value; null entries are
                                    // skipped.
                                    for (j in 0 until onEnds.size) {
                                        if (onEnds[j] == null) {
                                            continue
                                        }
                                        val onEnd = onEnds[j] as EndListener
                                        val value = animation.value
                                        when (onEnd.kind) {
                                            0 -> {
                                                val progressBar = onEnd.owner as DelayedProgressBar
                                                // Acts only when the drawable level is 10000. A bar
                                                // whose visibility is not 0 only has its pending
                                                // show cancelled.
                                                if (progressBar.progressDrawable != null && progressBar.progressDrawable.level == 10000) {
                                                    val doHide = progressBar.hideRunnable
                                                    if (progressBar.visibility != 0) {
                                                        progressBar.removeCallbacks(progressBar.showRunnable)
                                                        continue
                                                    }

                                                    progressBar.removeCallbacks(doHide)
                                                    // A visible bar is hidden no earlier than
                                                    // minShowTime after startTime: with startTime 1000,
                                                    // now 1300 and minShowTime 500, the hide is posted
                                                    // 200 ms later, and at now 1500 or later it hides at
                                                    // once. Any earlier pending hide is removed first,
                                                    // so only one is queued.
                                                    val elapsedTime =
                                                        SystemClock.uptimeMillis() - progressBar.startTime
                                                    val glyphHeight: Long = progressBar.minShowTime
                                                    if (elapsedTime >= glyphHeight) {
                                                        doHide.run()
                                                    } else {
                                                        progressBar.postDelayed(
                                                            doHide,
                                                            glyphHeight - elapsedTime
                                                        )
                                                    }
                                                }
                                            }

                                            else -> {
                                                val recyclerView = onEnd.owner as SeekProgressHandler

                                                val transitionSet = TransitionEvent.END

                                                val bottomNavigationView = recyclerView.transition

                                                // A final value below 1.0 makes the total duration
                                                // the play time, detaches child 0's linked
                                                // transition, runs endRunnable, clears active
                                                // listeners and sends END with true to the detached
                                                // transition if there is one. A value of 1.0 or more
                                                // only notifies the transition itself of END with
                                                // false.
                                                if (value < 1.0f) {
                                                    val id = bottomNavigationView.totalDuration

                                                    val prevView = bottomNavigationView.childAt(0)

                                                    val runnable = prevView.linkedTransition

                                                    prevView.linkedTransition = null

                                                    // The two setPlayTime calls run in this order, first
                                                    // with -1 and the handler's old playTime, then with
                                                    // the total duration and -1; playTime is updated
                                                    // only after both.
                                                    bottomNavigationView.setPlayTime(-1L, recyclerView.playTime)
                                                    bottomNavigationView.setPlayTime(id, -1L)

                                                    recyclerView.playTime = id

                                                    recyclerView.endRunnable?.run()

                                                    bottomNavigationView.activeListeners.clear()

                                                    runnable?.notifyListeners(runnable, transitionSet, true)
                                                } else {
                                                    bottomNavigationView.notifyListeners(bottomNavigationView, transitionSet, false)
                                                }
                                            }
                                        }
                                    }
                                    // Now we need to remove the null items from the list. We do this
                                    // backwards to avoid problems when iterating.
                                    for (j in onEnds.indices.reversed()) {
                                        if (onEnds[j] == null) {
                                            onEnds.removeAt(j)
                                        }
                                    }
                                }
                            }
                        }
                        i++
                    }
                    // Null slots left by ended animations are compacted once, after the loop, so
                    // no removal shifts indices while the loop iterates.
                    if (controller.listDirty) {
                        for (j in animationHandlers.indices.reversed()) {
                            if (animationHandlers[j] == null) {
                                animationHandlers.removeAt(j)
                            }
                        }
                        // On API 33 and above an empty list also unregisters the duration scale
                        // listener; listDirty is reset in either case.
                        if (animationHandlers.size == 0 && Build.VERSION.SDK_INT >= 33) {
                            val choreographerCompat = controller.durationScaleListener
                            choreographerCompat.unregister()
                        }
                        controller.listDirty = false
                    }

                    // A new frame callback is posted only while animations remain, so an empty
                    // list ends the loop.
                    if (animationHandlers.size > 0) {
                        // Schedules the next frame
                        val choreographerCompat = controller.choreographerHolder
                        (choreographerCompat.value as Choreographer).postFrameCallback(
                            FrameCallbackAdapter(controller.frameRunnable, 0)
                        )
                    }
                }

            }
            5 -> (this.target as DeferredAction).perform()
            6 -> {


                (this.target as Slider).apply {
                    // Index -1 clears the active thumb, and invalidate asks for a redraw that
                    // reflects it.
                    setActiveThumbIndex(-1)
                    invalidate()
                }
            }
            7 -> {
                val holder = (this.target as PendingCompletion)

                // The held completer is used once: after b(null) the field is set to null, so a
                // second run finds null and does nothing.
                val completer = holder.completer as (androidx.concurrent.futures.b<Unit>)?
                if (completer != null) {
                    completer.b(null)
                    holder.completer = null
                }
            }
            8 -> {
                val camera = (this.target as androidx.camera.camera2.internal.i)

                // Both flags are cleared before the state is examined, whichever branch follows.
                camera.w0 = false
                camera.v0 = false

                camera.v("OpenCameraConfigAndClose is done, state: ${camera.v}")

                // Branches on the ordinal of v. Ordinals 1 and 5 require n0 to be empty, failing
                // checkState otherwise, before w(). Ordinal 7 logs and calls z.b() when Z is
                // non-zero, and calls K(false) when Z is zero. Any other ordinal is only logged.
                val ordinal = camera.v.ordinal
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 7) {
                        camera.v("OpenCameraConfigAndClose finished while in state: ${camera.v}")
                    } else {
                        val errorCode = camera.Z
                        if (errorCode != 0) {
                            camera.v("OpenCameraConfigAndClose in error: " + androidx.camera.camera2.internal.i.x(errorCode))
                            camera.z.b()
                        } else {
                            camera.K(false)
                        }
                    }
                } else {
                    StateChecks.checkState(camera.n0.isEmpty(), null)
                    camera.w()
                }
            }
            9 -> (this.target as CameraDevice).close()
            10 -> {
                val holder = (this.target as TaskHolder)
                // getAndSet(true) lets only one run, across all runnables sharing this
                // AtomicBoolean, submit the follow-up task to the owner's executor; later runs see
                // true and skip it.
                if (!((holder.first as AtomicBoolean).getAndSet(true))) {
                    ((holder.second as CameraCallbackWrapper).owner as androidx.camera.camera2.internal.i).i
                        .execute(androidx.camera.camera2.internal.a(holder, 1))
                }
            }
            11 -> Releaser.release((this.target as ReleaseTask).resource)
            12 -> (this.target as androidx.camera.camera2.internal.f).a()
            13 -> (this.target as androidx.camera.camera2.internal.g).a()
            14 -> kotlin.run {
                val control = this.target as androidx.camera.camera2.internal.m
                // The check, the call to i and the clear all happen under the lock on control.a.
                // The finally empties b even if i throws, and an empty b returns straight out of
                // run().
                synchronized(control.a) {
                    if (control.b.isEmpty()) {
                        return
                    }
                    try {
                        control.i(control.b)
                    } finally {
                        control.b.clear()
                    }
                }
            }
            15 -> kotlin.run {
                val observers = this.target as LinkedHashSet<StateObserver>
                // Each observer is passed itself as the argument.
                for (observer in observers) {
                    observer.notifyChanged(observer)
                }
            }
            16 -> (this.target as CarouselLayoutManager).A0()
            17 -> (this.target as RefreshTarget).refresh(true)
            18 -> {
                val mainThreadExecutor = this.target as PendingRunnableHolder
                // The runnable is cleared only after it returns, so if it throws the field stays
                // set and a later run calls it again.
                val runnable = mainThreadExecutor.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    mainThreadExecutor.pendingRunnable = null
                }
            }
            19 -> ScheduledWork.execute(this.target as ScheduledWork)
            20 -> {
                val client = this.target as com.launchdarkly.sdk.android.d
                // While holding the client's monitor, the update is skipped when m reads true;
                // otherwise a snapshot of the current context reference and environment goes to f
                // with false and an empty callback.
                synchronized(client) {
                    if (!client.m.get()) {
                        val basicUser = client.b
                        val snapshot = ContextSnapshot(basicUser.contextRef.get(), basicUser.environment())
                        val pattern: Pattern = ContextPatterns.DEFAULT_PATTERN
                        client.f(false, snapshot, EmptyCallback())
                    }
                }
            }

            21 -> {
                val processor = this.target as BatchFileProcessor
                // Pending entries are handled and the set is emptied while holding its monitor;
                // the storage scan that follows runs outside that lock.
                synchronized(processor.pendingFiles as LinkedHashSet<*>) {
                    for (entry in processor.pendingFiles as LinkedHashSet<PendingFile>) {
                        processor.handleFile(entry.file, entry.metadata, FileAction.DEFAULT)
                    }
                    (processor.pendingFiles as LinkedHashSet<*>).clear()
                }
                // After the pending set, every file listed in the primary storage and then the
                // secondary storage is handled with that storage's metadata for the file.
                val storages = arrayOf<FileStorage>(
                    processor.primaryStorage as DirectoryStorage,
                    processor.secondaryStorage as DirectoryStorage
                )
                for (storage in storages) {
                    for (file in storage.listFiles() as List<File>) {
                        processor.handleFile(file, storage.metadataFor(file), FileAction.DEFAULT)
                    }
                }
            }
            22 ->
                for ((key, value) in this.target as HashMap<String, MutableSet<FlagListener<Any>>>) {
                    for (elem in value) {
                        if (key != elem.flag.key) {
                            continue
                        }

                        val newValue = elem.valueReader(elem.client, elem.flag.key, elem.defaultValue)

                        AppLogger.log("flag=${elem.flag.key} value changed: $newValue", null, LogCategory.FLAGS, 2)

                        elem.channel.trySend(newValue)
                    }
                }

            23 -> {
                // An empty collection makes this a no-op; otherwise the first element is passed to
                // unexpectedElement and the result is thrown.
                val iterator = (this.target as com.launchdarkly.sdk.android.e).e.iterator()
                // Throws as soon as any element is present.
                if (iterator.hasNext()) {
                    throw CodegenUtils.unexpectedElement(iterator)
                }
            }
            24 -> kotlin.run {
                val config = (this.target as TaskHolder).second as StorageConfig
                val logger = config.logger as SdkLogger
                val parser = config.parser as LoggingParser
                val featureName = config.featureName as String
                val storageDir = config.storageDir as File
                // Formatting with argument 0 gives datastore_v0, so the target is
                // storageDir/datastore_v0/featureName.
                val format = String.format(Locale.US, "datastore_v%s", *Arrays.copyOf(arrayOf<Any>(0), 1))
                val versionFile = File(File(storageDir, format), featureName)
                val parserLogger = parser.logger
                // A missing directory is created, logging through the parser's logger. Existence
                // is checked again with the config logger, since the create can fail, and only
                // then is each listed child deleted; the directory itself is kept.
                if (!SafeFileOps.existsSafe(versionFile, parserLogger)) {
                    SafeFileOps.mkdirsSafe(versionFile, parserLogger)
                }
                if (SafeFileOps.existsSafe(versionFile, logger)) {
                    val files = SafeFileOps.listFilesSafe(versionFile, logger)
                    if (files != null) {
                        for (child in files) {
                            SafeFileOps.deleteSafe(child, logger)
                        }
                    }
                }
            }

            25 -> {
                val cataloguer = this.target as InvokableTask
                cataloguer.invoke()
            }
            26 -> {
                val c = this.target as CrashReportLoader

                val file = c.directory as File
                val logger = c.logger as SdkLogger

                // A missing directory skips everything, including onLoaded.
                if (SafeFileOps.existsSafe(file, logger)) {
                    try {
                        val doInTask = c.lastEventProvider as JsonSupplier
                        // lastEvent is set before the scan, so it is kept even if listing or
                        // reading fails afterwards.
                        c.lastEvent = doInTask.invoke() as JsonObject

                        val metadata: Array<out File>? = SafeFileOps.listFilesSafe(file, logger)

                        if (metadata != null) {
                            for (candidate in metadata) {
                                // Only a file named exactly crash_log is parsed. Unreadable text
                                // sets crashLog to null, and with no such file crashLog keeps its
                                // earlier value.
                                if (candidate.name == "crash_log") {
                                    val crashLogText: String? = SafeFileOps.readTextSafe(candidate, logger)
                                    if (crashLogText != null) {
                                        c.crashLog = (c.parser as LoggingParser).parse(crashLogText) as CrashLog
                                    } else {
                                        c.crashLog = null
                                    }
                                }
                            }
                        }
                    } catch (securityException: SecurityException) {
                        // Only SecurityException is caught and logged to the maintainer and
                        // telemetry targets; other exceptions propagate, but the finally still
                        // calls onLoaded first.
                        LoggerExtensions.log(
                            c.logger as SdkLogger, InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            MessageProvider(8),
                            securityException, null, 48
                        )
                    } finally {
                        c.onLoaded()
                    }
                }
            }

            27 -> {
                DefaultAnalyticsCollector.j0(this.target as DefaultAnalyticsCollector)
            }
            28 -> kotlin.run {
                // The function is read from the reference when the runnable runs, not when it was
                // created, and a null element is skipped.
                val callback = (this.target as Ref.ObjectRef<Function0<*>?>).element
                callback?.invoke()
            }
            else -> {
                val transitionEffect = this.target as androidx.fragment.app.g
                // The verbose log is written only when x.Q(2) returns true.
                if (androidx.fragment.app.x.Q(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // completeEffect is called on every entry in c, passing this effect.
                val each = transitionEffect.c.iterator()
                while (each.hasNext()) {
                    val entry = each.next() as TransitionEntry
                    entry.operation.completeEffect(transitionEffect)
                }
            }
        }
    }
}
