/*
 * Encodes a ReactionId as just its inner string and rebuilds it from one. Its inline descriptor,
 * with the single required element value, is what lets formats skip an enclosing object.
 */
package com.telmelia.models

import ids.ReactionId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ReactionId$$serializer` : GeneratedSerializer<ReactionId> {
  override val descriptor: SerialDescriptor = InlineClassDescriptor("com.telmelia.models.ReactionId", `ReactionId$$serializer`).apply {
    addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): ReactionId =
      ReactionId(decoder.decodeInline(descriptor).decodeString())

  /**
   * Reaction's serializer uses this object for its id element, so changing the string form here
   * also changes how Reaction.id is stored.
   */
  override fun serialize(encoder: Encoder, `value`: ReactionId) = encoder.encodeInline(descriptor).encodeString(`value`.value)
}
