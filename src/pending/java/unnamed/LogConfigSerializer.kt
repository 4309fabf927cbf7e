/*
 * Encodes and decodes LogConfig as a structure of three optional elements: verbosity, tags and
 * attributes, at indices 0 to 2. Every method fetches element serializers from the table on
 * LogConfig by those same indices. Decoding records in a bit mask which elements arrived and hands
 * that mask to the LogConfig constructor. Encoding skips an element that equals its default unless
 * the format asks for defaults to be written.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LogConfigSerializer : kotlinx.serialization.internal.GeneratedSerializer<LogConfig> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    
    init {
        // Adds the elements in index order 0, 1, 2, all marked optional; renaming or reordering
        // them changes the keys and indices that every method below depends on.
        val serialDesc = PluginGeneratedSerialDescriptor("com.telmelia.logging.context.ServiceContext.LogConfig", LogConfigSerializer, 3)
        serialDesc.addElement("verbosity", isOptional = true)
        serialDesc.addElement("tags", isOptional = true)
        serialDesc.addElement("attributes", isOptional = true)
        descriptor = serialDesc
    }
    
    /**
     * Returns the element serializers in descriptor order, each read through value and cast.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val serializers = LogConfig.d
        return arrayOf(
            serializers[0].value as kotlinx.serialization.KSerializer<*>,
            serializers[1].value as kotlinx.serialization.KSerializer<*>,
            serializers[2].value as kotlinx.serialization.KSerializer<*>
        )
    }
    
    override fun deserialize(decoder: Decoder): LogConfig {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        val serializers = LogConfig.d
        // Bit i of mask marks element i as present in the input.
        var mask = 0
        var verbosity: LogLevel? = null
        var tags: Set<String>? = null
        var attributes: Map<String, String>? = null
        var shouldContinue: Boolean
        
        // In sequential mode the format supplies all elements in descriptor order, so each one is
        // read once with no previous value, and all three bits are set, giving mask 7.
        if (compositeDecoder.decodeSequentially()) {
            verbosity = compositeDecoder.decodeSerializableElement(
                desc, 0,
                serializers[0].value as kotlinx.serialization.DeserializationStrategy<LogLevel>,
                null
            )
            tags = compositeDecoder.decodeSerializableElement(
                desc, 1,
                serializers[1].value as kotlinx.serialization.DeserializationStrategy<Set<String>>,
                null
            )
            attributes = compositeDecoder.decodeSerializableElement(
                desc, 2,
                serializers[2].value as kotlinx.serialization.DeserializationStrategy<Map<String, String>>,
                null
            )
            mask = 7
        } else {
            shouldContinue = true
            // Otherwise the decoder names element indices in any order until it returns -1. The
            // value read so far is passed back, so a repeated element goes through its serializer
            // again and its bit is simply set again. Any index above 2 throws
            // UnknownFieldException. For example, input holding only tags leaves mask at 2, with
            // verbosity and attributes null.
            while (shouldContinue) {
                when (val index = compositeDecoder.decodeElementIndex(desc)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        verbosity = compositeDecoder.decodeSerializableElement(
                            desc, 0,
                            serializers[0].value as kotlinx.serialization.DeserializationStrategy<LogLevel>,
                            verbosity
                        )
                        mask = mask or 1
                    }
                    1 -> {
                        tags = compositeDecoder.decodeSerializableElement(
                            desc, 1,
                            serializers[1].value as kotlinx.serialization.DeserializationStrategy<Set<String>>,
                            tags
                        )
                        mask = mask or 2
                    }
                    2 -> {
                        attributes = compositeDecoder.decodeSerializableElement(
                            desc, 2,
                            serializers[2].value as kotlinx.serialization.DeserializationStrategy<Map<String, String>>,
                            attributes
                        )
                        mask = mask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // The structure is closed before the result is built; LogConfig receives the mask together
        // with the values, which may be null.
        compositeDecoder.endStructure(desc)
        return LogConfig(mask, verbosity, tags, attributes)
    }
    
    /**
     * Writes elements in index order 0 to 2, each only when the format wants defaults or the value
     * differs from its default.
     */
    override fun serialize(encoder: Encoder, value: LogConfig) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        val serializers = LogConfig.d
        
        // The verbosity default is read from LogLevelDefaults2.current on every call, so changing
        // that setting changes which levels are omitted.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || 
            value.verbosity != LogLevelDefaults2.current.defaultContextLogLevel) {
            compositeEncoder.encodeSerializableElement(
                desc, 0,
                serializers[0].value as kotlinx.serialization.SerializationStrategy<LogLevel>,
                value.verbosity
            )
        }
        
        // Example: an empty tag set under a format that skips defaults writes no tags element,
        // while a set with one tag is written.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || 
            value.tags != emptySet<String>()) {
            compositeEncoder.encodeSerializableElement(
                desc, 1,
                serializers[1].value as kotlinx.serialization.SerializationStrategy<Set<String>>,
                value.tags
            )
        }
        
        // Attributes follow the same rule, with an empty map as the default.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || 
            value.attributes != emptyMap<String, String>()) {
            compositeEncoder.encodeSerializableElement(
                desc, 2,
                serializers[2].value as kotlinx.serialization.SerializationStrategy<Map<String, String>>,
                value.attributes
            )
        }
        
        compositeEncoder.endStructure(desc)
    }
}
