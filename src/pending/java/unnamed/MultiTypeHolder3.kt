/*
 * Wraps one untyped payload whose runtime type is chosen by an integer kind, and most methods cast
 * that payload to the type they expect, so a call only works on a holder built with the matching
 * kind. Counters (kinds 5 and 26), a key-value map (13), an options bundle (9), future completers
 * (16, 21), loggers, animation caches and camera sessions all share this one field. Each
 * implemented interface is backed by a different kind. The event-writing methods build JSON arrays
 * of feature, identify, index and summary records and return how many objects they wrote.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.airbnb.lottie.network.FileExtension
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.stream.JsonWriter
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.LongAdder
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

class MultiTypeHolder3 :
    PayloadHolder,
    SelectionState,
    StateSource,
    FutureCallback,
    TaskContinuation,
    Retryable,
    ValueProvider4,
    AwaitableSurface,
    Transformer5,
    PayloadWriter {

    /**
     * Selects which payload type the methods may assume; it is set once at construction and never
     * changes.
     */
    val kind: Int
    /**
     * Shared state behind every interface; its type must match kind, or the casts in the methods
     * throw ClassCastException. The (kind, z) constructor leaves it null.
     */
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here, such as 0, get a FactoryProvider holding the default factory
        // followed by the descriptor factory.
        payload = when (kind) {
            5 -> AtomicLong()
            9 -> MutableOptionsBundle.create()
            10 -> StringBuilder()
            13 -> LinkedHashMap<Any?, Any?>()
            22 -> hashMapOf<Any?, Any?>()
            26 -> LongAdder()
            29 -> KeyedItemState()
            else -> {
                // The descriptor factory is optional; fall back to the empty factory when it cannot be loaded
                val descriptorFactory: MessageInfoFactory = try {
                    // Loaded reflectively; any exception, including a missing class or method,
                    // yields EMPTY_FACTORY instead.
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    EMPTY_FACTORY
                }
                // The array lists BasicMessageInfoFactory.DEFAULT first, then the loaded or
                // fallback factory.
                val factories = arrayOf<MessageInfoFactory>(BasicMessageInfoFactory.DEFAULT, descriptorFactory)
                FactoryProvider().apply { this.factories = factories }
            }
        }
    }

    /**
     * Stores a prebuilt payload as given; the caller must match it to kind.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 19: puts the storage's attributes, which must be AttributeRef elements, into a
     * CallFlowHolder as an array.
     */
    constructor(ry: EventStorage) : this(
        CallFlowHolder((ry.attributes as List<AttributeRef>).toTypedArray()),
        19
    )

    /**
     * Kind 0; the helpers argument is not stored.
     */
    constructor(e: CallFlowHolder, helpers: ComposeSnippetHelpers) : this(e, 0)

    /**
     * Kind 20: the payload is whatever the state returns for the
     * CaptureSessionOnClosedNotCalledQuirk class.
     */
    constructor(al: FragmentState) : this(
        al.get(CaptureSessionOnClosedNotCalledQuirk::class.java),
        20
    )

    /**
     * Kind 8: on API 28 and newer the session is wrapped with a null second argument; older
     * releases get a CaptureSessionBase with the handler wrapped in a CaptureCallbackHolder.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            Camera2CaptureSessionWrapper(session, null)
        } else {
            CaptureSessionBase(session, CaptureCallbackHolder(handler))
        },
        8
    )

    /**
     * Leaves payload null and does not use z, so payload must be assigned before any casting
     * method runs.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Each entry goes through putValue, so values of unsupported types are skipped with a warning
     * rather than stored.
     */
    fun putAll(map: HashMap<String, Any?>) =
        map.forEach { putValue(it.value, it.key) }

    /**
     * Kind 5 adds by compare-and-set retry: with 3 stored and l = 4 it reads 3 and swaps in 7,
     * retrying if another thread changed the value between the read and the swap. Any other kind
     * must hold a LongAdder.
     */
    fun addValue(l: Long) = when (kind) {
        5 -> {
            var prev: Long
            do {
                prev = (payload as AtomicLong).get()
            } while (!(payload as AtomicLong).compareAndSet(prev, prev + l))
        }

        else -> (payload as LongAdder).add(l)
    }

    /**
     * These log methods forward to the Logger4 payload, each at a fixed level.
     */
    fun logWarn(s: String?, serializable: Serializable?) =
        (payload as Logger4).log(LDLogLevel.WARN, s, serializable)

    fun logInfo(s: String?, serializable: Serializable?) =
        (payload as Logger4).log(LDLogLevel.INFO, s, serializable)

    fun logError(s: String?, serializable: Serializable?) =
        (payload as Logger4).log(LDLogLevel.ERROR, s, serializable)

    fun logError(msg: String?, vararg args: Any?) =
        (payload as Logger4).log(LDLogLevel.ERROR, msg, *args)

    /**
     * Stores value under key in the kind 13 map. Null becomes an explicit null entry; primitive
     * arrays are boxed, so IntArray [1, 2] becomes Array<Int> [1, 2]; any other type, such as a
     * List, only logs a warning.
     */
    fun putValue(value: Any?, key: String) {
        val v: Any? = if (value == null) {
            null
        } else {
            // Matching compares the exact runtime class, so any class not listed falls to the
            // warning branch.
            val kClass = value::class
            when (kClass) {
                Boolean::class, Byte::class, Int::class, Long::class, Float::class, Double::class, String::class,
                Array<Boolean>::class, Array<Byte>::class, Array<Int>::class, Array<Long>::class,
                Array<Float>::class, Array<Double>::class, Array<String>::class ->
                    value

                BooleanArray::class -> (value as BooleanArray).toTypedArray()
                ByteArray::class -> (value as ByteArray).toTypedArray()
                IntArray::class -> (value as IntArray).toTypedArray()
                LongArray::class -> (value as LongArray).toTypedArray()
                FloatArray::class -> (value as FloatArray).toTypedArray()
                DoubleArray::class -> (value as DoubleArray).toTypedArray()
                else -> {
                    Log4.warnOnce("Key ", key, " has invalid type ", kClass)
                    // Returns before the map write, so an unsupported value never replaces an
                    // existing entry.
                    return
                }
            }
        }
        (payload as LinkedHashMap<String, Any?>)[key] = v
    }

    /**
     * Wraps the kind 13 map in an ACHolder and passes that holder to DataConverters.toByteArray
     * before returning it.
     */
    fun snapshot() = ACHolder(payload as LinkedHashMap<String, Any?>).also {
        DataConverters.toByteArray(it)
    }

    /**
     * Requires kind 9; builds an OptionsSnapshot from the bundle and returns it inside a new kind
     * 10 TypedHolder.
     */
    fun toStream() = TypedHolder(OptionsSnapshot.from(payload as MutableOptionsBundle), 10)

    override fun getHolder(): MutableOptionsBundle = payload as MutableOptionsBundle

    override fun getItems(): List<*> = payload as ArrayList<*>

    /**
     * True only when the list has exactly one element and that element reports static; an empty
     * list or two elements give false.
     */
    override fun isEnabled(): Boolean = payload.let {
        it as ArrayList<*>
        it.size == 1 && (it[0] as InternalStateWrapper19).isStatic()
    }

    override fun getValue(): Any {
        val h = payload as ColorHolder2
        return com.bumptech.glide.load.engine.a(
            h.variantColor as VariantHolder,
            h.roomMeta as RoomMeta
        )
    }

    /**
     * Reads the first element without a size check, so an empty list throws
     * IndexOutOfBoundsException; a static first element selects IndexedAnimation with 1, otherwise
     * SegmentedControlOption wraps the whole list.
     */
    override fun getSelection(): BaseAnimation {
        val items = payload as ArrayList<*>
        if ((items[0] as InternalStateWrapper19).isStatic()) {
            return IndexedAnimation(1, items)
        }
        return SegmentedControlOption(items)
    }


    /**
     * Both paths return an already completed task with a null result; null settings only log a
     * warning and skip the controller calls below.
     */
    override fun then(o: Any?): Task<*> {
        val appSettingsData = o as AppSettingsData?
        val session = payload as CaptureSessionBase
        if (appSettingsData == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult(null)
        }
        // The controller is taken from the session's delegate, so this continuation needs a
        // CaptureSessionBase payload.
        val controller = session.delegate as com.google.firebase.crashlytics.internal.common.a
        com.google.firebase.crashlytics.internal.common.a.a(controller)
        controller.m.A(null, controller.e.a)
        controller.q.d(null)
        return Tasks.forResult(null)
    }

    /**
     * Kind 5 prints the current count and kind 26 prints the adder's sum; other kinds use the
     * inherited format.
     */
    override fun toString(): String = when (kind) {
        5 -> (payload as AtomicLong).get().toString()
        26 -> (payload as LongAdder).toString()
        else -> super.toString()
    }

    /**
     * Attaches the completer once and returns a label string; a second call fails the check with
     * IllegalStateException. Kind 21 stores it on a ListenableFutureDelegate, any other kind on a
     * ListFutureImpl.
     */
    override fun await(completer: Completer<Any?>): Any {
        val str = when (kind) {
            21 -> {
                payload.let {
                    it as ListenableFutureDelegate<Any?>
                    check(it.completer == null) { "The result can only set once!" }
                    it.completer = completer
                }
                "FutureChain[${payload}]"
            }

            else -> {
                payload.let {
                    it as ListFutureImpl<Any?>
                    check(it.result == null) { "The result can only set once!" }
                    it.result = completer
                }
                "ListFuture[$this]"
            }
        }
        return str
    }

    /**
     * Kind 16 completes with a new ArrayList copied from the result, so later changes to the
     * source list are not seen; other kinds ignore success.
     */
    override fun onSuccess(p: Any?) {
        when (kind) {
            16 -> {
                payload.let {
                    it as Completer<List<Any?>>
                    it.set(ArrayList<Any?>(p as List<*>))
                }
            }

            else -> {}
        }
    }

    /**
     * Kind 16 passes on only a TimeoutException; any other failure resolves the completer with an
     * empty list, so callers see no items instead of an error. Other kinds close the
     * ClosableHandle payload.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            16 -> {
                payload.let {
                    it as Completer<List<Any?>>
                    if (t is TimeoutException) {
                        it.setException(t)
                    } else {
                        it.set(Collections.EMPTY_LIST)
                    }
                }
            }

            else -> (payload as ClosableHandle).close()
        }
    }

    /**
     * Writes a context property through the CallFlowHolder payload. When the context's q() check
     * is true, it writes an object with kind multi and one named entry per element from 0 until
     * i(), each written with false as the third argument; otherwise the whole context is written
     * with true. z passes through unchanged.
     */
    @Throws(IOException::class)
    fun writeContext(writer: JsonWriter, context: LDContext, z: Boolean) {
        writer.name("context")
        (payload as CallFlowHolder).also {
            val context1 = context
            val jsonWriter = writer
            if (context1.q()) {
                jsonWriter.beginObject()
                    .name("kind").value("multi")
                for (i in 0 until context1.i()) {
                    val keysMatching = context1.g(i)
                    jsonWriter.name(keysMatching.k().c)
                    it.writeContextTo(keysMatching, jsonWriter, false, z)
                }
                jsonWriter.endObject()
            } else {
                it.writeContextTo(
                    context1,
                    jsonWriter,
                    true,
                    z
                )
            }
        }
    }

    /**
     * Writes the item count as a varint prefix, then the items, so a reader knows how many follow.
     */
    override fun writeTo(stream: OutputStream) {
        val e = payload as KeyedItemState
        StreamEncoding.writeVarint(stream, e.count)
        e.writeTo(stream)
    }

    /**
     * Writes one JSON array of event objects followed by summary objects and returns how many
     * objects were written. Events are skipped and not counted when their context is null, when it
     * fails its r() check, or when they are none of the three handled types. Example: three
     * events, one with a null context, plus one summary with attributes, return 3.
     */
    @Throws(IOException::class)
    fun writeSummaryAndEvents(
        hxs: Array<EvaluationEvent>,
        list: List<ContextSnapshot>,
        writer: BufferedWriter
    ): Int {
        var i: Int
        JsonWriter(writer).also { jsonWriter ->
            jsonWriter.beginArray()
            hxs.let {
                i = 0
                for (hx in it) {
                    val b1 = hx.context
                    val a1 = hx.creationDate
                    if (b1 != null && b1.r()) {
                        if (hx is EventWithDelivery) {
                            val ex = hx
                            val d1 = ex.variation
                            val g = ex.version
                            val k = ex.isDebug
                            jsonWriter.beginObject()
                            writeKindAndDate(jsonWriter, if (k) "debug" else "feature", a1)
                            jsonWriter.name("key").value(ex.key)
                            // Debug events pass false and feature events pass true as the last
                            // writeContext flag.
                            writeContext(jsonWriter, ex.context, !k)
                            // A negative version or variation is left out of the object.
                            if (g >= 0) {
                                jsonWriter.name("version")
                                jsonWriter.value(g)
                            }
                            if (d1 >= 0) {
                                jsonWriter.name("variation")
                                jsonWriter.value(d1)
                            }
                            writeOptionalValue("value", ex.value, jsonWriter)
                            writeOptionalValue("default", ex.defaultValue, jsonWriter)
                            val j: EvaluationReason? = ex.reason
                            if (j != null) {
                                jsonWriter.name("reason")
                                GsonProvider.gson.toJson(j, EvaluationReason::class.java, jsonWriter)
                            }
                            jsonWriter.endObject()
                        } else if (hx is TimedContextEvent) {
                            jsonWriter.beginObject()
                            writeKindAndDate(jsonWriter, "identify", a1)
                            writeContext(jsonWriter, b1, false)
                            jsonWriter.endObject()
                        } else {
                            if (hx !is ZeroValueBase) {
                                // Skips before the increment, so unrecognised events are not
                                // counted.
                                continue
                            }
                            jsonWriter.beginObject()
                            writeKindAndDate(jsonWriter, "index", a1)
                            writeContext(jsonWriter, b1, false)
                            jsonWriter.endObject()
                        }
                        i++
                    }
                }
            }
            (list as Iterable<ContextSnapshot>).iterator().let {
                while (it.hasNext()) {
                    val ly = it.next()
                    // Summaries without feature attributes are skipped entirely and not counted.
                    if (!ly.attributes.isEmpty()) {
                        jsonWriter.beginObject()
                            .name("kind").value("summary")
                            .name("startDate").value(ly.startDate)
                            .name("endDate").value(ly.endDate)
                        val d1: LDContext? = ly.context
                        if (d1 != null) {
                            writeContext(jsonWriter, d1, true)
                        }
                        jsonWriter.name("features").beginObject()
                        (ly.attributes as Map<String, FlagSummary>).entries.let {
                            it.iterator().forEach { entry ->
                                val key = entry.key
                                val value = entry.value
                                jsonWriter.name(key).beginObject()
                                writeOptionalValue("default", value.defaultValue, jsonWriter)
                                jsonWriter.name("contextKinds").beginArray()
                                (value.contextKinds as HashSet<String>).forEach { str ->
                                    jsonWriter.value(str)
                                }
                                jsonWriter.endArray()
                                jsonWriter.name("counters")
                                jsonWriter.beginArray()
                                // usage is walked by index over parallel key and value arrays: the
                                // outer key is written as the version and the inner key as the
                                // variation, giving one counter object per pair.
                                for (i1 in 0 until value.usage.size) {
                                    val i2 = value.usage.keys[i1]
                                    val ny = value.usage.values[i1] as FlagUsageNode
                                    for (i3 in 0 until ny.size) {
                                        val i4 = ny.keys[i3]
                                        val ky = ny.values[i3] as CounterValue
                                        jsonWriter.beginObject()
                                        if (i4 >= 0) {
                                            jsonWriter.name("variation").value(i4)
                                        }
                                        // A negative version is written as unknown true instead of
                                        // a version field.
                                        if (i2 >= 0) {
                                            jsonWriter.name("version").value(i2)
                                        } else {
                                            jsonWriter.name("unknown").value(true)
                                        }
                                        writeOptionalValue("value", ky.value, jsonWriter)
                                        jsonWriter.name("count").value(ky.count)
                                        jsonWriter.endObject()
                                    }
                                }
                                jsonWriter.endArray()
                                jsonWriter.endObject()
                            }
                        }
                        // Closes the features object and then the summary object.
                        jsonWriter.endObject().endObject()
                        i++
                    }
                }
            }
            jsonWriter.endArray()
            // Flushes buffered output before the count is returned.
            jsonWriter.flush()
        }
        return i
    }

    override fun size2(): Int =
        (payload as KeyedItemState).count

    /**
     * Replaces the KeyedItemState's items and returns this for chaining.
     */
    override fun addAll(collection: Collection<*>): PayloadWriter {
        (payload as KeyedItemState).setItems(collection)
        return this
    }

    /**
     * Kind 5 sets the counter to zero and kind 26 resets the adder; any other kind must hold a
     * KeyedItemState, whose state is cleared.
     */
    override fun reset() {
        when (kind) {
            5 -> (payload as AtomicLong).set(0L)
            26 -> (payload as LongAdder).reset()
            else -> (payload as KeyedItemState).state.clear()
        }
    }

    /**
     * Parses an animation, choosing zip, gzip or plain JSON from the mime type s1, which defaults
     * to application/json, and from the part of s before any '?'. Zip wins when both match; for
     * example, s ending in anim.lottie?v=2 splits to anim.lottie and selects ZIP. When s2 is
     * non-null, the stream is first copied into the cache under s and parsed from that file;
     * otherwise it is parsed directly with a null key.
     */
    @Throws(IOException::class)
    fun parseAnimation(
        context: Context,
        s: String,
        inputStream: InputStream,
        s1: String?,
        s2: String?
    ): Outcome<*> {

        val e = payload as CallFlowHolder

        val mimeType = s1 ?: "application/json"
        val z = mimeType.let { mt ->
            mt.contains("application/zip") ||
                    mt.contains("application/x-zip") ||
                    mt.contains("application/x-zip-compressed") ||
                    s.split("\\?".toRegex())[0].endsWith(".lottie")
        }
        val z2 = mimeType.let {
            it.contains("application/gzip") ||
                    it.contains("application/x-gzip") ||
                    s.split("\\?".toRegex())[0].endsWith(".tgs")
        }
        val fileExtension = if (z) {
            FileExtension.ZIP
        } else if (z2) {
            FileExtension.GZIP
        } else {
            FileExtension.JSON
        }
        return if (z) {
            LottieLogger.debug()
            if (s2 != null) {
                val cacheStream = e.cacheStream(s, inputStream, fileExtension)
                AnimationParser.parseZip(
                    context, ZipInputStream(FileInputStream(cacheStream)), s
                )
            } else {
                AnimationParser.parseZip(
                    context, ZipInputStream(inputStream), null
                )
            }
        } else if (z2) {
            LottieLogger.debug()
            if (s2 != null) {
                AnimationParser.parseStream(
                    GZIPInputStream(
                        FileInputStream(
                            e.cacheStream(
                                s,
                                inputStream,
                                fileExtension
                            )
                        )
                    ), s
                )
            } else {
                AnimationParser.parseStream(
                    GZIPInputStream(inputStream),
                    null
                )
            }
        } else {
            LottieLogger.debug()
            if (s2 != null) {
                val cacheStream =
                    e.cacheStream(
                        s,
                        inputStream,
                        fileExtension
                    )
                AnimationParser.parseStream(
                    FileInputStream(
                        cacheStream.getAbsolutePath()
                    ), s
                )
            } else {
                AnimationParser.parseStream(inputStream, null)
            }
        }.also { dz ->
            if (s2 != null && dz.value != null) {
                // After a successful parse into the cache, the temporary file is renamed by
                // removing .temp from its absolute path; a failed rename only logs a warning, and
                // the parse result is still returned.
                val file = File(
                    e.cacheDir(), CallFlowHolder.fileName(
                        s,
                        fileExtension, true
                    )
                )
                val filePath = file.absolutePath.replace(".temp", "")
                val file2 = File(filePath)
                val renameSuccess = file.renameTo(file2)
                file2.toString()
                LottieLogger.debug()
                if (!renameSuccess) {
                    LottieLogger.warnOnce("Unable to rename cache file ${file.absolutePath} to ${file2.absolutePath}.")
                }
            }
        }
    }

    /**
     * Returns a holder that is already true when DeviceQuirks reports a count of 1; otherwise it
     * returns a false ToggleState and registers a ToggleStateController holding that state and
     * this object.
     */
    fun awaitReady(): ValueProvider8 {
        val dr = DeviceQuirks.instance()
        if (dr.count() == 1) return BooleanHolder(true)

        val rta: ToggleState = androidx.compose.runtime.f.j(false)
        dr.register(ToggleStateController(rta, this))
        return rta
    }

    /**
     * Kind 5 reads the atomic value; any other kind sums the LongAdder.
     */
    fun getCount(): Long = when (kind) {
        5 -> (payload as AtomicLong).get()
        else -> (payload as LongAdder).sum()
    }

    /**
     * Returns the value seen just before clearing. Kind 5 retries compare-and-set to zero, so an
     * addition made between the read and the reset is not lost: with 7 stored it returns 7 and
     * leaves 0. Other kinds use sumThenReset.
     */
    fun getAndReset(): Long = when (kind) {
        5 -> {
            var prev: Long
            do {
                prev = (payload as AtomicLong).get()
            } while (!(payload as AtomicLong).compareAndSet(prev, 0))
            prev
        }

        else -> (payload as LongAdder).sumThenReset()
    }


    /**
     * Queries the external video thumbnails table for the _data column of rows that match the
     * fixed kind filter and whose video_id equals the uri's last path segment; it returns whatever
     * the ContentResolver payload gives back.
     */
    override fun queryVideoThumbnail(uri: Uri): Cursor? = (payload as ContentResolver).query(
        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
        DATA_PROJECTION,
        "kind = 1 AND video_id = ?",
        arrayOf(
            uri.lastPathSegment
        ),
        null
    )

    fun logDebug(msg: Any?) = (payload as Logger4).log(LDLogLevel.DEBUG, msg)
    fun logDebug(msg: String?, value: Any?) =
        (payload as Logger4).log(LDLogLevel.DEBUG, msg, value)

    companion object {
        // Fallback used when the descriptor factory cannot be loaded by reflection.
        @JvmField
        val EMPTY_FACTORY = BasicMessageInfoFactory(1)

        // Single-column projection used by queryVideoThumbnail.
        @JvmField
        val DATA_PROJECTION: Array<String> = arrayOf("_data")

        // Writes the named value only when it is non-null and its g() check is false, so absent
        // values leave no key in the object.
        @JvmStatic
        fun writeOptionalValue(s: String, value: LDValue?, writer: JsonWriter) {
            if (value != null && !value.g()) {
                writer.name(s)
                GsonProvider.gson.toJson(value, LDValue::class.java, writer)
            }
        }

        // Writes the kind and creationDate fields that open each feature, debug, identify and
        // index event object.
        @JvmStatic
        @Throws(IOException::class)
        fun writeKindAndDate(writer: JsonWriter, s: String?, l: Long) {
            writer.name("kind").value(s)
            writer.name("creationDate").value(l)
        }

        // Builds a kind 9 holder with a new MutableOptionsBundle, enqueues a RegistrationManager
        // built from 3, the holder and i, and returns the holder.
        @JvmStatic
        fun createWithCallback(i: Payload): MultiTypeHolder3 =
            MultiTypeHolder3(9).also {
                i.enqueue(
                    RegistrationManager(
                        3,
                        it,
                        i
                    )
                )
            }
    }
}
