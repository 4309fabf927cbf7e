/*
 * Carries a deferred action and up to three arguments in one Runnable type. run() switches on kind
 * and casts first, second and third to the types that branch expects. Each branch returns when it
 * finishes, so exactly one action runs per call. Slot types differ per kind, so a kind paired with
 * the wrong arguments fails only when run() executes, with a ClassCastException. Nothing carries
 * over between calls, because the locals at the top of run() start fresh each time.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.view.ActionMode
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.messaging.FirebaseMessagingService
import com.telmelia.logging.logger.LogLevel
import com.twilio.voice.CallMessage
import com.twilio.voice.CallMessageListenerProxy
import com.vanniktech.emoji.internal.EmojiSearchDialog
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import kotlin.Result
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the three objects it was created with.
 */
class DispatchRunnable3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Builds the kind-13 runnable that records a non-fatal error: the throwable goes in the first
     * slot, the settings callback in the second and an empty map in the third, matching the casts
     * in branch 13.
     */
    constructor(
        settings: SettingsCallback,
        error: Throwable,
    ) : this(
        error,
        settings,
        Collections.EMPTY_MAP,
        13,
    )

    override fun run() {
        // list and result are used only by kind 20, and flag only by kind 27; flag starts true, so
        // kind 27 reports success when the future's value cannot be read.
        var list: List<Any?>? = null
        var result: Any? = null
        var flag = true
        when (kind) {
            0 -> {
                // The error wins: a non-null error calls onError and the items are ignored;
                // otherwise onSuccess receives the items, which may be null.
                val error = first as Throwable?
                val holder = second as ExecutorHolder2
                val items = third as List<*>?
                if (error != null) {
                    holder.dispatcher.onError(error)
                } else {
                    holder.dispatcher.onSuccess(items)
                }
                return
            }
            1 -> {
                val holder = first as androidx.compose.foundation.text.contextmenu.internal.a
                val callback = second as ActionModeCallback
                val closer = third as SignalChannelHolder
                // Requests an action mode of type 1 (ActionMode.TYPE_FLOATING) through an adapter
                // around the callback; the result is stored on the holder even when it is null.
                val mode: ActionMode? = holder.a.startActionMode(
                    ActionModeCallbackAdapter(callback),
                    1,
                )
                holder.h = mode
                // When no action mode was started, the closer is closed here; when one was
                // started, this branch leaves the closer open.
                if (mode == null) {
                    closer.close()
                }
                return
            }
            2 -> {
                // Kinds 2, 5, 6, 17 and 23 each pass their three slots unchanged to a static
                // helper of the listed dispatcher or proxy.
                AudioRendererEventListener.EventDispatcher.d(
                    first as AudioRendererEventListener.EventDispatcher,
                    second as Format,
                    third as DecoderReuseEvaluation,
                )
                return
            }
            3 -> {
                val scheduler = first as ExportWorker
                val a = second as CompletionResult
                val b = third as CompletionResult
                // continueWork is set to false before the exporter's shutdown is requested, so the
                // flag is already off by the time shutdown completes.
                scheduler.continueWork = false
                val shut = scheduler.exporter.shutdown()
                // The callback receives both completion results and the pending shutdown result;
                // its last argument differs by caller: 0 here, 1 in kind 4 and 2 in kind 24.
                shut.whenComplete(
                    ExportShutdownCallback(
                        a,
                        shut,
                        b,
                        0,
                    )
                )
                return
            }
            4 -> {
                // Same sequence as kind 3 for the record exporter worker, except that it passes 1
                // to the shutdown callback.
                val scheduler = first as RecordExportWorker
                val a = second as CompletionResult
                val b = third as CompletionResult
                scheduler.continueWork = false
                val shut = scheduler.exporter.shutdown()
                shut.whenComplete(
                    ExportShutdownCallback(
                        a,
                        shut,
                        b,
                        1,
                    )
                )
                return
            }
            5 -> {
                // Kind 5 passes two strings to the proxy's helper; kind 6 passes a string and a
                // CallMessage to a different helper.
                CallMessageListenerProxy.a(
                    first as CallMessageListenerProxy,
                    second as String,
                    third as String,
                )
                return
            }
            6 -> {
                CallMessageListenerProxy.c(
                    first as CallMessageListenerProxy,
                    second as String,
                    third as CallMessage,
                )
                return
            }
            7 -> {
                val holder = first as CameraCallbackOwner
                val executor = second as Executor
                val listener = third as IndexedChangeListener
                // The listener goes into the set and its executor into the map under that
                // listener, which keeps the two in step; adding the same listener again leaves the
                // set unchanged but replaces its executor.
                val set = holder.callbackRegistry
                (set.listeners as HashSet<IndexedChangeListener>).add(listener)
                (set.executors as ArrayMap<IndexedChangeListener, Executor>).put(
                    listener,
                    executor,
                )
                return
            }
            8 -> {
                val callback = first as SessionCallbackForwarder
                val session = second as CameraCaptureSession
                val surface = third as Surface
                // Forwards the surface-prepared event unchanged to the wrapped delegate.
                callback.delegate.onSurfacePrepared(
                    session,
                    surface,
                )
                return
            }
            9 -> {
                val requests = first as ArrayList<*>
                val listener = second as CameraStateListener
                val key = third as String
                try {
                    // Picks the first entry whose camera id equals the key, so later duplicates
                    // are never used: with ids "0", "1", "1" and key "1", the second entry is
                    // chosen.
                    val match = requests.firstOrNull {
                        (it as CameraInfoEntry).cameraId() == key
                    }
                    val request = match as CameraInfoEntry?
                    if (request != null) {
                        val camera = request.cameraState()
                        // The listener is added only when a matching entry exists and reports a
                        // non-null camera state; otherwise nothing happens.
                        if (camera != null) {
                            camera.addStateListener(listener)
                            return
                        }
                    }
                    return
                } catch (ignored: IllegalArgumentException) {
                }
                // Reached only after an IllegalArgumentException from the lookup or from
                // addStateListener; that exception is swallowed without logging.
                return
            }
            // The consumer receives the key string and then the payload, in that order.
            10 -> {
                (first as BiConsumer<String, ResultPayload>).accept(
                    second as String,
                    third as ResultPayload,
                )
                return
            }
            11 -> {
                val holder = first as NotesListUpdate
                val recycler = second as androidx.recyclerview.widget.RecyclerView
                val fragment = third as com.telmelia.feature.contact.single.ContactFragment
                // Runs after a list submission completes: it logs the item count, then scrolls
                // only if a pending scroll position was recorded.
                AppLogger.logDebug(
                    "ContactNotesViewHelper submitListSafely completed with " + holder.items.size + " items",
                    6,
                    null,
                )
                val position = holder.scrollPosition
                if (position != null) {
                    AppLogger.logDebug(
                        "ContactNotesViewHelper scrollToPosition=$position",
                        6,
                        null,
                    )
                    val intValue: Int = position
                    // Negative positions are clamped to 0: a stored position of -3 scrolls to 0,
                    // while 7 stays 7.
                    val target = if (intValue > 0) intValue else 0
                    // A failure from j0 is logged and not rethrown, so the pending position below
                    // is still cleared.
                    try {
                        recycler.j0(target)
                    } catch (e: Exception) {
                        AppLogger.logError(
                            "Failure while smooth scrolling to $intValue",
                            e,
                        )
                    }
                    val flow: MutableStateFlow<Int?> = fragment.viewModel().pendingScrollPosition
                    // Clears the pending position with a compare-and-set loop: if another update
                    // lands between reading value and compareAndSet, the loop reads again and
                    // retries until null is stored.
                    var current: Int?
                    do {
                        current = flow.value
                    } while (!flow.compareAndSet(current, null))
                }
                return
            }
            12 -> {
                val settings = first as SettingsCallback
                val key = second as String
                val value = third as String
                val crash = settings.controller
                // An IllegalArgumentException from setKey is rethrown only when the application
                // flags have bit 2 (ApplicationInfo.FLAG_DEBUGGABLE) set. Otherwise, including
                // when the context is null, it is logged and dropped.
                try {
                    (crash.d.d as CustomKeyStore).setKey(key, value)
                } catch (e: IllegalArgumentException) {
                    val context: Context? = crash.a_3
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    Log.e(
                        "FirebaseCrashlytics",
                        "Attempting to set custom attribute with null key, ignoring.",
                        null,
                    )
                }
                return
            }
            13 -> {
                // Slot order is error first and settings second, as the secondary constructor
                // fills them; the third slot is ignored and an empty map is used for the metadata.
                val settings = second as SettingsCallback
                val error = first as Throwable
                val map = Collections.EMPTY_MAP
                val crash = settings.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val session = crash.n
                // Nothing is written while an existing session is already handling an exception;
                // when there is no session object at all, writing goes ahead.
                if (session == null || !session.isHandlingException.get()) {
                    // The event time is in whole seconds, truncated: 12_345 ms becomes 12.
                    val timeSeconds = currentTimeMillis / 1000L
                    val sessionId: String?
                    sessionId = crash.f()
                    // Without an open session id, the error is only logged as a warning and is not
                    // persisted.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null,
                        )
                    } else {
                        val metadata = NonFatalMetadata(
                            sessionId,
                            timeSeconds,
                            map,
                        )
                        val writer = crash.m
                        val message = "Persisting non-fatal event for session ".plus(sessionId)
                        // The message is built every time but logged only when the tag is loggable
                        // at level 2, Log.VERBOSE.
                        if (Log.isLoggable(
                                "FirebaseCrashlytics",
                                2,
                            )
                        ) {
                            Log.v(
                                "FirebaseCrashlytics",
                                message,
                                null,
                            )
                        }
                        writer.persistNonFatalEvent(
                            error,
                            thread,
                            "error",
                            metadata,
                            false,
                        )
                    }
                }
                return
            }
            14 -> {
                val parent = first as ViewGroup
                val view = second as View
                val fragment = third as androidx.fragment.app.c
                // The view transition is ended on the parent before the fragment-side call, which
                // receives the fragment itself.
                parent.endViewTransition(view)
                fragment.c.a.c(fragment)
                return
            }
            15 -> {
                val a = first as androidx.fragment.app.d0
                val b = second as androidx.fragment.app.d0
                val state = third as androidx.fragment.app.g
                val firstFragment = a.c
                val secondFragment = b.c
                // state.o picks which fragment's enter transition callback is read: true picks the
                // second fragment, false the first.
                val reverse = state.o
                if (reverse) {
                    secondFragment.getEnterTransitionCallback()
                } else {
                    firstFragment.getEnterTransitionCallback()
                }
                return
            }
            16 -> {
                val holder = first as ConditionalDispatcher
                val whenTrue = second as Runnable
                val whenFalse = third as Runnable
                // The flag is read when run() executes, not when the runnable is built, so later
                // changes to isEnabled decide which runnable runs.
                if (holder.isEnabled) {
                    whenTrue.run()
                } else {
                    whenFalse.run()
                }
                return
            }
            17 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    first as DrmSessionEventListener.EventDispatcher,
                    second as DrmSessionEventListener,
                    third as Exception,
                )
                return
            }
            18 -> {
                val holder = first as StateGate
                val whenTrue = second as Runnable
                val whenFalse = third as Runnable
                // Makes the same choice as kind 16, driven by the gate's isOpen at run time.
                if (holder.isOpen) {
                    whenTrue.run()
                } else {
                    whenFalse.run()
                }
                return
            }
            19 -> {
                val loader = first as EmojiInitTask
                val listener = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A null provider becomes a RuntimeException, so it takes the same failure
                    // path as any error thrown while loading.
                    val provider =
                        EmojiConfigFactory.create(loader.context)
                            ?: throw RuntimeException(
                                "EmojiCompat font provider not available on this device."
                            )
                    val state = provider.metadataLoader as MetadataRepoLoader as FontMetadataLoader
                    // The executor is stored under the loader's lock before loading starts, so
                    // code that reads it under the same lock sees the assignment.
                    synchronized(state.lock) {
                        state.executor = executor
                    }
                    (provider.metadataLoader as MetadataRepoLoader).load(
                        LoaderCallbackWrapper(
                            listener,
                            executor,
                        )
                    )
                } catch (e: Throwable) {
                    // On any failure, including a missing provider, the listener is told first and
                    // the executor is then shut down.
                    listener.onFailed(e)
                    executor.shutdown()
                }
                return
            }
            20 -> {
                val dialog = first as EmojiSearchDialog
                val query = second as String
                val adapter = third as SearchResultsCallback
                // The search runs only when dialog.e is set; otherwise result stays null and an
                // empty list is posted.
                if (dialog.e != null) {
                    EmojiCatalog.verifyInitialized()
                    val categories = EmojiCatalog.categories
                    val trimmed = query.trim().toString()
                    // Queries of one character or fewer after trimming yield no results: " a "
                    // trims to "a" and returns an empty list.
                    if (trimmed.length > 1) {
                        val all = ArrayList<Any?>()
                        for (category in categories) {
                            all.addAll(
                                (category.emojis() as Iterable<*>).toList() as Iterable<*>,
                            )
                        }
                        val found = ArrayList<Any?>()
                        for (emoji in all) {
                            for (shortcode in (emoji as CatalogEmoji).shortcodes() as Iterable<*>) {
                                // Matching is a case-insensitive substring search: for the query
                                // "ab" and the shortcode "Grab", index is 2 and the stored range
                                // is 2 until 4, the matched span within the shortcode.
                                val index = (shortcode as String).indexOf(
                                    trimmed,
                                    ignoreCase = true,
                                )
                                if (index >= 0) {
                                    found.add(
                                        SearchMatch(
                                            emoji,
                                            shortcode,
                                            index until trimmed.length + index,
                                        )
                                    )
                                    // only the first matching shortcode of each emoji is used
                                    break
                                }
                            }
                        }
                        // Matches are sorted by two keys, with the second breaking ties in the
                        // first; the sort is stable, so matches that compare equal keep catalog
                        // order.
                        list = found.sortedWith(
                            compareBy(
                                IndexedSelector(23),
                                IndexedSelector(24),
                            ),
                        )
                    } else {
                        list = emptyList()
                    }
                    result = list
                }
                // result is non-null only when the search block above ran, so this step makes sure
                // list is never null when it is posted.
                if (result == null) {
                    list = emptyList()
                    result = list
                }
                dialog.i.post(
                    SearchResultsDelivery(
                        adapter,
                        list,
                    )
                )
                return
            }
            21 -> {
                val service = first as FirebaseMessagingService
                val intent = second as Intent
                val task = third as TaskCompletion
                // setResult(null) sits in finally so the task completes even when service.b
                // throws; that exception still propagates out of run().
                try {
                    service.b(intent)
                } finally {
                    task.setResult(null)
                }
                return
            }
            23 -> {
                MediaSourceEventListener.EventDispatcher.e(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaLoadData,
                )
                return
            }
            24 -> {
                val exporter = first as BatchExportProcessor
                val a = second as CompletionResult
                val b = third as CompletionResult
                // Unlike kinds 3 and 4, there is no continueWork flag to clear; the exporter is
                // reached through the processor's state, and the callback gets 2.
                val shut = exporter.state.exporter.shutdown()
                shut.whenComplete(
                    ExportShutdownCallback(
                        a,
                        shut,
                        b,
                        2,
                    )
                )
                return
            }
            25 -> {
                val exporter = first as ExportShutdownState
                val a = second as CompletionResult
                val b = third as CompletionResult
                // A failed first result only logs a warning; either way the shutdown flag is set
                // and the second result succeeds.
                if (!a.isSuccess()) {
                    BatchExportProcessor.logger.log(
                        Level.WARNING,
                        "Exporter failed",
                    )
                }
                exporter.isShutdown.set(true)
                b.succeed()
                return
            }
            26 -> {
                val store = first as PersistentStore
                val key = second as com.launchdarkly.sdk.d
                val value = third as String
                // The value is stored in the "LaunchDarkly" store under "anonKey_" followed by
                // key.c, so each distinct c gets its own entry.
                store.setValue(
                    "LaunchDarkly",
                    "anonKey_" + key.c,
                    value,
                )
                return
            }
            27 -> {
                val owner = first as WorkProcessor
                val future = second as WorkCompletionTask
                val work = third as androidx.work.impl.d
                try {
                    if (false) {
                        throw null as InterruptedException
                    }
                    if (false) {
                        throw null as ExecutionException
                    }
                    // get() blocks until the future finishes; if the wait is interrupted or the
                    // future failed, flag keeps its initial true.
                    flag = future.future.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // Removal and notification happen together under owner.lock, so listeners are
                // called after the worker entry is already removed.
                synchronized(owner.lock) {
                    val id = WorkSpecIds.generationalId(work.a_3)
                    val workSpecId = id.workSpecId
                    // This is an identity check: the worker is removed only if the entry for this
                    // id is still this exact instance, so a newer worker registered under the same
                    // id stays in place.
                    if (owner.findWorker(workSpecId) === work) {
                        owner.removeWorker(workSpecId)
                    }
                    WorkLogger.get()
                    // Every listener is called with the id and the outcome, even when the worker
                    // was not removed.
                    for (listener in owner.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(
                            id,
                            flag,
                        )
                    }
                }
                return
            }
            28 -> {
                val holder = first as ObserverList
                val key = second as SessionKey
                val item = third as SessionObserver
                key.toString()
                (holder.observers as MutableList<Any?>).remove(item)
                return
            }
            else -> {
                // Every kind not matched above, such as 22 or a negative value, lands here.
                val holder = first as SelectionUpdater
                val set = second as Set<*>
                val callback = third as (Any?, Any?) -> Unit
                // Runs only while the state is active: the set is mapped once, and the callback
                // gets the mapped value followed by what the resolver returns for it.
                if (holder.state.isActive.get()) {
                    val value = holder.mapper.map(set)
                    callback(
                        value,
                        holder.resolver.resolve(value),
                    )
                }
                return
            }
        }
    }
}
