/*
 * Converts AvailabilityHoursEntity to and from any kotlinx.serialization format as a structure of
 * three optional elements: enabled, schedule and timezone. The descriptor fixes their names and
 * indices 0 to 2. The childSerializers, deserialize and serialize methods all address elements by
 * those same indices, so all four must change together. Decoding gathers the values plus a bit
 * mask of the elements read and hands both to the entity constructor. Encoding writes each element
 * only when it is non-null or the encoder asks for defaults.
 */
package com.telmelia.storage.room.entity.account

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AvailabilityHoursEntity$$serializer` : GeneratedSerializer<AvailabilityHoursEntity> {
  /**
   * The true flag records each element as optional in the descriptor, and the order of the
   * addElement calls sets the indices 0, 1 and 2.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.account.AvailabilityHoursEntity", this, 3).apply {
        addElement("enabled", true)
        addElement("schedule", true)
        addElement("timezone", true)
      }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Element 1's serializer comes from the entity's own childSerializers array. It is cast to an
    // untyped KSerializer so it can be wrapped with nullable. The array order must match the
    // descriptor's indices.
    val entitySerializers = AvailabilityHoursEntity.childSerializers
    return arrayOf(
        BooleanSerializer.nullable,
        (entitySerializers[1] as KSerializer<Any>).nullable,
        StringSerializer.nullable,)
  }

  public override fun deserialize(decoder: Decoder): AvailabilityHoursEntity {
    val descriptor: SerialDescriptor = descriptor
    // each set bit marks an element that was present in the input
    var bitMask0: Int = 0
    var enabled: Boolean? = null
    var schedule: List<ScheduleEntity>? = null
    var timezone: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val entitySerializers = AvailabilityHoursEntity.childSerializers
    // In sequential mode the format delivers every element in descriptor order, so each is read by
    // index with no previous value and all three bits are set: 7 is binary 111.
    if (compositeDecoder.decodeSequentially()) {
      enabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, null)
      schedule = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
          entitySerializers[1] as DeserializationStrategy<List<ScheduleEntity>?>, null)
      timezone = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      bitMask0 = 7
    } else {
      var input_done: Boolean = false
      while (!input_done) {
        // Otherwise the format reports indices in any order and each branch records its own bit,
        // so input holding only timezone leaves the mask at 4. An index beyond 2 throws
        // UnknownFieldException.
        when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> input_done = true

          0 -> {
            // The value read so far is passed as the previous value, so if the key appears twice
            // the strategy receives the earlier result.
            enabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer,
                enabled)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            schedule = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                entitySerializers[1] as DeserializationStrategy<List<ScheduleEntity>?>, schedule)
            bitMask0 = bitMask0 or 0x00000002
          }

          2 -> {
            timezone = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                timezone)
            bitMask0 = bitMask0 or 0x00000004
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure must follow the last element read and come before the entity is built.
    compositeDecoder.endStructure(descriptor)
    return AvailabilityHoursEntity(seen = bitMask0, enabled = enabled, schedule = schedule, timezone =
        timezone)
  }

  public override fun serialize(encoder: Encoder, `value`: AvailabilityHoursEntity) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val companion: AvailabilityHoursEntity.Companion = AvailabilityHoursEntity.Companion
    // An element is written when its value is non-null or when shouldEncodeElementDefault returns
    // true for its index. Under a format that skips defaults, a null enabled is left out of the
    // output.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.enabled != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.enabled)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.schedule != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
          AvailabilityHoursEntity.childSerializers[1] as SerializationStrategy<List<ScheduleEntity>>,
          value.schedule)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.timezone != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.timezone)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
