/*
 * Reads and writes BlocklistResponse values for kotlinx.serialization. There is one optional
 * element, blocklist, a nullable list of strings whose serializer comes from
 * BlocklistResponse.childSerializers. Decoding records in a bit mask whether the element appeared,
 * and passes that mask to the BlocklistResponse constructor along with the value. Encoding leaves
 * the element out when it equals an empty list, unless the format asks for defaults to be encoded.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object BlocklistResponseSerializer : GeneratedSerializer<BlocklistResponse?> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.network.api.model.response.account.BlocklistResponse",
            this,
            1,
        )
        // true marks the element optional, so input without a blocklist key still decodes.
        serialDescriptor.addElement("blocklist", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((BlocklistResponse.childSerializers[0].value as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): BlocklistResponse? {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = BlocklistResponse.childSerializers
        // bit mask of the elements that were present in the input
        var seenElements = 1
        var blocklist: List<String>?
        if (compositeDecoder.decodeSequentially()) {
            blocklist = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as DeserializationStrategy<List<String>?>,
                null,
            )
        } else {
            var decoding = true
            // In indexed mode the mask is rebuilt from what is read. For an input of {} the first
            // index is DECODE_DONE, which leaves the mask at 0 and blocklist null, while
            // {"blocklist":["a"]} sets the mask to 1.
            seenElements = 0
            blocklist = null
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        blocklist = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<List<String>?>,
                            blocklist,
                        )
                        seenElements = 1
                        continue
                    }
                    // Any index other than 0 is passed to SerializationErrors.unknownElementIndex,
                    // and decoding returns null.
                    SerializationErrors.unknownElementIndex(index)
                    return null
                }
                decoding = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return BlocklistResponse(seenElements, blocklist)
    }

    override fun serialize(encoder: Encoder, value: BlocklistResponse?) {
        // A null value fails here with a NullPointerException before anything is written.
        val blocklist = value!!.blocklist
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = BlocklistResponse.childSerializers
        // Example: an empty list is skipped unless defaults are requested, while null or ["a"]
        // differs from emptyList and is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || blocklist != emptyList<String>()) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as SerializationStrategy<List<String>>,
                blocklist,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
