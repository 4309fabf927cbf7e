/*
 * Holds one class that fills many interface roles, and whose `type` code picks the branch in
 * `serializedSize` and `writeTo`. Code 3 encodes an OpenTelemetry attribute value by its
 * AttributeType, and any other code encodes a scope. Those two methods form a pair. Sizing pushes
 * a prebuilt body into the shared `slots` buffer, and writing pulls it back, so sizing must run
 * first and in the same order. The other members are small standalone hooks: a mention-phrase use
 * case, reflection-based window bounds, log deserialization, an arc segment, factories, and a
 * formatter for an operation's name and arguments.
 */
package unnamed

/*
 * Members of ValueAdapter that wait on names no caller shows: the supertypes of its other roles (ElementCodec,
 * WindowRectProvider, LifecycleObserver2, Converter, JsonMapCodecFactory, TagOperator, and LoggedFlowUseCase in
 * another form than the build's: only this class names them); logLevel (which of LogLevelDefaults2's five levels
 * `level` is); the mention search use case (MentionTextFormatter, UseCaseRunner); the OpenTelemetry disk-buffering
 * codecs (SlotTableBuffer, AbstractProtoWriter, AttributeValueCodec, AnyValueFieldNumbers, WireSizeUtil, ScopeInfo,
 * EncodedBytesBody; OtlpSignalMapper pending); onStart/onStop (SpanAttributes); currentWindowBounds (LogHelper
 * pending; TypedDelegate2.LEGACY_BOUNDS_PROVIDER, which no file holds); the arc path (ArcPathShape, PathBuilder);
 * createCodec (DefaultJsonMapCodec); create (GeoBuilder); transform (SortedEntryMap); UNSET_BOUNDS (PayloadData)
 * and formatOperation (FieldDescriptor, OperationVariables, TimeoutPolicy, BufferJsonWriter). ValueAdapter.kt holds
 * its GraphQL roles, the Lottie colour parser (ValueParser), tags, dimension, acceptHeader and useCaseName.
 */


import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.JsonReader.Token
import com.telmelia.logging.logger.LogLevel
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import io.opentelemetry.diskbuffering.proto.collector.logs.v1.ExportLogsServiceRequest
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import okio.Buffer


/**
 * The `type` field drives only serializedSize and writeTo. All other members behave the same
 * whatever the code.
 */
abstract class ValueAdapterWaiting(@JvmField val type: Int) :
    ElementCodec,
    WindowRectProvider,
    ValueParser,
    ContextDimensionProvider,
    LifecycleObserver2,
    Converter,
    LoggedFlowUseCase,
    JsonMapCodecFactory,
    TagOperator {
    /**
     * Returns the level held by LogLevelDefaults2.DEFAULT.
     */
    override fun logLevel(): LogLevel {
        return LogLevelDefaults2.DEFAULT.level
    }
    /**
     * Cuts the search phrase out of the text, using the selection range as bounds, and returns an
     * empty string when there is no phrase.
     */
    override fun execute(context: UseCaseContext, params: UseCaseParams): Any {
        params as MentionTextFormatter
        var searchSource: String? = params.text
        val cursorPos = params.selection.range
        var searchPhrase: String? = null
        // A single character is not treated as a search phrase.
        if (searchSource!!.length <= 1) searchSource = null
        if (searchSource != null) {
            // range.first is the start index and range.last is the exclusive end. For example,
            // with text "hey @bo" and range 4..7, the phrase is "@bo".
            val subSequence = searchSource.subSequence(cursorPos.first, cursorPos.last)
            searchPhrase = subSequence?.toString()
        }
        return searchPhrase ?: ""
    }
    /**
     * Must report exactly the bytes that writeTo produces for the same object. Each branch mirrors
     * one branch of writeTo.
     */
    override fun serializedSize(o: Any?, context: Any?, slots: SlotTableBuffer): Int {
        when (type) {
            3 -> {
                o as AttributeKeyRef<*>
                val attributeValue = context
                val type: AttributeType = o.attributeType
                val size: Int
                // Ordinals 0 to 7 follow AttributeType's order: string, boolean, long, double,
                // then the four array types.
                when (type.ordinal) {
                    0 -> {
                        size = WireSizeUtil.stringSize(attributeValue as String, slots)
                        return StringBuilders2.combineHash(size, AnyValueFieldNumbers.STRING_VALUE.tagSize, size)
                    }
                    1 -> {
                        attributeValue as Boolean
                        // A bool takes its tag plus one varint byte.
                        return AnyValueFieldNumbers.BOOL_VALUE.tagSize + 1
                    }
                    2 -> {
                        // A varint's size grows with its magnitude. For example, 1 takes 1 byte
                        // and 300 takes 2, while any negative long takes 10.
                        return AnyValueFieldNumbers.INT_VALUE.tagSize +
                                ProtoBufferWriter.computeVarint64Size(attributeValue as Long)
                    }
                    3 -> {
                        attributeValue as Double
                        // A double is always 8 fixed bytes after its tag.
                        return AnyValueFieldNumbers.DOUBLE_VALUE.tagSize + 8
                    }
                    4, 5, 6, 7 -> {
                        return WireSizeUtil.mapEntrySize(AnyValueFieldNumbers.ARRAY_VALUE, type, attributeValue as List<*>, TypedDelegate2.ARRAY_VALUE_CODEC, slots)
                    }
                    8 -> {
                        return AttributeValueCodec.KEY_VALUE_LIST.sizeOf(attributeValue as AttributeValue, slots)
                    }
                    else -> {
                        // Any other ordinal throws through ImageHelper, so the return value below
                        // is never used.
                        ImageHelper.throwIllegalArgument("Unsupported attribute type.")
                        return 0
                    }
                }
            }

            else -> {
                o as ScopeInfo
                context as List<*>
                var scopeWireSize = 0
                // The body is built once here and pushed into slots, so writeTo can take it back
                // without building it again.
                val sv = EncodedBytesBody.fromSpanData(o)
                slots.pushObject(sv)
                // The total is the body message plus the repeated attributes plus the name. These
                // are the same three fields, in the same order, that writeTo emits.
                scopeWireSize += ProtoSizes.sizeOfMessageField(ScopeFieldNumbers.BODY, sv)
                scopeWireSize += WireSizeUtil.listSize(
                    ScopeFieldNumbers.ATTRIBUTES,
                    context, AttributeValueCodec.KEY_VALUE, slots)
                scopeWireSize += WireSizeUtil.stringFieldSize(
                    ScopeFieldNumbers.NAME,
                    o.name, slots)
                return scopeWireSize
            }
        }
    }
    /**
     * Runs execute through UseCaseRunner with a null third argument, and the result is cast to
     * String because execute returns one.
     */
    override fun run(params: UseCaseParams, context: ServiceContext): Any {
        val searchPhrase = UseCaseRunner.execute(this, params as MentionTextFormatter, null) as String
        return searchPhrase
    }
    /**
     * Both span hooks are empty, so starting or stopping a span does nothing here.
     */
    override fun onStart(attrs: SpanAttributes) {
    }
    override fun currentWindowBounds(activity: Activity): Rect {
        val config: Configuration = activity.resources.configuration
        // Reads the bounds of the hidden WindowConfiguration by reflection, with a fallback provider.
        try {
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true
            // A null field makes `!!` throw a NullPointerException. That exception is not one of
            // the four caught below, so it propagates.
            val windowConfig: Any = windowConfigField.get(config)!!
            val usableBoundsMethod = windowConfig.javaClass.getDeclaredMethod("getBounds")
            val bounds = usableBoundsMethod.invoke(windowConfig)!! as Rect
            // Returns a copy, so callers who change the rectangle do not touch the one held in the
            // configuration.
            return Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the legacy provider, after a warning
            // log. Every other exception is rethrown unchanged.
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(LogHelper.logTag, e)
                return TypedDelegate2.LEGACY_BOUNDS_PROVIDER.currentWindowBounds(activity)
            } else {
                throw e
            }
        }
    }
    override fun onStop(attrs: SpanAttributes) {}
    @Throws(DeserializationException::class)
    override fun deserialize(data: ByteArray): ArrayList<*> {
        try {
            return OtlpSignalMapper.LOGS_MAPPER.fromProto(ExportLogsServiceRequest.ADAPTER.decode(
                    BytesReader(data, data.size)) as ExportLogsServiceRequest)
        } catch (e: IOException) {
            throw DeserializationException(e)
        } catch (e: IllegalStateException) {
            throw DeserializationException(e)
        }
    }
    /**
     * Returns true only for instances of ArcPathShape.
     */
    open fun isArcPathShape(): Boolean {
        return this is ArcPathShape
    }
    /**
     * By default a segment is a straight line to (arcLength, 0), and the curve radius and step are
     * ignored. Subclasses can override this to draw an actual arc.
     */
    open fun addSegment(arcLength: Float, curveRadius: Float, stepR: Float,
                                pathBuilder: PathBuilder) {
        pathBuilder.lineTo(arcLength, 0.0f)
    }
    /**
     * Returns a new codec on every call, so callers share no codec state.
     */
    override fun createCodec(): JsonMapCodec<*, *> {
        return DefaultJsonMapCodec()
    }
    /**
     * Looks up the Executor registered under this ClassPair key and wraps it as a coroutine
     * dispatcher. A missing or differently typed entry makes the cast throw.
     */
    override fun create(context: GeoBuilder): Any {
        return (context.get(ClassPair(Marker3::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }
    @Throws(IOException::class)
    override fun writeTo(writer: AbstractProtoWriter, o: Any?, context: Any?, slots: SlotTableBuffer) {
        when (type) {
            3 -> {
                o as AttributeKeyRef<*>
                val attributeValue = context
                val type: AttributeType = o.attributeType
                when (type.ordinal) {
                    0 -> {
                        writer.writeStringChecked(
                            AnyValueFieldNumbers.STRING_VALUE,
                            attributeValue as String, slots)
                    }
                    1 -> {
                        writer.writeBool(
                            AnyValueFieldNumbers.BOOL_VALUE,
                            attributeValue as Boolean)
                    }
                    2 -> {
                        writer.writeFixed64(
                            AnyValueFieldNumbers.INT_VALUE,
                            attributeValue as Long)
                    }
                    3 -> {
                        writer.writeDoubleValue(
                            AnyValueFieldNumbers.DOUBLE_VALUE,
                            attributeValue as Double)
                    }
                    4, 5, 6, 7 -> {
                        writer.writeArrayValue(
                            AnyValueFieldNumbers.ARRAY_VALUE,
                            type, attributeValue as List<*>,
                            TypedDelegate2.ARRAY_VALUE_CODEC, slots)
                    }
                    8 -> {
                        AttributeValueCodec.KEY_VALUE_LIST.write(writer, attributeValue as AttributeValue, slots)
                    }
                    else -> {
                        ImageHelper.throwIllegalArgument("Unsupported attribute type.")
                    }
                }
                return
            }

            else -> {
                o as ScopeInfo
                context as List<*>
                // Takes back the body that serializedSize pushed for this scope.
                val sv = slots.nextObject(EncodedBytesBody::class.java) as EncodedBytesBody
                writer.writeMessage(ScopeFieldNumbers.BODY, sv)
                writer.writeRepeated(ScopeFieldNumbers.ATTRIBUTES, context, AttributeValueCodec.KEY_VALUE, slots)
                writer.writeString(ScopeFieldNumbers.NAME, o.name, slots)
                return
            }
        }
    }
    /**
     * Returns the given map unchanged.
     */
    open fun transform(span: SortedEntryMap): SortedEntryMap {
        return span
    }
    /**
     * The cast still rejects other parameter types. The empty map means this use case adds no log
     * attributes.
     */
    override fun logAttributes(params: UseCaseParams): Map<String, Any?> {
        params as MentionTextFormatter
        return emptyMap()
    }
    companion object {
        /**
         * NaN marks bounds that were never set. NaN is unequal even to itself, so checks need
         * isNaN, not ==.
         */
        @JvmField
        val UNSET_BOUNDS = PayloadData(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmStatic
        fun formatOperation(operation: CacheKeyDescriptor): String? {
            val field = operation.field as FieldDescriptor
            val variables = operation.variables as OperationVariables
            val name = field.name
            // A field with no arguments gives just its name, and so does one whose arguments all
            // resolve away, as checked below.
            if (field.arguments.isEmpty()) {
                return name
            }
            val resolvedArguments = field.resolveArguments(variables, TimeoutPolicy(4))
            if (resolvedArguments.isEmpty()) {
                return name
            }
            return try {
                val buffer = Buffer()
                val writer = BufferJsonWriter(buffer)
                ModelUtils2.writeJsonValue(writer, resolvedArguments)
                writer.close()
                // For example, the name user with resolved arguments written as {"id":7} gives
                // user({"id":7}).
                val json = buffer.readUtf8()
                "$name($json)"
            } catch (e: Exception) {
                // Any failure while writing is passed to ResponseHandler, and null is returned if
                // that call comes back.
                ResponseHandler.throwRuntimeFromCause(e)
                null
            }
        }
    }
}
