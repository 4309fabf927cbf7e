/*
 * Converts MembershipEntity to and from kotlinx.serialization formats as a structure of thirteen
 * string-valued elements. Four of them, createdAt, email, id and orgId, are declared non-optional
 * and typed as non-null strings; the other nine are optional and nullable. The descriptor assigns
 * indices 0 to 12, and childSerializers, the when branches in deserialize and the writes in
 * serialize all refer to elements by those indices. Adding or reordering an element therefore
 * means changing all four places. Decoding builds a bit mask of the elements seen and passes it
 * with the values to the entity constructor. Encoding always writes the four required strings and
 * writes the nullable ones only when present or when the encoder asks for defaults.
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
public object `MembershipEntity$$serializer` : GeneratedSerializer<MembershipEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.account.MembershipEntity", this, 13).apply {
        // The false flag marks an element as required in the descriptor and true marks it
        // optional. Indices follow call order, so directNumber is 11 and directNumberId is 12
        // because they are added after updatedAt.
        addElement("createdAt", false)
        addElement("email", false)
        addElement("firstName", true)
        addElement("id", false)
        addElement("lastName", true)
        addElement("orgId", false)
        addElement("pictureUrl", true)
        addElement("role", true)
        addElement("status", true)
        addElement("title", true)
        addElement("updatedAt", true)
        addElement("directNumber", true)
        addElement("directNumberId", true)
      }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Each entry is the serializer for the element at the same index: plain StringSerializer for
    // the four required elements (0, 1, 3 and 5) and its nullable wrapper for the rest.
    val stringSerializer: KSerializer<String> = StringSerializer
    return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer.nullable,
        stringSerializer,
        stringSerializer.nullable,
        stringSerializer,
        stringSerializer.nullable,
        stringSerializer.nullable,
        stringSerializer.nullable,
        stringSerializer.nullable,
        stringSerializer.nullable,
        stringSerializer.nullable,
        stringSerializer.nullable,)
  }

  public override fun deserialize(decoder: Decoder): MembershipEntity {
    val descriptor: SerialDescriptor = descriptor
    // each set bit marks an element that was present in the input
    var bitMask0: Int = 0
    // The required strings need an initial value to compile. When the input lacks one, the
    // constructor receives that initial value together with a mask whose bit for the element is
    // clear, for example bit 0x8 for id.
    var createdAt: String = ""
    var email: String = ""
    var firstName: String? = null
    var id: String = ""
    var lastName: String? = null
    var orgId: String = ""
    var pictureUrl: String? = null
    var role: String? = null
    var status: String? = null
    var title: String? = null
    var updatedAt: String? = null
    var directNumber: String? = null
    var directNumberId: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Sequential mode reads all thirteen elements in descriptor order. Required ones use
    // decodeStringElement, which yields a non-null String. The mask is set to 8191, which is 2^13
    // − 1 with all thirteen bits on.
    if (compositeDecoder.decodeSequentially()) {
      createdAt = compositeDecoder.decodeStringElement(descriptor, 0)
      email = compositeDecoder.decodeStringElement(descriptor, 1)
      firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      id = compositeDecoder.decodeStringElement(descriptor, 3)
      lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
      orgId = compositeDecoder.decodeStringElement(descriptor, 5)
      pictureUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
      role = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
      status = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
      title = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
      updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
      directNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
      directNumberId = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
      bitMask0 = 8191
    } else {
      var input_done: Boolean = false
      while (!input_done) {
        // Unordered mode takes elements as the format reports them, and each branch sets bit 1 shl
        // index. Input with only createdAt, email, id and orgId gives 0x1 + 0x2 + 0x8 + 0x20 =
        // 0x2B, or 43. Any index outside 0 to 12 throws UnknownFieldException.
        when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> input_done = true

          0 -> {
            createdAt = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            email = compositeDecoder.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x00000002
          }

          2 -> {
            // Nullable elements pass their current value as the previous value, so a repeated key
            // gives the strategy the earlier result. Required strings are simply overwritten by
            // decodeStringElement.
            firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                firstName)
            bitMask0 = bitMask0 or 0x00000004
          }

          3 -> {
            id = compositeDecoder.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x00000008
          }

          4 -> {
            lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
                lastName)
            bitMask0 = bitMask0 or 0x00000010
          }

          5 -> {
            orgId = compositeDecoder.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x00000020
          }

          6 -> {
            pictureUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                pictureUrl)
            bitMask0 = bitMask0 or 0x00000040
          }

          7 -> {
            role = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                role)
            bitMask0 = bitMask0 or 0x00000080
          }

          8 -> {
            status = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer,
                status)
            bitMask0 = bitMask0 or 0x00000100
          }

          9 -> {
            title = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer,
                title)
            bitMask0 = bitMask0 or 0x00000200
          }

          10 -> {
            updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer,
                updatedAt)
            bitMask0 = bitMask0 or 0x00000400
          }

          11 -> {
            directNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer,
                directNumber)
            bitMask0 = bitMask0 or 0x00000800
          }

          12 -> {
            directNumberId = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer,
                directNumberId)
            bitMask0 = bitMask0 or 0x00001000
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure closes the structure opened by beginStructure and must run before the
    // constructor call.
    compositeDecoder.endStructure(descriptor)
    // Every field, including the initial values of required elements that were never read, is
    // passed along with seen. The constructor therefore receives both the values and which of them
    // came from the input.
    return MembershipEntity(seen = bitMask0, createdAt = createdAt, email = email, firstName =
        firstName, id = id, lastName = lastName, orgId = orgId, pictureUrl = pictureUrl, role = role,
        status = status, title = title, updatedAt = updatedAt, directNumber = directNumber,
        directNumberId = directNumberId)
  }

  public override fun serialize(encoder: Encoder, `value`: MembershipEntity) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Required elements are written unconditionally, interleaved in index order with the optional
    // ones, so the output order matches the descriptor.
    compositeEncoder.encodeStringElement(descriptor, 0, value.createdAt)
    compositeEncoder.encodeStringElement(descriptor, 1, value.email)
    // Optional elements are written when non-null or when shouldEncodeElementDefault is true for
    // that index. Otherwise a null firstName is omitted, and a later decode sees no index 2,
    // leaving bit 0x4 clear.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.firstName != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.firstName)
    }
    compositeEncoder.encodeStringElement(descriptor, 3, value.id)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.lastName != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.lastName)
    }
    compositeEncoder.encodeStringElement(descriptor, 5, value.orgId)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.pictureUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.pictureUrl)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.role != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.role)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.status != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.status)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.title != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.title)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.updatedAt != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.updatedAt)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.directNumber != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer,
          value.directNumber)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.directNumberId != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer,
          value.directNumberId)
    }
    // endStructure closes the structure after element 12, the last index in the descriptor.
    compositeEncoder.endStructure(descriptor)
  }
}
