/*
 * Bundles many unrelated roles behind one object. The int kind chosen at construction decides what
 * payload is created or stored. Each method then casts payload to the one type it needs, so a
 * method works only on a holder whose payload has that type and otherwise fails at the cast. The
 * roles include a map kept in a MutableStateFlow and replaced on every write, a big-endian reader
 * over a ByteBuffer, Parcel and StringBuilder writers, a flag-usage recorder that is swapped out
 * and restored, a settings-file loader, a path-pattern route resolver, popup offset math,
 * slash-command detection and menu callbacks.
 */
package unnamed

import android.app.Activity
import android.content.res.AssetManager
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.compose.ui.unit.LayoutDirection
import com.apollographql.apollo.api.json.JsonReader.Token
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.auth0.android.Auth0Exception
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.dpop.DPoPException
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.tasks.Task
import com.google.gson.TypeAdapter
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.InputCommandType
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * kind is fixed, but payload is a var so the secondary constructors can assign it after delegating
 * here. The methods below read payload without checking kind, except clear and mapRequest, which
 * branch on kind.
 */
class MultiRoleHolder private constructor(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
) : StateSource<Any?, Any?>,
    ParamResolver,
    EventBuffer2,
    PathResolver,
    ResponseHandler,
    RequestMapper<Any?, Any?>,
    AssetLoader,
    MenuActionListener,
    PopupPositionProvider,
    SuspendableTransition,
    ScopedHandler,
    LoggedFlowUseCase,
    JsonAdapter {

    /**
     * Builds a fresh payload for each listed kind; any unlisted kind gets an empty HashSet. For
     * example, kind 15 starts with an empty map in a state flow, which putState, getStateValue,
     * removeState and clear then operate on.
     */
    constructor(kind: Int) : this(kind, null) {
        payload = when (kind) {
            // Every kind-2 holder shares the one companion buffer rather than owning its own.
            2 -> sharedWriteBuffer
            4 -> FlagUsageRecorder(null)
            // The factory receives this holder, and the lazy value is only computed on its first
            // access.
            5 -> lazy(SupplierFactory(this))
            11 -> StringBuilder(1024)
            15 -> MutableStateFlow(emptyMap<Any?, Any?>())
            19 -> GifSearchHelper()
            // The provider lookup is cast to a nullable type, so payload may stay null here.
            24 -> ProviderHolder.provider.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            29 -> MessengerIpcClient().apply {
                // The producer list is where unregisterFrameMetrics looks for activity
                // WeakReferences, and dispatcher is the collector it later detaches from the
                // activity window.
                this.queue = arrayOfNulls<SparseIntArray>(9)
                this.producer = ArrayList<Any>()
                this.dispatcher = FrameMetricsCollector(this)
                this.queueIndex = 1
            }
            else -> HashSet<Any?>()
        }
    }

    /**
     * The argument order is swapped relative to the primary constructor so this overload has its
     * own signature.
     */
    constructor(payload: Any?, kind: Int) : this(kind, payload)

    /**
     * The flag is ignored and payload stays null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 12 keeps the settings file inside the context's directory; loadCachedSettings reads it.
     */
    constructor(fieldMetadata1: VerificationContext) : this(
        kind = 12,
        payload = File(fieldMetadata1.directory as File, "com.crashlytics.settings.json"),
    )

    /**
     * Kind 27 wraps another adapter, and read and write pass through to it.
     */
    constructor(mapper: JsonAdapter) : this(27, mapper)

    /**
     * Sets big-endian order on the caller's own buffer object, which the holder keeps and reads
     * from its current position onward.
     */
    constructor(wrapInputStream: ByteBuffer) : this(21, wrapInputStream) {
        wrapInputStream.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Only the receiver component is kept as payload; extras is not stored.
     */
    constructor(receiverComponent: NotificationReceiverComponent, extras: ReceiverExtras) : this(18, receiverComponent)

    companion object {

        @JvmField
        @Volatile
        var cachedInstance: MultiRoleHolder? = null

        @JvmField
        @Volatile
        var lastInstance: MultiRoleHolder? = null

        @JvmField
        val defaultFactory = SuggestionRequestAdapter()

        // Created once with the companion object and handed to every kind-2 holder.
        @JvmField
        val sharedWriteBuffer = SyncTaskDispatcher(11)

        // Runs the argument check before the cast below. It returns the cameraInfo held by the
        // Camera2Impl, not a new holder.
        @JvmStatic
        fun fromCameraInfo(cameraInfo: CameraAccessor): MultiRoleHolder {
            val implementation = cameraInfo.implementation
            Preconditions4.checkArgument(
                implementation is Camera2Impl,
                "CameraInfo doesn't contain Camera2 implementation.",
            )
            return (implementation as Camera2Impl).cameraInfo
        }

        @JvmStatic
        fun toAuthenticationException(e: Exception): AuthenticationException {
            return when (e) {
                is SocketException,
                is SocketTimeoutException,
                is UnknownHostException,
                -> AuthenticationException(
                    "Failed to execute the network request",
                    NetworkErrorException("Failed to execute the network request", e),
                )
                is DPoPException -> AuthenticationException(e.message ?: "Error while attaching DPoP proof", e)
                else -> AuthenticationException("Something went wrong", Auth0Exception("Something went wrong", e))
            }
        }
    }

    /**
     * Does nothing for a menu that is the presenter's own i. For any other menu, it stores the
     * submenu item's id in v0 and forwards the call to v when v is set. It returns false when
     * nothing handled the call.
     */
    override fun onSubMenuSelected(menu: MenuBuilder): Boolean {
        val presenter = payload as androidx.appcompat.widget.b
        if (menu !== presenter.i) {
            presenter.v0 = (menu as SubMenuBuilder).item.itemId
            val v = presenter.v
            if (v != null) return v.onSubMenuSelected(menu)
        }
        return false
    }

    /**
     * Masks the signed byte into 0..255, so byte 0xF0 (read as -16) returns 240. With no bytes
     * left it throws EndOfFileException instead of letting ByteBuffer fail.
     */
    override fun readUnsignedByte(): Short {
        val buf = payload as ByteBuffer
        if (buf.remaining() < 1) throw EndOfFileException()
        return (buf.get().toInt() and 0xFF).toShort()
    }

    fun writeFloat2(f: Float) = (payload as Parcel).writeFloat(f)

    /**
     * Writes one byte for the unit type: 0 for the zero type, 1 and 2 for the two other known
     * types. The float value is written after it only when the raw type is not zero, so a
     * zero-type value takes a single byte.
     */
    fun writeVarLong(packed: Long) {
        val type = TextUnit.getType(packed)
        val t = when {
            PackedTextUnit.rawEquals(type, 0L) -> 0
            PackedTextUnit.rawEquals(type, 4294967296L) -> 1
            PackedTextUnit.rawEquals(type, 8589934592L) -> 2
            else -> 0
        }.toByte()
        writeByte2(t)
        if (!PackedTextUnit.rawEquals(TextUnit.getType(packed), 0L)) {
            writeFloat2(TextUnit.unpackFloat(packed))
        }
    }

    /**
     * Returns a new empty set whatever the payload holds.
     */
    override fun getEntries(): Set<Any?> = emptySet()

    /**
     * The wrapped TypeAdapter parses the whole body into a map, and the exception is filled from
     * its keys. The code comes from "error" when that key exists, otherwise from "code". A missing
     * or null value falls back to "a0.sdk.internal_error.unknown".
     */
    fun parseAuthError(reader: InputStreamReader): AuthenticationException {
        val wrapper = payload as MultiTypeWrapper
        val values = (wrapper.wrapped as TypeAdapter<Any?>).fromJson(reader) as Map<String, Any>
        val exception = AuthenticationException(0)
        exception.i = values
        // For {"error":"invalid_grant","code":"x"}, s is "invalid_grant". For {"code":"x"}, s is
        // "x".
        val s = (if (values.containsKey("error")) values["error"] else values["code"]) as String?
            ?: "a0.sdk.internal_error.unknown"
        exception.c = s
        if (!values.containsKey("description")) {
            // Without "description", the text comes from "error_description" and may be null. The
            // OIDC check below only logs a warning and leaves the exception unchanged.
            exception.e = values["error_description"] as String?
            if ("invalid_request" == s &&
                ("OIDC conformant clients cannot use /oauth/access_token" == exception.a() ||
                    "OIDC conformant clients cannot use /oauth/ro" == exception.a())
            ) {
                Log.w(
                    Auth0TokenClient::class.java.simpleName,
                    "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup.",
                )
            }
        } else {
            // A string description is used as-is. A map is only handled for a password-strength
            // error, and any other value leaves the text unset.
            val o = values["description"]
            when {
                o is String -> {
                    exception.e = o
                    return exception
                }
                o is Map<*, *> && "invalid_password" == s && "PasswordStrengthError" == values["name"] -> {
                    @Suppress("UNCHECKED_CAST")
                    val rules = (o as Map<String, Any>)["rules"] as List<Map<String, Any>>
                    // Only rules whose "verified" is false produce text. Rules with an
                    // unrecognised code map to null and are dropped by filterNotNull. The format
                    // numbers are expected as Double and are cast to Int before formatting.
                    val messages = rules.filter { rule ->
                        !(rule["verified"] as Boolean)
                    }.map { rule ->
                        when (rule["code"] as String) {
                            "lengthAtLeast" -> {
                                val format = rule["format"] as List<*>
                                val message = rule["message"] as String
                                // For example, message "At least %d characters" with format [8.0]
                                // gives "At least 8 characters".
                                String.format(message, (format[0] as Double).toInt())
                            }
                            "identicalChars" -> {
                                val format = rule["format"] as List<*>
                                val d = format[0] as Double
                                val message = rule["message"] as String
                                // The second format element is passed as it is, without a cast.
                                // Message "No more than %d identical characters in a row (%s)"
                                // with format [2.0, "aaa"] gives "...2... (aaa)".
                                String.format(message, d.toInt(), format[1])
                            }
                            "containsAtLeast", "shouldContain" -> {
                                @Suppress("UNCHECKED_CAST")
                                val items = rule["items"] as List<Map<String, Any>>
                                val itemMessages = items.map { it["message"] as String? }
                                // The item messages are joined with ", " and appended after the
                                // rule message, which is first formatted with two Int values when
                                // "format" is present. For example, format [3.0, 4.0] and items
                                // "numbers" and "symbols" give "...3...4... numbers, symbols".
                                val joinedItems = TextUtils.join(", ", itemMessages)
                                var message = rule["message"] as String?
                                if (rule.containsKey("format")) {
                                    val format = rule["format"] as List<*>
                                    message = String.format(
                                        message!!,
                                        (format[0] as Double).toInt(),
                                        (format[1] as Double).toInt(),
                                    )
                                }
                                "$message $joinedItems"
                            }
                            else -> null
                        }
                    }.filterNotNull()
                    // The messages of all failed rules become one description, separated by "; ".
                    exception.e = TextUtils.join("; ", messages)
                }
            }
        }
        return exception
    }

    /**
     * Reads the current snapshot only. It returns null both for a missing key and for a key mapped
     * to null.
     */
    fun getStateValue(key: Any?): Any? = (payload as MutableStateFlow<Map<Any?, Any?>>).value[key]

    /**
     * Returns the accumulated text and resets the length to 0, so the next appendChar starts a new
     * string.
     */
    fun drainBuffer(): String {
        val e = payload as StringBuilder
        val s = e.toString()
        e.setLength(0)
        return s
    }

    /**
     * Copies the map and then the entry set, so changes to the returned set or its entries never
     * reach the flow.
     */
    fun entrySnapshot(): Set<Map.Entry<Any?, Any?>> =
        (payload as MutableStateFlow<Map<Any?, Any?>>).value.toMutableMap().entries.toMutableSet()

    /**
     * Returns the values of the snapshot current at call time. Later writes replace the map rather
     * than mutate it, so this collection does not change afterwards.
     */
    fun getValueSnapshot(): Collection<Any> =
        (payload as MutableStateFlow<Map<Any?, Any>>).value.values

    /**
     * Stores the metadata and builds a new dispatcher from it. It then marks the listener queue as
     * state 1 and flushes any events queued before that.
     */
    fun setListener(metadata: FieldMetadata) {
        val holder = payload as StateObserver
        holder.stateHolder = metadata
        holder.dispatcher = VariantHolder(holder.stateHolder as FieldMetadata, GifSearchHelper())

        val listeners = holder.listeners as ListenerQueue
        val pending = listeners.pending as PendingEvents
        val drained = ArrayList<Any?>()
        val lock = listeners.lock as ReentrantReadWriteLock
        // The write lock makes setting the state and moving the pending events one step, so no
        // event can be added to pending between the copy and the clear. The clear means each
        // drained event is posted only once. The post happens after unlock, so delivery on the
        // handler never runs under the lock.
        lock.writeLock().lock()
        try {
            listeners.state = 1
            drained.addAll(pending)
            pending.clear()
        } finally {
            lock.writeLock().unlock()
        }
        (listeners.handler as Handler).post(DeliveryTask(drained, listeners.state, null))
    }

    fun recordUncaughtException(
        settings: com.google.firebase.crashlytics.internal.settings.a,
        thread: Thread,
        e: Throwable,
    ) {
        val controller = payload as com.google.firebase.crashlytics.internal.common.a
        // Synchronizing on the controller makes concurrent uncaught exceptions run one at a time.
        synchronized(controller) {
            e.toString()
            thread.name
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            AppUtils4.updateSharedSession()
            val currentTimeMillis = System.currentTimeMillis()
            // Schedules the fatal-exception task with the crash timestamp and then blocks until it
            // finishes. A timeout is logged with its own message, and other failures are logged
            // with the exception.
            val task: Task<*> = controller.e.a.b(FatalExceptionTask(controller, currentTimeMillis, e, thread, settings))
            try {
                TaskAwaiter.awaitTask(task)
            } catch (ex: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    fun putAllState(map: Map<Any?, Any?>) {
        val flow = payload as MutableStateFlow<Map<Any?, Any?>>
        // update retries the lambda if another writer changes the value first. Keys in map
        // override existing ones: {a=1} plus {a=2, b=3} gives {a=2, b=3}.
        flow.update { current: Map<Any?, Any?> -> current + map }
    }

    fun loadCachedSettings(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        var inputStream: FileInputStream? = null
        // Returns null when the file is missing, or when reading or JSON parsing throws. The
        // result is never a partly parsed object.
        return try {
            val settingsFile = payload as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            inputStream = FileInputStream(settingsFile)
            val readFileToString = BindingHelper.readToString(inputStream)
            JSONObject(readFileToString)
        } catch (ex: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex)
            null
        } finally {
            // finally also runs on the early missing-file return, when inputStream is still null.
            BindingHelper.closeQuietly(inputStream, "Error while closing settings cache file.")
        }
    }

    fun removeState(key: Any?): Any? {
        val flow = payload as MutableStateFlow<Map<Any?, Any?>>
        // getAndUpdate returns the map from before the removal, so the removed value is read from
        // it. The result is null when the key was absent.
        val removed = flow.getAndUpdate { current -> current - key }[key]
        return removed
    }

    fun unregisterFrameMetrics(activity: Activity) {
        val t = payload as MessengerIpcClient
        val c = t.producer as ArrayList<Any>
        // Removes only the first WeakReference whose referent is this exact activity. The break
        // right after remove stops the iteration before the loop advances over the changed list.
        for (weakReference: Any? in c) {
            val reference = weakReference as WeakReference<*>
            if (reference.get() === activity) {
                c.remove(weakReference)
                break
            }
        }

        // The collector is removed from the window even when no matching reference was found
        // above.
        val collector = t.dispatcher as FrameMetricsCollector
        val window = activity.window
        window.removeOnFrameMetricsAvailableListener(collector)
    }

    fun putState(key: Any?, value: Any?) =
        (payload as MutableStateFlow<Map<Any?, Any?>>).update { it + (key to value) }

    override fun calculateOffset(
        anchorBounds: IntRect,
        offset: Long,
        direction: LayoutDirection,
        windowSize: Long,
    ): Long {
        // The payload function returns a packed pair. Its high 32 bits shift the anchor
        // horizontally and its low 32 bits shift it vertically; offset and windowSize are split
        // the same way.
        val popupOffset = ((payload as () -> Any?)() as PackedIntPair).packedValue
        val popupLeft = HomeComposablesKt.computeScrollOffset(
            (anchorBounds.left + (popupOffset shr 32).toInt()),
            (windowSize shr 32).toInt(),
            (offset shr 32).toInt(),
            direction == LayoutDirection.Ltr,
        )
        // The horizontal call passes whether the layout is left-to-right, while the vertical call
        // always passes true.
        val popupTop = HomeComposablesKt.computeScrollOffset(
            (anchorBounds.top + (popupOffset and 4294967295L).toInt()),
            (windowSize and 4294967295L).toInt(), (offset and 4294967295L).toInt(), true,
        )
        // Packs the left result into the high 32 bits and the top into the low 32 bits; masking
        // the top keeps a negative value from filling the high half with ones. For example, a left
        // of 3 and a top of 5 give (3 shl 32) or 5.
        return (popupTop.toLong() and 4294967295L) or (popupLeft.toLong() shl 32)
    }

    /**
     * Tries the mappings in iteration order, and the first pattern that matches wins. A value of
     * "*" returns the path itself, and no match returns null. A pattern and a path are compared
     * only when both or neither start with "/". "**" in a pattern can stand for any number of path
     * segments, including none.
     */
    override fun resolveRoute(o: Any?): String? {
        val path = o as String?
        for ((key, value) in (payload as SizeLimit).mappings) {
            val pattern = key
            if (path == null || path.startsWith("/") != pattern.startsWith("/")) continue

            val patternSegs = PolymorphicAdapter.splitPath(pattern)
            val pathSegs = PolymorphicAdapter.splitPath(path)
            var patternStart = 0
            var pathStart = 0
            var patternEnd = patternSegs.size - 1
            var pathEnd = pathSegs.size - 1
            var match = true

            // Prefix phase: matches segments from the front until it reaches a "**" or runs out of
            // either side.
            while (patternStart <= patternEnd && pathStart <= pathEnd) {
                val p = patternSegs[patternStart]
                if ("**" == p) break
                if (!PolymorphicAdapter.matchesWildcard(p, pathSegs[pathStart])) {
                    match = false
                    break
                }
                patternStart++
                pathStart++
            }

            if (match) {
                // When the path is used up, any pattern segments that remain must all be "**". The
                // one exception is a single trailing "*" with a path that ends in "/".
                if (pathStart > pathEnd) {
                    // All path segments consumed
                    if (patternStart > patternEnd) {
                        // Pattern also fully consumed — match if trailing slashes agree
                        if (pattern.endsWith("/") != path.endsWith("/")) match = false
                    } else if (patternStart == patternEnd && patternSegs[patternStart] == "*" && path.endsWith("/")) {
                        // Trailing segment is a wildcard that matches an empty segment,
                        // so allow trailing slash on the path
                    } else {
                        // Remaining pattern segments must be "**" to match empty sequence
                        while (patternStart <= patternEnd) {
                            if (patternSegs[patternStart] != "**") {
                                match = false
                                break
                            }
                            patternStart++
                        }
                    }
                } else if (patternStart > patternEnd) {
                    // Path segments remain but the pattern is exhausted
                    match = false
                } else {
                    // Suffix phase: matches segments from the back until it reaches a "**",
                    // leaving a middle part that starts and ends at "**".
                    while (patternStart <= patternEnd && pathStart <= pathEnd) {
                        val p = patternSegs[patternEnd]
                        if (p == "**") break
                        if (!PolymorphicAdapter.matchesWildcard(p, pathSegs[pathEnd])) {
                            match = false
                            break
                        }
                        patternEnd--
                        pathEnd--
                    }
                    if (!match) {
                        // Suffix mismatch
                    } else if (pathStart > pathEnd) {
                        // All remaining path segments consumed; patterns must be "**" only
                        while (patternStart <= patternEnd) {
                            if (patternSegs[patternStart] != "**") {
                                match = false
                                break
                            }
                            patternStart++
                        }
                    } else {
                        // Find the next "**" sentinel in the pattern
                        while (patternStart != patternEnd && pathStart <= pathEnd) {
                            val nextStarStar: Int
                            var starStarIndex = -1
                            nextStarStar = patternStart + 1
                            for (i in nextStarStar..patternEnd) {
                                if (patternSegs[i] == "**") {
                                    starStarIndex = i
                                    break
                                }
                            }
                            // Two "**" in a row behave as one, so the first is skipped.
                            if (starStarIndex == nextStarStar) {
                                // Consecutive "**" segments — skip one
                                patternStart++
                                continue
                            }
                            // Middle phase: the segments between this "**" and the next are
                            // searched for at the leftmost path position where they all match. For
                            // pattern [**, a, **] and path [x, a, y], offset 0 fails on x, offset
                            // 1 matches a, and pathStart becomes 2.
                            val innerLen = starStarIndex - patternStart - 1
                            val remaining = pathEnd - pathStart + 1
                            var matched = false
                            // When the block is longer than the remaining path, this range is
                            // empty and the pattern fails.
                            for (offset in 0..(remaining - innerLen)) {
                                var allMatch = true
                                for (i in 0 until innerLen) {
                                    if (!PolymorphicAdapter.matchesWildcard(
                                            patternSegs[patternStart + 1 + i],
                                            pathSegs[pathStart + offset + i],
                                        )
                                    ) {
                                        allMatch = false
                                        break
                                    }
                                }
                                if (allMatch) {
                                    patternStart = starStarIndex
                                    pathStart += offset + innerLen
                                    matched = true
                                    break
                                }
                            }
                            if (!matched) {
                                match = false
                                break
                            }
                        }
                        // Consume remaining "**" segments at the pattern's new start
                        while (match && patternStart <= patternEnd) {
                            if (patternSegs[patternStart] != "**") {
                                match = false
                                break
                            }
                            patternStart++
                        }
                    }
                }
            }
            // The "*" value maps a matched path to itself.
            if (match && ("*" == value)) return path
            if (match) return value
        }
        return null
    }

    override fun getLogLevel(): LogLevel = LogLevel.DEBUG

    /**
     * Cancels only the callbacks posted with this menu as their token, which includes the one
     * onMenuStateChange schedules.
     */
    override fun onMenuItemClick(menu: MenuBuilder, item: MenuItem) {
        val popup = payload as ListPopup
        popup.hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Kind 4 gives the recorder a fresh empty snapshot for its context. Every other kind is
     * treated as holding the state flow and has its map reset to empty.
     */
    override fun clear() {
        when (kind) {
            4 -> {
                val flagUsageRecorder = payload as FlagUsageRecorder
                flagUsageRecorder.store = ContextSnapshot(flagUsageRecorder.context)
            }
            else -> (payload as MutableStateFlow<Map<Any?, Any?>>).value = emptyMap()
        }
    }

    /**
     * Finds the command that starts at the last "/" at or before the selection start and ends
     * before the next whitespace. The text compared includes the "/". For "hi /gi x" with the
     * cursor at 5, slashIndex is 3, commandTypeText is "/gi" and range is 3..6.
     */
    override fun createFlow(context: UseCaseContext, input: UseCaseParams): Any {
        val params = input as TextSelectionParams
        val inputText = params.inputText
        val selectedRange = params.selectedRange

        val notFound = CommandNotFound.notFound
        if (inputText == null) return notFound
        // With startIndex at the selection start, the search runs backward and finds the nearest
        // "/" at or before the cursor.
        val slashIndex = inputText.lastIndexOf("/", selectedRange.first)
        if (slashIndex < 0) return notFound

        val resourceHelper = payload as ResourceHelper
        val tail = inputText.subSequence(slashIndex, inputText.length)
        val char = tail.indexOfFirst { a -> a.isWhitespace() }
        val commandTypeText = if (char < 0) tail else tail.subSequence(0, char)

        // A type is kept when its command string starts with the typed text. So "/" alone keeps
        // every type, and a partial command can keep several.
        val availableInputCommandTypes = InputCommandType.entries
        val typeList = availableInputCommandTypes.filter { type: InputCommandType ->
            val stringRes = when (type) {
                InputCommandType.SNIPPET -> R.string.command_snippet
                InputCommandType.GIF -> R.string.command_gif
                InputCommandType.CONTACT -> R.string.command_contact
                InputCommandType.AI -> R.string.command_ai
            }
            resourceHelper.getString2(stringRes).startsWith(commandTypeText)
        }
        if (typeList.isEmpty()) {
            return notFound
        }
        // The range ends at the index just after the command, so in the example a cursor at 6,
        // right after "/gi", still counts.
        val range = IntRange(slashIndex, commandTypeText.length + slashIndex)
        // Both ends of the selection must lie inside the command range. A selection that reaches
        // past it returns notFound.
        return if (selectedRange.first in range && selectedRange.last in range) {
            Detected(typeList, range)
        } else {
            notFound
        }
    }

    override fun onPageSelected(i: Int) {}

    override fun onPageScrolled(i: Int, f: Float) {}

    override fun onScrollStateChanged(i: Int) {}

    override fun createFlowTraced(input: UseCaseParams, serviceContext: ServiceContext): Any {
        // Runs this use case through the measuring helper, with the input cast to
        // TextSelectionParams.
        return CallFilterSetOps.measureUseCase(this, input as TextSelectionParams, null)
    }

    fun appendChar(c: Char) {
        val b = payload as StringBuilder
        b.append(c)
    }

    override fun readUnsignedShort(): Int {
        // The left read runs first, so it supplies the high byte: bytes 0x01 and 0x02 give 258. If
        // either read finds no byte, EndOfFileException is thrown.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    fun writeByte2(value: Byte) = (payload as Parcel).writeByte(value)

    override fun onMenuPresenterClosed(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu first closes its root menu, and then the call is forwarded to v when v
        // is set.
        if (menu is SubMenuBuilder) menu.parentMenu.rootMenu().close(false)
        (payload as androidx.appcompat.widget.b).v?.onMenuPresenterClosed(menu, allMenusAreClosing)
    }

    override val name
        get() = "DetectInputCommandUseCase"

    override fun getUseCaseParams(input: UseCaseParams): Map<String, Any?> {
        // The cast only checks the input type; no parameters are reported.
        input as TextSelectionParams
        return emptyMap()
    }

    /**
     * Empty means the current snapshot has no recorded attributes.
     */
    override fun isEmpty(): Boolean = (payload as FlagUsageRecorder).store.attributes.isEmpty()

    /**
     * Hands the current snapshot to the caller and starts a new one for the same context.
     * restoreEvents can put it back if needed.
     */
    override fun takeEvents(): List<ContextSnapshot> {
        val flagUsageRecorder = payload as FlagUsageRecorder
        val snapshot = flagUsageRecorder.store
        flagUsageRecorder.store = ContextSnapshot(flagUsageRecorder.context)
        return listOf(snapshot)
    }

    override fun restoreEvents(list: List<Any?>) {
        // Puts back only the first element. Anything recorded into the newer snapshot since
        // takeEvents is dropped.
        if (list.isNotEmpty()) (payload as FlagUsageRecorder).store = list[0] as ContextSnapshot
    }

    override fun onMenuStateChange(menu: MenuBuilder, item: FlagEvent2) {
        val popup = payload as ListPopup
        val handler = popup.hoverHandler
        // Clears every pending callback on the hover handler, not only those for this menu.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus as ArrayList<PopupItem>
        // A menu that is not in the showing list schedules nothing.
        val idx = menus.indexOfFirst { menu === it.menu }
        if (idx == -1) return
        val nextItem = if (idx + 1 < menus.size) menus[idx + 1] else null
        // Runs the deferred action 200 ms later, with the following showing menu or null when this
        // one is last. The menu is used as the token, so onMenuItemClick can cancel it.
        handler.postAtTime(DeferredAction3(this, nextItem, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Kind 8 builds an asset loader over the AssetManager payload, with this holder supplying
     * loadAsset. Every other kind expects a GifSearchHelper payload, which kind 19 creates.
     */
    override fun mapRequest(metadata: FieldMetadata): ModelLoader<Any?, Any?> = when (kind) {
        8 -> AssetModelLoader(0, payload as AssetManager, this)
        else -> MultiModelLoader(payload as GifSearchHelper, 1)
    }

    override fun post2(runnable: Runnable) {
        val tracker = payload as RequestTracker
        tracker.post2(runnable)
    }

    /**
     * Copies up to i bytes into the start of bs and returns the count; 10 requested with 3
     * remaining gives 3. It returns -1 when nothing was copied, including when i is 0.
     */
    override fun readBytes(i: Int, bs: ByteArray): Int {
        val buf = payload as ByteBuffer
        val n = minOf(i, buf.remaining())
        if (n == 0) return -1
        buf.get(bs, 0, n)
        return n
    }

    override fun read(reader: JsonReader2, adapters: KeyedConfig): Any? {
        val entries = adapters.entries
        // The error check is made only when error entries exist and the next token is a JSON null.
        if (!entries.isNullOrEmpty() && reader.peek() == Token.NULL) {
            val r = reader.getPath()
            val firstOrNull = entries.firstOrNull { entry ->
                (entry as BulletItem).path?.let { errorPath ->
                    (1 until r.size).all {
                        // The first element of the reader path is skipped, and each later element
                        // must equal the error path at one index lower. For example, reader path
                        // [data, user, name] matches error path [user, name].
                        it - 1 < errorPath.size && r[it] == errorPath[it - 1]
                    }
                } == true
            } as BulletItem?
            if (firstOrNull != null) {
                // The null value is skipped before the throw, so the reader has moved past it.
                reader.skipValue()
                throw ApolloGraphQLException(firstOrNull)
            }
        }

        // Values that match no error are read by the wrapped adapter.
        return (payload as JsonAdapter).read(reader, adapters)
    }

    override fun enqueue(
        time: Long,
        flagKey: String,
        flagVersion: Int,
        variation: Int,
        value: LDValue,
        defaultValue: LDValue,
        context: LDContext,
    ) {
        (payload as FlagUsageRecorder).recordEvaluation(time, flagKey, flagVersion, variation, value, defaultValue, context)
    }

    /**
     * Uses the given manager and path, not this holder's payload.
     */
    override fun loadAsset(manager: AssetManager, path: String): DataFetcher = AssetPathFetcher(manager, path, 1)

    override fun skip(l: Long): Long {
        val buf = payload as ByteBuffer
        // The skip is limited to the bytes remaining: skipping 25 with 10 left moves 10 and
        // returns 10.
        val n = minOf(buf.remaining().toLong(), l).toInt()
        buf.position(buf.position() + n)
        return n.toLong()
    }

    override suspend fun animate(
        mapper: FloatMapper2,
        f: Float,
        f1: Float,
        function: (Float) -> Unit,
    ): TypedValue2 = androidx.compose.foundation.gestures.snapping.b.a(
        mapper,
        f,
        ComposeComponents2.createAnimatedFloatState(0f, f1),
        payload as SourceHolder,
        function,
    ) as TypedValue2

    override fun write(writer: JsonWriter2, adapters: KeyedConfig, value: Any?) {
        (payload as JsonAdapter).write(writer, adapters, value)
    }
}
