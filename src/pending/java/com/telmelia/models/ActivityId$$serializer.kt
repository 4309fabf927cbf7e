/*
 * Converts an ActivityId to and from one bare string: the inline descriptor with a single required
 * element, value, lets formats such as JSON write the string itself rather than an enclosing
 * object.
 */
package com.telmelia.models

import ids.ActivityId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ActivityId$$serializer` : GeneratedSerializer<ActivityId> {
  override val descriptor: SerialDescriptor = InlineClassDescriptor("com.telmelia.models.ActivityId", `ActivityId$$serializer`).apply {
    addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  /**
   * The string read through the inline decoder becomes the id; Reaction's serializer uses this
   * object for its activityId element, so a change here changes that field too.
   */
  override fun deserialize(decoder: Decoder): ActivityId =
      ActivityId(decoder.decodeInline(descriptor).decodeString())

  override fun serialize(encoder: Encoder, `value`: ActivityId) = encoder.encodeInline(descriptor).encodeString(`value`.value)
}
