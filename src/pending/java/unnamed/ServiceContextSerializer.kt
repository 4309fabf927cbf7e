/*
 * Converts ServiceContext to and from any kotlinx.serialization format through a seven-element
 * descriptor. serialize writes operation and name every time, then writes each later element only
 * when the format asks for defaults or the value differs from the one checked in its condition.
 * deserialize reads the elements either in one fixed pass or by index until the decoder reports it
 * is done. It records each element it saw as one bit of a mask, which goes with the values to the
 * ServiceContext constructor. parentContext uses this same object, so contexts nest through their
 * parents. The descriptor, childSerializers and both methods must keep one element order.
 */
package unnamed

import com.telmelia.logging.context.ServiceContext.Operation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Suppress("UNCHECKED_CAST")
@OptIn(
    ExperimentalTime::class,
    ExperimentalUuidApi::class,
    InternalSerializationApi::class,
    ExperimentalSerializationApi::class,
)
object ServiceContextSerializer : GeneratedSerializer<ServiceContext> {
    /**
     * Serial name and seven elements. The count 7 must match the addElement calls, and their order
     * gives the indices 0 to 6 used throughout.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.logging.context.ServiceContext", this, 7).apply {
            // Only operation and name are required; the five elements marked optional may be
            // absent from the input.
            addElement("operation", isOptional = false)
            addElement("name", isOptional = false)
            addElement("parentContext", isOptional = true)
            addElement("logConfig", isOptional = true)
            addElement("tags", isOptional = true)
            addElement("id", isOptional = true)
            addElement("createdAt", isOptional = true)
        }

    /**
     * Serializers listed by element index, matching the descriptor. operation and tags take the
     * entries of ServiceContext.serializers at the same indices, 0 and 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            // operation
            ServiceContext.serializers[0].value,
            // name
            String.serializer(),
            // parentContext
            ServiceContextSerializer.nullable,
            // logConfig
            LogConfigSerializer,
            // tags
            ServiceContext.serializers[4].value,
            // id
            String.serializer(),
            // createdAt
            Long.serializer(),
        )

    override fun deserialize(decoder: Decoder): ServiceContext {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read: operation gives 1, name 2, and so on up to
        // createdAt at 64. Example: input with only operation and name yields 1 or 2 = 3.
        var bitMask0 = 0

        // Each element is held here until the structure closes; an element never read stays null,
        // or 0 for createdAt.
        var operation: Operation? = null
        var name: String? = null
        var context: ServiceContext? = null
        var logConfig: LogConfig? = null
        var tags: Map<String, String>? = null
        var id: String? = null
        var createdAt = 0L

        // A format that returns true here supplies every element in descriptor order, so each one
        // is read once by its fixed index without asking for keys.
        if (dec.decodeSequentially()) {
            operation = dec.decodeSerializableElement(
                descriptor, 0, ServiceContext.serializers[0].value as DeserializationStrategy<Operation>, null
            )
            name = dec.decodeStringElement(descriptor, 1)
            context = dec.decodeNullableSerializableElement(descriptor, 2, ServiceContextSerializer, null)
            logConfig = dec.decodeSerializableElement(descriptor, 3, LogConfigSerializer, null)
            tags = dec.decodeSerializableElement(
                descriptor, 4, ServiceContext.serializers[4].value as DeserializationStrategy<Map<String, String>>, null
            )
            id = dec.decodeStringElement(descriptor, 5)
            createdAt = dec.decodeLongElement(descriptor, 6)
            // 127 is binary 1111111, all seven bits set, since the sequential pass reads every
            // element.
            bitMask0 = 127
        } else {
            // Otherwise elements may arrive in any order or be left out, so the loop asks the
            // decoder for the next index until it returns DECODE_DONE.
            while (true) {
                val index = dec.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    // operation
                    0 -> {
                        // The current value is passed as the previous value, so a repeated
                        // operation key hands the earlier result to the deserializer.
                        val value = dec.decodeSerializableElement(
                            descriptor, 0, ServiceContext.serializers[0].value as DeserializationStrategy<Operation>, operation
                        )
                        operation = value
                        bitMask0 = bitMask0 or 1
                    }
                    // name
                    1 -> {
                        val value = dec.decodeStringElement(descriptor, 1)
                        name = value
                        bitMask0 = bitMask0 or 2
                    }
                    // parentContext
                    2 -> {
                        // Nullable and recursive: a null parent ends the chain; otherwise a nested
                        // ServiceContext is decoded by this same serializer.
                        val value = dec.decodeNullableSerializableElement(descriptor, 2, ServiceContextSerializer, context)
                        context = value
                        bitMask0 = bitMask0 or 4
                    }
                    // logConfig
                    3 -> {
                        val value = dec.decodeSerializableElement(descriptor, 3, LogConfigSerializer, logConfig)
                        logConfig = value
                        bitMask0 = bitMask0 or 8
                    }
                    // tags
                    4 -> {
                        val value = dec.decodeSerializableElement(
                            descriptor, 4, ServiceContext.serializers[4].value as DeserializationStrategy<Map<String, String>>, tags
                        )
                        tags = value
                        bitMask0 = bitMask0 or 16
                    }
                    // id
                    5 -> {
                        val value = dec.decodeStringElement(descriptor, 5)
                        id = value
                        bitMask0 = bitMask0 or 32
                    }
                    // createdAt
                    6 -> {
                        val value = dec.decodeLongElement(descriptor, 6)
                        createdAt = value
                        bitMask0 = bitMask0 or 64
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before construction, and the mask goes to the constructor with
        // all seven values, including nulls for elements never read.
        dec.endStructure(descriptor)
        return ServiceContext(bitMask0, operation, name, context, logConfig, tags, id, createdAt)
    }

    override fun serialize(encoder: Encoder, value: ServiceContext) {
        val out = encoder.beginStructure(descriptor)
        val self = value

        // operation
        out.encodeSerializableElement(
            descriptor, 0, ServiceContext.serializers[0].value as SerializationStrategy<Operation>, self.operation
        )
        // name
        out.encodeStringElement(descriptor, 1, self.name)

        // Elements 2 to 6 follow one rule: each is written when the format asks for defaults or
        // its value differs from the one compared. A null parentContext is otherwise skipped.
        if (out.shouldEncodeElementDefault(descriptor, 2) || self.parentContext != null) {
            out.encodeNullableSerializableElement(descriptor, 2, ServiceContextSerializer, self.parentContext)
        }
        // Skipped when logConfig equals a newly built LogConfig(), so this check relies on
        // LogConfig's equals.
        if (out.shouldEncodeElementDefault(descriptor, 3) || self.logConfig != LogConfig()) {
            out.encodeSerializableElement(descriptor, 3, LogConfigSerializer, self.logConfig)
        }
        // An empty tags map is left out unless defaults are requested.
        if (out.shouldEncodeElementDefault(descriptor, 4) || self.tags != emptyMap<String, String>()) {
            out.encodeSerializableElement(
                descriptor, 4, ServiceContext.serializers[4].value as SerializationStrategy<Map<String, String>>, self.tags
            )
        }
        // The comparison value is a newly generated random UUID string, so an id is left out only
        // when it equals that fresh value.
        if (out.shouldEncodeElementDefault(descriptor, 5) || self.id != Uuid.random().toString()) {
            out.encodeStringElement(descriptor, 5, self.id)
        }
        // Compared with the current epoch milliseconds at encoding time: a createdAt equal to that
        // instant is skipped, and any other value is written.
        if (out.shouldEncodeElementDefault(descriptor, 6) || self.createdAt != Clock.System.now().toEpochMilliseconds()) {
            out.encodeLongElement(descriptor, 6, self.createdAt)
        }

        out.endStructure(descriptor)
    }
}
