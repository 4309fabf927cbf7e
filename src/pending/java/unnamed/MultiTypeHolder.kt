/*
 * Packs many unrelated roles into one object: an integer mode plus two untyped slots, primary and
 * secondary, whose meaning is fixed by whichever constructor filled them. Each method casts the
 * slots to the types it needs, so a method called on an instance built for a different role fails
 * with ClassCastException. The roles shown include tiled progress drawables, an emoji-aware
 * EditText helper, opening a Room database under locks, inserting a mention into text,
 * per-activity tracing spans, Coil decode options, message intent dispatch and Camera2
 * capture-state mapping. The companion object holds shared singletons and static helpers that
 * several roles use.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.Looper
import android.renderscript.RenderScript
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Choreographer
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState
import androidx.room.RoomDatabase.JournalMode
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telmelia.logging.logger.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.io.File
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Collections

open class MultiTypeHolder : LoggedFlowUseCase, ImageTarget, ItemLookup, EncodeStrategyProvider, ItemBinding {
    /**
     * Role tag set by every constructor; among the methods shown only loadAttributes reads it,
     * treating 1 as the seek-bar role and any other value as the EditText role.
     */
    var mode: Int = 0
    /**
     * First role slot; its runtime type depends on the constructor and is checked only by the cast
     * at each use.
     */
    var primary: Any? = null
    /**
     * Second role slot; some constructors leave it null, and toRoundedDrawable may fill it later
     * with the first bitmap it meets.
     */
    var secondary: Any? = null
    override val logLevel: LogLevel get() = LogLevelDefaults2.DEFAULT.level

    /**
     * Mode 23 builds an encoded description of the SDK and its environment; any other mode
     * captures the calling thread's Choreographer and Looper, so it must run on a thread that has
     * a Looper.
     */
    constructor(i1: Int) {
        mode = i1
        when (i1) {
            23 -> {
                TextUtils.isEmpty("Auth0.Android")
                TextUtils.isEmpty("4.1.0")
                // Environment entries are string to string; "android" holds the SDK level as
                // decimal text, for example "34".
                val map = HashMap<String, String?>()
                map["android"] = Build.VERSION.SDK_INT.toString()
                if (!TextUtils.isEmpty(null)) {
                    map["auth0.android"] = null
                }
                // The read-only view is kept in primary so the same environment map can be read
                // again without re-encoding.
                val env = Collections.unmodifiableMap(map)
                primary = env
                val map2 = HashMap<String, Any?>()
                map2["name"] = "Auth0.Android"
                map2["version"] = "4.1.0"
                map2["env"] = env
                val json = com.auth0.android.request.internal.b.a.toJson(map2)
                val charset = StandardCharsets.UTF_8
                val bytes = json.toByteArray(charset)
                // NO_WRAP | URL_SAFE
                val encoded = Base64.encode(bytes, 10)
                // The encoded bytes are ASCII and are turned back into a String with the same
                // UTF-8 charset.
                secondary = String(encoded, charset)
            }

            else -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
        }
    }

    /**
     * The Boolean is ignored; both slots stay null.
     */
    constructor(i1: Int, z: Boolean) {
        mode = i1
    }

    constructor(i1: Int, o: Any?, o1: Any?) {
        mode = i1
        primary = o
        secondary = o1
    }

    /**
     * Only primary is set; secondary stays null, which toRoundedDrawable treats as "no bitmap
     * recorded yet".
     */
    constructor(o: Any?, i1: Int) {
        mode = i1
        primary = o
    }

    /**
     * Note the reversed assignment: the first object goes to secondary and the last object to
     * primary; the Boolean is ignored.
     */
    constructor(o: Any?, z: Boolean, o1: Any?, i1: Int) {
        mode = i1
        secondary = o
        primary = o1
    }

    /**
     * Mode 10 pairs the string with a fresh, empty EntryList owned by this instance.
     */
    constructor(e: String) {
        mode = 10
        primary = e
        secondary = EntryList()
    }

    /**
     * Mode 9 keeps the Application in primary, which getDraftFile relies on when it builds draft
     * paths.
     */
    constructor(e: Application, i: DraftSerializer) {
        mode = 9
        primary = e
        secondary = i
    }

    /**
     * Mode 11 keeps the context and logger; construction continues even when the permission is
     * missing.
     */
    constructor(e: Context, i: SdkLogger) {
        mode = 11
        primary = e
        secondary = i
        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
        // held, so any other value logs the warning once, here.
        if (e.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
            i.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    /**
     * Mode 4 stores a lazy value built from the context, so the ContextInitializer work runs on
     * first access rather than in the constructor.
     */
    constructor(context: Context, e: com.stripe.android.identity.analytics.a) {
        mode = 4
        primary = e
        secondary = lazy(ContextInitializer(context, 6))
    }

    /**
     * Mode 7 sets up activity tracing: primary creates a Tracer for an Activity and secondary
     * caches them, as used by getOrCreateActivityTrace.
     */
    constructor(
        tracerSource: TracerSource,
        screenTracker: ScreenTracker,
        startupTimer: StartupTimer?,
        nameResolver: ScreenNameResolver
    ) {
        mode = 7
        primary = io.opentelemetry.android.instrumentation.activity.a(
            tracerSource,
            screenTracker,
            startupTimer,
            nameResolver
        )
        // Keyed by activity class name; startActivitySpan reads its size to tell whether more than
        // one activity has been seen.
        secondary = LinkedHashMap<String, Tracer>()
    }

    /**
     * Mode 5 starts with the shared no-op log store until a session is known.
     */
    constructor(d: ContextHolder) {
        mode = 5
        primary = d
        secondary = NOOP_LOG_STORE
    }

    /**
     * A null session keeps the no-op store; a non-null one switches secondary to a file-backed
     * store for that session's "userlog" file.
     */
    constructor(d: ContextHolder, s: String?) : this(d) {
        val logStore: LogStore = NOOP_LOG_STORE
        logStore.closeLogFile()
        secondary = logStore
        if (s != null) {
            val file = d.getSessionFile(s, "userlog")
            secondary = FileLogStore(file)
        }
    }

    /**
     * Mode 12 picks the hardware-bitmap policy later read by buildOptions and adjustOptions; for
     * example on SDK 26 without forceImmutable it picks OptionKeyFactory(5), and on SDK 30 it
     * picks Holder3(true, false).
     */
    constructor(e: coil3.a) {
        mode = 12
        primary = e
        secondary =
            if (ContextHelper.forceImmutable) {
                Holder3(false, false)
            } else {
                val sdk = Build.VERSION.SDK_INT
                if (sdk != 26 && sdk != 27) Holder3(true, false) else OptionKeyFactory(5)
            }
    }

    /**
     * Mode 19 is the EditText role; isEnabled, onCreateInputConnection and wrapKeyListener all
     * read secondary as this CacheKeyDescriptor, and loadAttributes reads primary as the EditText.
     */
    constructor(e: EditText) {
        mode = 19
        primary = e
        secondary = CacheKeyDescriptor(e)
    }

    /**
     * Mode 3 is the message role: processNotification reads primary as the Context and secondary
     * as the ContextWrapper2 executor.
     */
    constructor(e: Context) {
        mode = 3
        primary = e
        secondary = ContextWrapper2(2)
    }

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it is not synchronized and should be read from a
     * single thread, typically the view's.
     */
    constructor(e: View) {
        mode = 0
        primary = e
        secondary = lazy(LazyThreadSafetyMode.NONE, Callback2(this, 2))
    }

    /**
     * Mode 25 stores the holder in secondary and the delegate lookup in primary, the reverse of
     * the parameter order; findItem depends on this placement.
     */
    constructor(i: JsonDatabaseHolder, e: ItemLookup) {
        mode = 25
        secondary = i
        primary = e
    }

    /**
     * Mode 27 pairs the collector with an empty list owned by this instance.
     */
    constructor(e: Collector) {
        mode = 27
        primary = e
        secondary = ArrayList<Any?>()
    }

    /** Reads the progress drawables or the emoji attribute, depending on the mode. */
    fun loadAttributes(set: AttributeSet?, i: Int) {
        // Mode 1 expects an AbsSeekBar in primary; every other mode falls through to the EditText
        // branch, which needs the EditText constructor's slots.
        when (mode) {
            1 -> {
                val e = primary as AbsSeekBar
                // Index 0 and 1 of the typed array follow the order of PROGRESS_ATTRS:
                // indeterminate drawable first, then progress drawable.
                val attrs = AttributeSetHolder.obtain(e.context, set, PROGRESS_ATTRS, i)
                val indeterminate = attrs.getDrawable(0)
                if (indeterminate != null) {
                    (if (indeterminate is AnimationDrawable) {

                        // Convert AnimationDrawable bitmaps to tiles
                        val a: AnimationDrawable = indeterminate
                        // Each frame is rebuilt with clipping enabled, and the one-shot flag and
                        // per-frame durations are copied so playback timing is unchanged.
                        val frameCount = a.numberOfFrames
                        val b = AnimationDrawable()
                        b.isOneShot = a.isOneShot
                        for (frame in 0..<frameCount) {
                            val drawable = toRoundedDrawable(a.getFrame(frame), true)
                            // 10000 is the top of the Drawable level range, at which a
                            // ClipDrawable shows its full width, so each animation frame is drawn
                            // unclipped.
                            drawable.level = 10000
                            b.addFrame(drawable, a.getDuration(frame))
                        }
                        b.level = 10000
                        b
                    } else {
                        indeterminate
                    }).let {
                        // android:indeterminateDrawable
                        e.indeterminateDrawable = it
                    }
                }
                // The progress drawable is converted without clipping at the top level; clipping
                // is applied only to its progress and secondaryProgress layers inside
                // toRoundedDrawable.
                val progress = attrs.getDrawable(1)
                if (progress != null) {
                    e.progressDrawable = toRoundedDrawable(progress, false)
                }
                // Recycled only after both drawables are read, since reads after recycle are not
                // allowed.
                attrs.recycle()
            }

            else -> {
                // An absent value at index 14 counts as enabled, and the array is recycled in
                // finally even if reading throws.
                val array = (primary as EditText).context.obtainStyledAttributes(set, Styleables.appCompatTextView, i, 0)
                val enabled: Boolean
                try {
                    enabled = if (array.hasValue(14))
                        array.getBoolean(14, true)
                    else true
                } finally {
                    array.recycle()
                }
                // isEnabled casts secondary to CacheKeyDescriptor, so this branch only works on an
                // instance built from an EditText.
                isEnabled(enabled)
            }
        }
    }

    /**
     * Rebuilds a drawable tree: layer lists are copied layer by layer, bitmaps become rounded,
     * horizontally tiled shapes, and any other drawable is returned unchanged; for a list of
     * background, secondaryProgress and progress bitmaps, only the last two end up wrapped in
     * ClipDrawable.
     */
    fun toRoundedDrawable(drawable: Drawable, z: Boolean): Drawable = when {
        drawable is LayerDrawable -> {
            // Loop through the layer list and convert every layer
            val a: LayerDrawable = drawable
            val n = a.numberOfLayers
            val outDrawables: Array<Drawable?> = arrayOfNulls(n)
            for (i in 0..<n) {
                val id = a.getId(i)
                outDrawables[i] = toRoundedDrawable(
                    a.getDrawable(i),
                    id == android.R.id.progress ||
                        id == android.R.id.secondaryProgress
                )
            }
            // The LayerDrawable constructor takes only the drawables, so ids, gravity, size and
            // every inset are copied per index afterwards to keep the original layout.
            val b = LayerDrawable(outDrawables)
            for (i in 0..<n) {
                b.setId(i, a.getId(i))
                b.setLayerGravity(i, a.getLayerGravity(i))
                b.setLayerWidth(i, a.getLayerWidth(i))
                b.setLayerHeight(i, a.getLayerHeight(i))
                b.setLayerInsetLeft(i, a.getLayerInsetLeft(i))
                b.setLayerInsetRight(i, a.getLayerInsetRight(i))
                b.setLayerInsetTop(i, a.getLayerInsetTop(i))
                b.setLayerInsetBottom(i, a.getLayerInsetBottom(i))
                b.setLayerInsetStart(i, a.getLayerInsetStart(i))
                b.setLayerInsetEnd(i, a.getLayerInsetEnd(i))
            }
            b
        }

        drawable is BitmapDrawable -> {
            val a: BitmapDrawable = drawable
            val b = a.bitmap
            // Only the first bitmap seen is recorded; later calls leave secondary untouched once
            // it is non-null, and a non-Bitmap value there makes this cast fail.
            if ((secondary as Bitmap?) == null) {
                secondary = b
            }
            // Eight radii are four corners, each with an x and a y radius of 5 px; the null inset
            // and inner radii give a solid rounded rectangle.
            ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        5f,
                        5f,
                        5f,
                        5f,
                        5f,
                        5f,
                        5f,
                        5f
                    ), null, null
                )
            ).apply {
                // REPEAT tiles the bitmap across the width while CLAMP stretches its edge rows
                // vertically, so a narrow bitmap fills a bar of any length.
                paint.shader = BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                // Copying the colour filter keeps any tint the original bitmap drawable had.
                paint.colorFilter = a.paint.colorFilter
            }.let {
                // Progress layers are clipped horizontally
                if (z) ClipDrawable(it, Gravity.LEFT, ClipDrawable.HORIZONTAL) else it
            }
        }

        else -> drawable
    }

    override fun onError(lk: DecodedImage?) {}

    /**
     * Converts the decoded image into a painter, or, when none results and the request's
     * usePainterAsPlaceholder extra is true, keeps the painter currently shown; the chosen
     * painter, possibly null, is published as a new PainterState.
     */
    override fun onStart(lk: DecodedImage?) {
        val request = primary as ImageRequest
        val i = secondary as coil3.compose.a
        var painter: androidx.compose.ui.graphics.painter.a? =
            if (lk != null) Helpers.asPainter(lk, request.context, i.m0) else null
        if (painter == null && CallCommands.getExtra(request, ComposeExtras.usePainterAsPlaceholder) as Boolean) {
            val current = i.l()
            if (current != null) {
                painter = current
            }
        }
        coil3.compose.a.k(i, PainterState(painter))
    }

    override fun onSuccess(lk: DecodedImage?) {}

    /**
     * Takes the bitmap out of the held BitmapDrawable, wraps it with the loader from primary, and
     * returns whatever the FileWriter in secondary reports; a drawable of another type makes the
     * cast fail.
     */
    override fun writeTo(o: Any?, file: File, hob: FileSink?): Boolean {
        val h5d1 = o as SizedHolder
        val i = secondary as FileWriter
        val a = (h5d1.get() as BitmapDrawable).bitmap
        val e = primary as ImageLoader2
        return i.writeTo(BitmapResource(e, a), file, hob)
    }

    /**
     * The strategy is the same for every option set, so encoded output is stored as transformed
     * data.
     */
    override fun getEncodeStrategy(hob: FileSink?): EncodeStrategy = EncodeStrategy.TRANSFORMED

    fun processNotification(intent: Intent): Task<*> {
        // When present, the Base64 text is decoded into a byte array under "rawData" and the text
        // extra is removed, so later handlers see only the bytes; malformed Base64 makes decode
        // throw.
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        var z = false
        if (stringExtra != null) {
            intent.putExtra(
                "rawData",
                Base64.decode(
                    stringExtra,
                    0
                )
            ); intent.removeExtra("gcm.rawData64")
        }
        val e = (primary as Context)
        val i = secondary as ContextWrapper2
        // True on Android O or later when the app targets SDK 26 or higher.
        val needsForeground =
            PlatformVersion.isAtLeastO() && e.applicationInfo.targetSdkVersion >= 26
        // FLAG_RECEIVER_FOREGROUND
        if ((intent.flags and 0x10000000) != 0) {
            z = true
        }
        // For example, an app targeting SDK 33 on an SDK 34 device with a background intent goes
        // straight to handleIntent with z false; a foreground intent takes the executor path
        // below.
        if (needsForeground && !z) {
            return handleIntent(e, intent, z)
        }
        // The work runs on the ContextWrapper2 executor from secondary, and Listener4 gets the
        // same context, intent and foreground flag.
        return Tasks.call(i, Runnable3(5, e, intent))
            .i(i, Listener4(e, intent, z))
    }

    /**
     * Opens a database by name through the delegate in primary, holding a per-name thread lock
     * and, on first open, a file lock, then either runs first-time configuration or reapplies
     * open-time settings.
     */
    override fun findItem(s: String): SqlDatabase {
        val e = secondary as JsonDatabaseHolder
        // ":memory:" is passed on unchanged; any other name is resolved to an absolute path with
        // getDatabasePath.
        val resolvedName = if (s == ":memory:") s
        else (e.configuration as DbConfig).context.getDatabasePath(s).absolutePath
        // A file lock is requested only while the holder is neither initialized nor configuring
        // and the database is not in memory.
        val zy = NamedLock(
            resolvedName, !e.isInitialized && !e.isConfiguring && resolvedName != ":memory:"
        )

        val threadLock = zy.threadLock
        // The thread lock is taken before the file lock and released after it, in the outer
        // finally, so the two always unwind in reverse order.
        threadLock.lock()
        val fileLock = zy.fileLock
        try {
            if (fileLock != null) {
                try {
                    fileLock.acquireLock()
                } catch (t: Throwable) {
                    // The cause is kept on the new exception, and the outer finally still releases
                    // the thread lock.
                    throw IllegalStateException(
                        "Unable to open database '" + resolvedName +
                            "'. Was a proper path / name used in Room's database builder?",
                        t
                    )
                }
            }
            try {
                // isConfiguring is set only inside the configure block below, so reaching this
                // check with it set means findItem was re-entered during configuration.
                check(!e.isConfiguring) {
                    ("Recursive database initialization detected. Did you try to use the database" +
                        " instance during initialization? Maybe in one of the callbacks?")
                }

                val createdDB = (primary as ItemLookup).findItem(resolvedName)
                // The finally clears isConfiguring even when configuration throws, so a later open
                // is not mistaken for a recursive one.
                if (!e.isInitialized) {
                    try {
                        e.isConfiguring = true
                        JsonDatabaseHolder.configureDatabase(e, createdDB)
                    } finally {
                        e.isConfiguring = false
                    }
                } else {
                    JsonDatabaseHolder.configureJournalMode(createdDB)
                    // Write-ahead logging pairs with synchronous NORMAL; every other journal mode
                    // uses FULL.
                    if ((e.configuration as DbConfig).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        StringUtils.execSQL(createdDB, "PRAGMA synchronous = NORMAL")
                    } else StringUtils.execSQL(
                        createdDB,
                        "PRAGMA synchronous = FULL"
                    )
                    (e.openCallbacks as OpenHelper).onOpen(createdDB)
                }
                return createdDB
            } finally {
                // The file lock is released by closing its channel and clearing the reference,
                // which runs after the return value is computed or an exception is raised.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Inserts a mention into the text: records the target by type, computes the mention's range,
     * shifts later entity ranges, merges the mention into the metadata, and asks the replace use
     * case for the new text.
     */
    override fun createFlow(rqg1: UseCaseContext, drg1: UseCaseParams): Any? {
        val params = drg1 as MentionParams
        val accountId = rqg1.accountId

        val mentionText = params.mentionText
        val mentionType = params.mentionType
        val entityId = params.entityId
        val enrichment = params.enrichment
        val replacedRange = params.replacedRange
        val selection = params.selection
        val query = params.query
        val text = params.text

        // Copying into sets drops duplicates, so a user mentioned twice appears once in the
        // targets.
        val users = (enrichment?.targets?.users ?: emptyList()).toMutableSet()
        val groups = (enrichment?.targets?.groups ?: emptyList()).toMutableSet()
        val contacts = (enrichment?.targets?.contacts ?: emptyList()).toMutableSet()
        // Ordinal 0 adds to users, 1 to contacts and 2 to groups; note that contacts come before
        // groups here.
        when (mentionType.ordinal) {
            0 -> users.add(mentionText)
            1 -> contacts.add(mentionText)
            2 -> groups.add(mentionText)
            else -> {
                // If the helper returns instead of throwing, the flow's result is null.
                Errors.noWhenBranchMatched()
                return null
            }
        }

        // The start is the replaced range's first index minus the offset from the offset use case,
        // which receives the query, enrichment and selection.
        val start = replacedRange.first -
            ((primary as MentionOffsetUseCase).createFlowTraced(OffsetParams(query, enrichment, selection), accountId) as Number).toInt()
        val mentionRange = TextRange2(start, mentionText.length + start)
        val mention = MemberRecord(mentionText, "mention", entityId, listOf(mentionRange))

        val records = buildMap<String, MemberRecord> {
            // Shift the ranges of existing entities that lie after the new mention.
            val existingRecords = enrichment?.metadata?.values
            if (existingRecords != null) {
                for (record in existingRecords) {
                    val shifted = record.ranges.map { range ->
                        val shift =
                            if (range.start > mentionRange.start) {
                                // Example: mention length 4 at start 10 replacing range 10..13
                                // gives shift 4 + 1 - 3 = 2, so an entity starting at 20 moves to
                                // 22; entities at or before the start stay put.
                                mentionRange.end - mentionRange.start + 1 - (replacedRange.last - replacedRange.first)
                            } else {
                                0
                            }
                        TextRange2(range.start + shift, range.end + shift)
                    }
                    put(record.key, MemberRecord.withRanges(record, shifted))
                }
            }
            val key = mention.key
            val previous = get(key)
            // An entity with the same key keeps its shifted ranges and gains the new mention range
            // instead of being replaced.
            put(key, if (previous != null) MemberRecord.withRanges(previous, previous.ranges + mention.ranges) else mention)
        }

        val targets = MentionTargets(users.toList(), groups.toList(), contacts.toList())
        return SuggestionsState(
            (secondary as ReplaceTextUseCase).createFlowTraced(ReplaceTextParams(text, mentionText, start, replacedRange), accountId) as String,
            Enrichment(targets, records),
            mention
        )
    }

    /**
     * Runs createFlow through the shared use-case runner with this instance; the result is cast
     * back to SuggestionsState or null.
     */
    override fun createFlowTraced(drg1: UseCaseParams, accountId: AccountId): Any? =
        Helpers.runUseCase(this, drg1 as MentionParams, null) as SuggestionsState?

    override val useCaseName: String get() = "AddMentionToTextUseCase"

    override fun getHeaders(drg1: UseCaseParams): Map<String, String> {
        // The cast only enforces the parameter type; no headers are produced.
        drg1 as MentionParams
        return emptyMap()
    }

    /**
     * Readiness comes from the delegate lookup in primary.
     */
    override val isReady: Boolean get() = (primary as ItemLookup).isReady

    fun isEnabled(i: Boolean) {
        // The state lives on the Holder2 held in the CacheKeyDescriptor's secondary slot; nothing
        // happens when the requested value equals the current one.
        val i1 = (secondary as CacheKeyDescriptor).secondary as Holder2
        if (i1.enabled != i) {
            if (i1.initCallback != null) {
                val registry = RegistryHolder.get()
                val callback = i1.initCallback
                val callbacks = registry.callbacks
                Checks.requireNonNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    // Matching entries, compared by identity with the init callback, are collected
                    // first and removed afterwards, so the callback set is not changed while it is
                    // being iterated; the write lock covers both steps.
                    val list = ArrayList<CallbackEntry>()
                    val iterator = CallbackSetIterator(callbacks)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as CallbackEntry
                        if (entry.callback === callback) {
                            list.add(entry)
                        }
                    }
                    for (entry in list) {
                        callbacks.remove(entry)
                    }
                } finally {
                    lock.writeLock().unlock()
                }
            }
            i1.enabled = i
            // On enabling, the registry's current load state is applied to the view at once rather
            // than waiting for the next callback.
            if (i) {
                Holder2.applyLoadState(i1.view, RegistryHolder.get().getLoadState())
            }
        }
    }

    /**
     * A null connection yields null, and an existing EmojiInputConnection is returned as is so it
     * is not wrapped twice; otherwise the EditText from the helper's primary slot is used.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): EmojiInputConnection? {
        val helper = secondary as CacheKeyDescriptor
        if (connection == null) {
            return null
        }
        if (connection is EmojiInputConnection) {
            return connection
        }
        return EmojiInputConnection(info, connection, helper.primary as EditText)
    }

    /** Wraps the key listener, leaving number key listeners unwrapped. */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? =
        if (listener is NumberKeyListener) {
            // Avoid wrapping KeyListener when it's a NumberKeyListener.
            listener
        } else {
            (secondary as CacheKeyDescriptor).let {
                // An existing delegate is returned unchanged so repeated calls do not nest
                // wrappers, and a null listener stays null through the safe call.
                if (listener is MetaKeyListenerDelegate) listener
                else listener?.let {
                    @Suppress("KotlinConstantConditions")
                    if (it is NumberKeyListener)
                        it
                    else MetaKeyListenerDelegate(it)
                }
            }
        }

    /**
     * The first read computes the lazy value and later reads reuse it; the cast fails if the lazy
     * yields something else.
     */
    fun getInputMethodManager(): InputMethodManager = (secondary as Lazy<*>).value as InputMethodManager

    fun getRenderScript(): RenderScript = (secondary as Lazy<*>).value as RenderScript

    fun finishActionMode(h: ActionModeHolder) {
        val e = primary as ActionBarHolder
        (e.callback as ActionMode.Callback).onDestroyActionMode(e.getActionModeWrapper(h))
        val i = secondary as ToolbarHolder
        // Cancels the pending popup show so it cannot appear after the action mode has ended.
        if (i.actionModePopup != null) {
            i.window.decorView.removeCallbacks(i.showActionModePopup)
        }
        if (i.actionModeView != null) {
            // Any running fade is cancelled before the new one starts, so two animators never
            // drive the same view's alpha.
            i.fadeAnimator?.cancel()
            val animator = ViewStateCache.animate(i.actionModeView)
            animator.alpha(0f)
            i.fadeAnimator = animator
            animator.setListener(AnimatorEndListener(this, 2))
        }
        // Clearing the mode before requesting insets and refreshing the back callback lets both
        // see that no action mode is active.
        i.actionMode = null
        i.subDecor.requestApplyInsets()
        i.refreshBackCallback()
    }

    fun onPrepareActionMode(h: ActionModeHolder, menu: Menu): Boolean {
        (secondary as ToolbarHolder).subDecor.requestApplyInsets()
        val e = primary as ActionBarHolder
        val callback = e.callback as ActionMode.Callback
        val wrapper = e.getActionModeWrapper(h)
        val menus = e.menus as MenuCache
        // Each platform menu keeps one wrapper in the cache, so repeated prepare calls hand the
        // callback the same wrapped menu.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(e.context as Context, menu as InternalMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /** Starts a span for the activity unless one is already running. */
    fun startActivitySpan(activity: Activity): Tracer {
        // Measured before getOrCreateActivityTrace may add this activity, so the very first
        // activity sees size 0 and counts as not multi-activity.
        val multiActivity = (secondary as LinkedHashMap<*, *>).size > 1
        val tracer = getOrCreateActivityTrace(activity)
        val holder = tracer.spanHolder
        if (holder.span != null) {
            return tracer
        }
        if (holder.span == null) {
            val span: TraceSpan =
                if (!multiActivity && tracer.initialActivityName == tracer.activityName) {
                    tracer.startAppStartSpan("hot")
                } else {
                    tracer.createSpan("Restarted", null)
                }
            holder.span = span
            // The span becomes current, and its scope is stored on the holder so whoever ends the
            // span can close that scope.
            holder.scope = TraceContext.current().with(SpanKeys.SPAN, span).makeCurrent()
        }
        return tracer
    }

    /**
     * Like startActivitySpan but with a caller-chosen name and no app-start choice; an already
     * running span is left as is.
     */
    fun startNamedSpan(activity: Activity, s: String): Tracer {
        val tracer = getOrCreateActivityTrace(activity)
        val holder = tracer.spanHolder
        if (holder.span != null) {
            return tracer
        }
        if (holder.span == null) {
            val span = tracer.createSpan(s, null)
            holder.span = span
            holder.scope = TraceContext.current().with(SpanKeys.SPAN, span).makeCurrent()
        }
        return tracer
    }

    /**
     * Renames the running span, if any; it still creates and caches a tracer for the activity when
     * none exists.
     */
    fun updateSpanName(activity: Activity, s: String): Tracer {
        val tracer = getOrCreateActivityTrace(activity)
        tracer.spanHolder.span?.updateName(s)
        return tracer
    }

    /**
     * Keyed by class name, so two instances of the same Activity class share one Tracer.
     */
    fun getOrCreateActivityTrace(activity: Activity): Tracer =
        (secondary as MutableMap<String, Tracer>).getOrPut(activity.javaClass.name) {
            (primary as io.opentelemetry.android.instrumentation.activity.a).invoke(activity) as Tracer
        }

    fun onTypefaceResult(uh: FontLoadResult) {
        val i = secondary as CallbackExecutor
        val e = primary as Holder
        val result = uh.result
        // Result 0 hands the typeface to the holder; any other code is passed on as a failure, and
        // both go through the executor rather than running inline here.
        if (result == 0) {
            val typeface = uh.typeface
            i.execute(Runnable2(5, e, typeface))
            return
        }
        i.execute(DispatchRunnable6(e, result, 1))
    }

    /**
     * Derives decode options from the request: the bitmap config falls back to ARGB_8888 when
     * transformations forbid it or hardware bitmaps cannot be used, RGB_565 is allowed only
     * without transformations and not with ALPHA_8, and only changed values are written back into
     * the merged extras.
     */
    fun buildOptions(ym: ImageRequest, size: TargetSize): DecodeOptions {
        val context = ym.context
        val scale = ym.scale
        val precision = ym.precision
        val fileSystem = ym.fileSystem
        val memoryCachePolicy = ym.memoryCachePolicy
        val diskCachePolicy = ym.diskCachePolicy
        val networkCachePolicy = ym.networkCachePolicy
        val configKey = ImageDecodeDefaults.bitmapConfig
        var config = CallCommands.getExtra(ym, configKey) as Bitmap.Config?
        val rgbKey = ImageDecodeDefaults.allowRgb565
        val allowRgb565 = CallCommands.getExtra(ym, rgbKey) as Boolean
        val transformationsKey = TransformationExtras.transformations
        // With no transformations any config is valid; otherwise the config must be one that
        // transformations accept.
        val configValid = (CallCommands.getExtra(ym, transformationsKey) as List<*>).isEmpty() ||
            BitmapUtils.validTransformationConfigs.contains(CallCommands.getExtra(ym, configKey) as Bitmap.Config?)
        // Example: a HARDWARE config for a view that is attached but not hardware accelerated
        // makes canUseHardwareBitmap false, so the config becomes ARGB_8888.
        val hardwareAllowed =
            if (BitmapConfigs.isHardware(CallCommands.getExtra(ym, configKey) as Bitmap.Config?) &&
                (!canUseHardwareBitmap(ym, CallCommands.getExtra(ym, configKey) as Bitmap.Config?) ||
                    !(secondary as HardwareBitmapPolicy).allowHardware(size))
            ) {
                false
            } else {
                true
            }
        if (!configValid || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        val useRgb565 = allowRgb565 &&
            (CallCommands.getExtra(ym, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Request extras are added after the defaults, so on a shared key the request's value
        // wins.
        val map = (ym.defaults.extras.data + ym.extras.data).toMutableMap()
        if (config != (CallCommands.getExtra(ym, configKey) as Bitmap.Config?)) {
            // A null config removes the key rather than storing null.
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        if (useRgb565 != (CallCommands.getExtra(ym, rgbKey) as Boolean)) {
            map[rgbKey] = useRgb565
        }
        // The disk cache key is left null in the new options.
        val extras = RequestExtras(CollectionUtils.toImmutableMap(map))
        return DecodeOptions(
            context, size, scale, precision, null, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras
        )
    }

    /**
     * On the worker side, a hardware config is replaced by ARGB_8888 when the policy forbids
     * hardware bitmaps there; otherwise the same options instance is returned.
     */
    fun adjustOptions(options: DecodeOptions): DecodeOptions {
        var extras = options.extras
        val configKey = ImageDecodeDefaults.bitmapConfig
        val changed: Boolean
        if (BitmapConfigs.isHardware(CallCommands.getOptionsExtra(options, configKey) as Bitmap.Config?) &&
            !(secondary as HardwareBitmapPolicy).allowHardwareOnWorker()
        ) {
            val map = extras.data.toMutableMap()
            map[configKey] = Bitmap.Config.ARGB_8888
            extras = RequestExtras(CollectionUtils.toImmutableMap(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            // Every other field, including the disk cache key, is carried over so only the config
            // differs.
            return DecodeOptions(
                options.context, options.size, options.scale, options.precision, options.diskCacheKey,
                options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy,
                options.networkCachePolicy, extras
            )
        }
        return options
    }

    companion object {
        /**
         * Shared connection created lazily under LOCK in handleIntent and reused by later calls.
         */
        @JvmField
        var connection: CommonUtils? = null

        /**
         * The order matters: loadAttributes reads index 0 as the indeterminate drawable and index
         * 1 as the progress drawable.
         */
        @JvmField
        val PROGRESS_ATTRS: IntArray =
            intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        /**
         * Mode 2 instance holding the pair (0, 0) in primary and (1, 1) in secondary.
         */
        @JvmField
        val DEFAULT_INSTANCE = MultiTypeHolder(
            2, ObjectPair2(0f, 0f),
            ObjectPair2(1f, 1f)
        )

        /**
         * Guards creation of the shared connection.
         */
        @JvmField
        val LOCK = Any()

        /**
         * Row-major 3x3 kernel with 8 at the centre and -1 around it; the weights sum to 0, so a
         * flat area maps to 0.
         */
        @JvmField
        val LAPLACIAN_KERNEL: FloatArray = floatArrayOf(
            -1f,
            -1f,
            -1f,
            -1f,
            8f,
            -1f,
            -1f,
            -1f,
            -1f
        )

        /**
         * Shared no-op store used by the ContextHolder constructors until a session file is
         * chosen.
         */
        @JvmField
        val NOOP_LOG_STORE = NoOpLogStore(7)

        /**
         * Mode 6 instance with both slots null; copy also produces mode 6 instances.
         */
        @JvmField
        val EMPTY = MultiTypeHolder(6, null, null)

        /**
         * Non-hardware configs always pass; a hardware config needs the allowHardware extra, and
         * for a view target the view must be detached, since its window is not yet known, or
         * hardware accelerated.
         */
        @JvmStatic
        fun canUseHardwareBitmap(ym: ImageRequest, config: Bitmap.Config?): Boolean {
            if (!BitmapConfigs.isHardware(config)) return true
            if (!(CallCommands.getExtra(ym, ImageDecodeDefaults.allowHardware) as Boolean)) return false
            val c = ym.target
            val imageView = (c as? ViewTarget)?.view ?: return true
            return !imageView.isAttachedToWindow || imageView.isHardwareAccelerated
        }

        @JvmStatic
        fun findLifecycle(ym: ImageRequest): LifecycleHandle? {
            // Find the lifecycle from this Context, possibly through the context wrapper.
            var ctx: Context = (ym.target as? ViewTarget)?.view?.context ?: ym.context
            while (true) {
                when (ctx) {
                    is LifecycleProvider -> return ctx.lifecycle
                    is ContextWrapper -> ctx = ctx.baseContext
                    else -> return null
                }
            }
        }

        @JvmStatic
        fun findMaxRed(bitmap: Bitmap): Int {
            // This changes the caller's bitmap, which stays marked as opaque after the call
            // returns.
            bitmap.setHasAlpha(false)

            val pixels = IntArray(bitmap.height * bitmap.width)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            // Red values range 0..255, so -1 is returned only when the bitmap has no pixels.
            var max = -1

            for (pixel in pixels) {
                val red = Color.red(pixel)
                if (red > max) {
                    max = red
                }
            }

            return max
        }

        @JvmStatic
        fun handleIntent(context: Context, intent: Intent, z: Boolean): Task<*> {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
            // The connection is created at most once; LOCK makes concurrent callers see the same
            // instance.
            val serviceConnection = synchronized(LOCK) {
                if (connection == null) {
                    connection = CommonUtils(context)
                }
                connection!!
            }
            if (z) {
                if (CameraHolder.getInstance().hasWakeLockPermission(context)) {
                    synchronized(CallCommands.syncLock) {
                        CallCommands.checkAndInitWakeLock(context)
                        // The wake lock is acquired only when the intent was not already marked
                        // wakeful, so one intent causes at most one acquire.
                        val wasWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!wasWakeful) {
                            CallCommands.wakeLock.acquire()
                        }
                        // ItemBinding2 receives the same intent once it is sent.
                        serviceConnection.sendIntent(intent).b(ItemBinding2(intent, 27))
                    }
                } else {
                    serviceConnection.sendIntent(intent)
                }
                // The foreground path returns a task already holding -1 without waiting for
                // delivery.
                return Tasks.forResult(-1)
            }
            // Background intents return a task derived from the send, built with a fresh
            // ContextWrapper2 and Factory2.
            return serviceConnection.sendIntent(intent).h(ContextWrapper2(2), Factory2(26))
        }

        /**
         * Bit 1 of i takes primary from du and bit 2 takes secondary from du; otherwise the given
         * parts are used, so i = 3 ignores both arguments and i = 0 uses both.
         */
        @JvmStatic
        fun copy(du: MultiTypeHolder, first: PrimaryPart?, second: SecondaryPart?, i: Int): MultiTypeHolder {
            val newFirst = if ((i and 1) != 0) du.primary as PrimaryPart? else first
            val newSecond = if ((i and 2) != 0) du.secondary as SecondaryPart? else second
            return MultiTypeHolder(6, newFirst, newSecond)
        }

        /**
         * Adds the HTTP status when a response is present, records the exception and an error
         * status, using "Error" when the message is null, and ends the span in every case.
         */
        @JvmStatic
        fun finishSpan(o: Any?, response: HttpResponse?, e: Exception?) {
            val span = o as TraceSpan
            if (response != null) {
                val status: HttpStatusCode? = response.status
                if (status != null) {
                    span.setAttribute(status.value, "http.status_code")
                }
            }
            if (e != null) {
                val message = e.message
                span.setErrorStatus(message ?: "Error")
                span.recordException(e)
            }
            span.end()
        }

        /**
         * Builds the path filesDir/conversation_drafts/<s> from the Application in primary; no
         * file or directory is created.
         */
        @JvmStatic
        fun getDraftFile(du: MultiTypeHolder, s: String): File =
            File(File((du.primary as Application).filesDir, "conversation_drafts"), s)
    }

    /**
     * Returns -1 when the capture result has no sensor timestamp.
     */
    override fun getTimestamp(): Long {
        val timestamp = (secondary as CaptureResult)[CaptureResult.SENSOR_TIMESTAMP] ?: return -1L
        return timestamp
    }

    override val captureResult: CaptureResult
        get() = secondary as CaptureResult

    override val tagBundle: CaptureTagBundle
        get() = primary as CaptureTagBundle

    /**
     * Both passive and active scans map to SCANNING; a missing value gives UNKNOWN silently, while
     * an unlisted value is logged first.
     */
    override val afState: AfState
        get() {
            val state = (secondary as CaptureResult)[CaptureResult.CONTROL_AF_STATE]
                ?: return AfState.UNKNOWN
            return when (state) {
                CaptureResult.CONTROL_AF_STATE_INACTIVE -> AfState.INACTIVE
                CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN, CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> AfState.SCANNING
                CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> AfState.PASSIVE_FOCUSED
                CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> AfState.LOCKED_FOCUSED
                CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> AfState.LOCKED_NOT_FOCUSED
                CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> AfState.PASSIVE_NOT_FOCUSED
                else -> {
                    Loggers.warn(
                        "C2CameraCaptureResult",
                        "Undefined af state: $state"
                    )
                    AfState.UNKNOWN
                }
            }
        }

    override val awbState: AwbState
        get() {
            val state = (secondary as CaptureResult)[CaptureResult.CONTROL_AWB_STATE]
                ?: return AwbState.UNKNOWN
            // The platform's SEARCHING state is reported as METERING.
            return when (state) {
                CaptureResult.CONTROL_AWB_STATE_INACTIVE -> AwbState.INACTIVE
                CaptureResult.CONTROL_AWB_STATE_SEARCHING -> AwbState.METERING
                CaptureResult.CONTROL_AWB_STATE_CONVERGED -> AwbState.CONVERGED
                CaptureResult.CONTROL_AWB_STATE_LOCKED -> AwbState.LOCKED
                else -> {
                    Loggers.warn(
                        "C2CameraCaptureResult",
                        "Undefined awb state: $state"
                    )
                    AwbState.UNKNOWN
                }
            }
        }

    override val aeState: AeState
        get() {
            val state = (secondary as CaptureResult)[CaptureResult.CONTROL_AE_STATE]
                ?: return AeState.UNKNOWN
            // PRECAPTURE is grouped with SEARCHING, since exposure is still being settled in both.
            return when (state) {
                CaptureResult.CONTROL_AE_STATE_INACTIVE -> AeState.INACTIVE
                CaptureResult.CONTROL_AE_STATE_SEARCHING, CaptureResult.CONTROL_AE_STATE_PRECAPTURE -> AeState.SEARCHING
                CaptureResult.CONTROL_AE_STATE_CONVERGED -> AeState.CONVERGED
                CaptureResult.CONTROL_AE_STATE_LOCKED -> AeState.LOCKED
                CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED -> AeState.FLASH_REQUIRED
                else -> {
                    Loggers.warn(
                        "C2CameraCaptureResult",
                        "Undefined ae state: $state"
                    )
                    AeState.UNKNOWN
                }
            }
        }

    override val flashState: FlashState
        get() {
            val state = (secondary as CaptureResult)[CaptureResult.FLASH_STATE]
                ?: return FlashState.UNKNOWN
            // UNAVAILABLE and CHARGING both count as no flash, and a PARTIAL firing counts as
            // FIRED.
            return when (state) {
                CaptureResult.FLASH_STATE_UNAVAILABLE, CaptureResult.FLASH_STATE_CHARGING -> FlashState.NONE
                CaptureResult.FLASH_STATE_READY -> FlashState.READY
                CaptureResult.FLASH_STATE_FIRED, CaptureResult.FLASH_STATE_PARTIAL -> FlashState.FIRED
                else -> {
                    Loggers.warn(
                        "C2CameraCaptureResult",
                        "Undefined flash state: $state"
                    )
                    FlashState.UNKNOWN
                }
            }
        }

    override fun getEmptySet(): Set<Any?> = emptySet()
}
