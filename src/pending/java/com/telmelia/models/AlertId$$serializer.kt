/*
 * Turns an AlertId into its wrapped string and back. The descriptor is an inline class descriptor
 * holding one non-optional element, value, so the id travels as a plain string.
 */
package com.telmelia.models

import ids.AlertId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `AlertId$$serializer` : GeneratedSerializer<AlertId> {
  override val descriptor: SerialDescriptor = InlineClassDescriptor("com.telmelia.models.AlertId", `AlertId$$serializer`).apply {
    addElement("value", false)
  }

  /**
   * One string child, at the same position as the descriptor's only element; its kind must agree
   * with what deserialize and serialize read and write.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): AlertId =
      AlertId(decoder.decodeInline(descriptor).decodeString())

  override fun serialize(encoder: Encoder, `value`: AlertId) = encoder.encodeInline(descriptor).encodeString(`value`.value)
}
