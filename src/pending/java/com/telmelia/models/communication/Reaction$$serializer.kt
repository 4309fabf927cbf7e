/*
 * Reads and writes a Reaction as a seven-element structure: the three ids go through their inline
 * id serializers, commentId is a nullable string, and body and both timestamps are plain strings.
 * Element indexes 0 to 6 in the descriptor are the contract shared by childSerializers, both
 * decoding branches and serialize, so reordering one without the rest misroutes fields. Decoding
 * unwraps each id to its raw string and records a bit per element read; encoding wraps those
 * strings back into id types.
 */
package com.telmelia.models.communication

import ids.ActivityId
import ids.ReactionId
import ids.UserId

import entities.Reaction

import com.telmelia.models.`ActivityId$$serializer`
import com.telmelia.models.`ReactionId$$serializer`
import com.telmelia.models.`UserId$$serializer`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `Reaction$$serializer` : GeneratedSerializer<Reaction> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.models.communication.Reaction", `Reaction$$serializer`, 7).apply {
    addElement("id", false)
    addElement("activityId", false)
    addElement("userId", false)
    addElement("commentId", false)
    addElement("body", false)
    addElement("createdAt", false)
    addElement("updatedAt", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val strSer = StringSerializer
    // Same order as the descriptor; only commentId is marked nullable, matching the one element
    // written with encodeNullableSerializableElement.
    return arrayOf(`ReactionId$$serializer`, `ActivityId$$serializer`, `UserId$$serializer`, strSer.nullable, strSer, strSer, strSer)
  }

  override fun deserialize(decoder: Decoder): Reaction {
    // Bit n is set when element n is read: all seven give 0x7F, while input lacking updatedAt ends
    // at 0x3F.
    var bitMask0 = 0
    var id: String? = null
    var commentId: String? = null
    var userId: String? = null
    var activityId: String? = null
    var updatedAt: String? = null
    var body: String? = null
    var createdAt: String? = null
    val dec = decoder.beginStructure(descriptor)
    // When the format promises every element in descriptor order, each is read once by fixed index
    // without asking for indexes.
    if (dec.decodeSequentially()) {
      id = (dec.decodeSerializableElement(descriptor, 0, `ReactionId$$serializer`, null))?.value
      bitMask0 = bitMask0 or 0x1
      activityId = (dec.decodeSerializableElement(descriptor, 1, `ActivityId$$serializer`, null))?.value
      bitMask0 = bitMask0 or 0x2
      userId = (dec.decodeSerializableElement(descriptor, 2, `UserId$$serializer`, null))?.value
      bitMask0 = bitMask0 or 0x4
      commentId = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      bitMask0 = bitMask0 or 0x8
      body = dec.decodeStringElement(descriptor, 4)
      bitMask0 = bitMask0 or 0x10
      createdAt = dec.decodeStringElement(descriptor, 5)
      bitMask0 = bitMask0 or 0x20
      updatedAt = dec.decodeStringElement(descriptor, 6)
      bitMask0 = bitMask0 or 0x40
    } else {
      var input = true
      while (input) {
        // Otherwise elements may arrive in any order or not at all; the loop runs until
        // DECODE_DONE and rejects any index outside 0 to 6.
        val index = dec.decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> input = false
          0 -> {
            // The current id is re-wrapped and passed as the previous value for a repeated key;
            // duplicate body or timestamp keys just overwrite, the last one winning.
            id = (dec.decodeSerializableElement(descriptor, 0, `ReactionId$$serializer`, id?.let { ReactionId(it) }))?.value
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            activityId = (dec.decodeSerializableElement(descriptor, 1, `ActivityId$$serializer`, activityId?.let { ActivityId(it) }))?.value
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            userId = (dec.decodeSerializableElement(descriptor, 2, `UserId$$serializer`, userId?.let { UserId(it) }))?.value
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            commentId = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, commentId)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            body = dec.decodeStringElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            createdAt = dec.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            updatedAt = dec.decodeStringElement(descriptor, 6)
            bitMask0 = bitMask0 or 0x40
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Reached on both branches, so the structure is closed before the Reaction is built.
    dec.endStructure(descriptor)
    // The seen-fields mask lets the constructor report missing required fields
    return Reaction(bitMask0, id, activityId, userId, commentId, body, createdAt, updatedAt)
  }

  override fun serialize(encoder: Encoder, `value`: Reaction) {
    val enc = encoder.beginStructure(descriptor)
    // Every element is written in index order, a null commentId included; each id is rewrapped so
    // its inline serializer emits a bare string.
    enc.encodeSerializableElement(descriptor, 0, `ReactionId$$serializer`, ReactionId(`value`.id))
    enc.encodeSerializableElement(descriptor, 1, `ActivityId$$serializer`, ActivityId(`value`.activityId))
    enc.encodeSerializableElement(descriptor, 2, `UserId$$serializer`, UserId(`value`.userId))
    enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer, `value`.commentId)
    enc.encodeStringElement(descriptor, 4, `value`.body)
    enc.encodeStringElement(descriptor, 5, `value`.createdAt)
    enc.encodeStringElement(descriptor, 6, `value`.updatedAt)
    enc.endStructure(descriptor)
  }
}
