/*
 * Encodes Subs as one string holding its normalized joined form. Decoding builds a new Subs from
 * that string, which sorts and normalizes it again.
 */
package com.telmelia.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubsSerializer : KSerializer<Subs> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CompactDate", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Subs {
        var data = decoder.decodeString()
        return Subs(data)
    }

    override fun serialize(encoder: Encoder, value: Subs) {
        // Only the normalized form is written; the raw data text is not kept.
        encoder.encodeString(value.formattedData())
    }
}
