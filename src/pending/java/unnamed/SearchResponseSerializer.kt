/*
 * Encodes and decodes SearchResponse through kotlinx.serialization with four elements: took,
 * timed_out, _shards and hits. The descriptor built in init fixes their names, indices and
 * optional flags, and childSerializers, deserialize and serialize all rely on those same indices 0
 * to 3. Decoding records each element it reads as a bit in a mask that is handed to the
 * SearchResponse constructor; encoding writes the two optional elements only when the checks allow
 * it.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SearchResponseSerializer : GeneratedSerializer<SearchResponse> {
    override val descriptor: SerialDescriptor

    /**
     * The last argument of addElement marks an element optional: timed_out and _shards may be
     * absent, while took and hits are not. The descriptor must be assigned here before any call
     * uses it.
     */
    init {
        val searchDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.network.api.model.response.communication.SearchResponse",
            this,
            4
        )
        searchDescriptor.addElement("took", false)
        searchDescriptor.addElement("timed_out", true)
        searchDescriptor.addElement("_shards", true)
        searchDescriptor.addElement("hits", false)
        descriptor = searchDescriptor
    }

    /**
     * Order must match the descriptor indices; timed_out and _shards get nullable serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            Boolean.serializer().nullable,
            ShardSerializer.nullable,
            HitsSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): SearchResponse {
        val composite: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var mask: Int
        var took: Int
        var timedOut: Boolean?
        var shards: ShardStats?
        var hits: Hits?
        if (composite.decodeSequentially()) {
            // Sequential mode reads every element in index order, so all four bits are set at
            // once: 1 + 2 + 4 + 8 = 15.
            took = composite.decodeIntElement(this.descriptor, 0)
            timedOut = composite.decodeNullableSerializableElement(
                this.descriptor,
                1,
                Boolean.serializer(),
                null
            )
            shards = composite.decodeNullableSerializableElement(this.descriptor, 2, ShardSerializer, null)
            hits = composite.decodeSerializableElement(this.descriptor, 3, HitsSerializer, null)
            mask = 15
        } else {
            // Otherwise fields arrive in any order; each decoded index sets bit 1 shl index, so
            // took and hits alone give 1 + 8 = 9.
            mask = 0
            took = 0
            timedOut = null
            shards = null
            hits = null
            while (true) {
                val index = composite.decodeElementIndex(this.descriptor)
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                if (index == -1) {
                    break
                }
                when (index) {
                    0 -> {
                        took = composite.decodeIntElement(this.descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available.
                        timedOut = composite.decodeNullableSerializableElement(
                            this.descriptor,
                            1,
                            Boolean.serializer(),
                            timedOut
                        )
                        mask = mask or 2
                    }
                    2 -> {
                        shards = composite.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            ShardSerializer,
                            shards
                        )
                        mask = mask or 4
                    }
                    3 -> {
                        hits = composite.decodeSerializableElement(
                            this.descriptor,
                            3,
                            HitsSerializer,
                            hits
                        )
                        mask = mask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(this.descriptor)
        // Unread fields keep their starting values, and the mask tells the constructor which ones
        // were actually read.
        return SearchResponse(mask, took, timedOut, shards, hits)
    }

    /**
     * took and hits are always written; timed_out and _shards depend on the checks below.
     */
    public override fun serialize(encoder: Encoder, value: SearchResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(this.descriptor)
        val took = value.took
        val shards = value.shards
        // With default encoding off, a timedOut of false is skipped while null or true is written,
        // and shards is written only when non-null.
        val timedOut = value.timedOut
        composite.encodeIntElement(this.descriptor, 0, took)
        // Optional elements are written only when they differ from their defaults
        if (composite.shouldEncodeElementDefault(this.descriptor, 1) || timedOut != false) {
            composite.encodeNullableSerializableElement(this.descriptor, 1, Boolean.serializer(), timedOut)
        }
        if (composite.shouldEncodeElementDefault(this.descriptor, 2) || shards != null) {
            composite.encodeNullableSerializableElement(this.descriptor, 2, ShardSerializer, shards)
        }
        composite.encodeSerializableElement(this.descriptor, 3, HitsSerializer, value.hits)
        composite.endStructure(this.descriptor)
    }
}
