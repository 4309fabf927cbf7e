/*
 * Converts ScheduleEntity, a pair of optional nullable strings named start and end, to and from
 * kotlinx.serialization formats. The descriptor gives start index 0 and end index 1, and
 * childSerializers, deserialize and serialize use those indices, so they must stay in step.
 * Decoding records which of the two elements were read in a two-bit mask passed to the entity
 * constructor. Encoding skips a null element unless the encoder asks for defaults.
 */
package com.telmelia.storage.room.entity.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `ScheduleEntity$$serializer` : GeneratedSerializer<ScheduleEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.account.ScheduleEntity", this, 2).apply {
        addElement("start", true)
        addElement("end", true)
      }

  /**
   * Both entries are the nullable wrapper of StringSerializer, matching indices 0 and 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer: KSerializer<String> = StringSerializer
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable,)
  }

  public override fun deserialize(decoder: Decoder): ScheduleEntity {
    val descriptor: SerialDescriptor = descriptor
    // each set bit marks an element that was present in the input
    var bitMask0: Int = 0
    var start: String? = null
    var end: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Sequential mode reads both elements in order and sets the mask to 3, binary 11. The
    // unordered loop instead sets 1 for start and 2 for end, so an input holding only end yields
    // 2.
    if (compositeDecoder.decodeSequentially()) {
      start = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
      end = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      bitMask0 = 3
    } else {
      var input_done: Boolean = false
      while (!input_done) {
        // Any index other than 0 or 1 throws UnknownFieldException rather than being skipped.
        when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> input_done = true

          0 -> {
            start = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer,
                start)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            end = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                end)
            bitMask0 = bitMask0 or 0x00000002
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // A missing element keeps its null initial value, and its clear bit in seen shows the
    // constructor it was not read.
    return ScheduleEntity(seen = bitMask0, start = start, end = end)
  }

  public override fun serialize(encoder: Encoder, `value`: ScheduleEntity) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Each element is written only if it is non-null or shouldEncodeElementDefault returns true.
    // Under a format that drops defaults, a schedule with both fields null encodes as an empty
    // structure.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.start != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.start)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.end != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.end)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
