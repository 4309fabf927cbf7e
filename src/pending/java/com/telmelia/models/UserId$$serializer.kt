/*
 * Serializes a UserId as a bare string and reads it back. The descriptor declares an inline class
 * with one required element, value, so formats write the wrapped string directly.
 */
package com.telmelia.models

import ids.UserId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `UserId$$serializer` : GeneratedSerializer<UserId> {
  override val descriptor: SerialDescriptor = InlineClassDescriptor("com.telmelia.models.UserId", `UserId$$serializer`).apply {
    addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  /**
   * Reads through decodeInline on this descriptor, mirroring encodeInline in serialize; Reaction's
   * serializer relies on this pair for its userId element.
   */
  override fun deserialize(decoder: Decoder): UserId = UserId(decoder.decodeInline(descriptor).decodeString())

  override fun serialize(encoder: Encoder, `value`: UserId) = encoder.encodeInline(descriptor).encodeString(`value`.value)
}
