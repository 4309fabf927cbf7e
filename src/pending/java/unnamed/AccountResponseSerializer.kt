/*
 * Serializes and deserializes AccountResponse with kotlinx.serialization as an 11-element
 * structure: id plus ten optional fields. The descriptor built in init fixes each field's name and
 * index, and childSerializers, serialize and deserialize must all use that same index order.
 * serialize always writes id and skips an optional field that holds its default, unless the
 * encoder asks for defaults. deserialize either reads every element in order or loops over the
 * indexes the decoder reports, setting one bit per seen index in a mask that goes to the
 * AccountResponse constructor. The serializer for directNumbers is taken from
 * AccountResponse.childSerializers at index 9.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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

@OptIn(InternalSerializationApi::class)
public object AccountResponseSerializer : GeneratedSerializer<AccountResponse> {
    /**
     * Assigned once in init, and every encode and decode call passes this same descriptor, so each
     * index resolves to the name registered there.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The third argument declares 11 elements. Adding a field means raising that count,
        // registering its name, and extending childSerializers, serialize and deserialize at the
        // new index.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.network.api.model.response.account.AccountResponse", this, 11)
        // The second argument marks an element as optional. id alone is required (false), and the
        // other ten may be absent from the input.
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("email", true)
        serialDescriptor.addElement("firstName", true)
        serialDescriptor.addElement("lastName", true)
        serialDescriptor.addElement("pictureUrl", true)
        serialDescriptor.addElement("verifiedPhoneNumber", true)
        serialDescriptor.addElement("blocked", true)
        serialDescriptor.addElement("createdAt", true)
        serialDescriptor.addElement("updatedAt", true)
        serialDescriptor.addElement("directNumbers", true)
        serialDescriptor.addElement("settings", true)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order, with nullable wrappers
     * matching the nullable properties. Element 9 is taken from AccountResponse.childSerializers,
     * unwrapped with !! and .value, and cast to a list serializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AccountResponse.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable, stringSerializer.nullable,
            (lazySerializers[9]!!.value as KSerializer<List<*>>).nullable,
            AccountSettingsSerializer.nullable,
        )
    }

    /**
     * Reads all eleven properties into locals, then writes them in index order between
     * beginStructure and endStructure.
     */
    public override fun serialize(encoder: Encoder, `value`: AccountResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = AccountResponse.childSerializers
        val id: String = `value`.id
        val settings: UserSettingsResponse? = `value`.settings
        val directNumbers: List<*>? = `value`.directNumbers
        val updatedAt: String? = `value`.updatedAt
        val createdAt: String? = `value`.createdAt
        val blocked: Boolean? = `value`.blocked
        val verifiedPhoneNumber: String? = `value`.verifiedPhoneNumber
        val pictureUrl: String? = `value`.pictureUrl
        val lastName: String? = `value`.lastName
        val firstName: String? = `value`.firstName
        val email: String? = `value`.email
        // id has no default, so it is written unconditionally with the primitive string encoder.
        output.encodeStringElement(descriptor, 0, id)
        // Each optional field is written only when the encoder wants defaults or the value differs
        // from its default of null. For example, a null email is skipped unless
        // shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 1) || email != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), email)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), firstName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), lastName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || pictureUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), pictureUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || verifiedPhoneNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), verifiedPhoneNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || blocked != null) {
            output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), blocked)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), createdAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), updatedAt)
        }
        // directNumbers defaults to an empty list rather than null, so the test compares against
        // emptyList. An empty list is skipped, while a null list differs from it and is written as
        // an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 9) || directNumbers != emptyList<Any?>()) {
            output.encodeNullableSerializableElement(descriptor, 9, lazySerializers[9]!!.value as SerializationStrategy<List<*>>, directNumbers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || settings != null) {
            output.encodeNullableSerializableElement(descriptor, 10, AccountSettingsSerializer, settings)
        }
        output.endStructure(descriptor)
    }

    /**
     * Collects each element into a nullable local, then builds AccountResponse from the locals and
     * a bitmask of the indexes that were read. Fields that never appear stay null.
     */
    public override fun deserialize(decoder: Decoder): AccountResponse {
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pictureUrl: String? = null
        var verifiedPhoneNumber: String? = null
        var blocked: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var directNumbers: List<*>? = null
        var settings: UserSettingsResponse? = null
        // Bit n is set once element n has been read.
        var seenMask: Int
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = AccountResponse.childSerializers
        // In sequential mode all eleven elements are read once, in index order, without asking for
        // indexes. Every bit is therefore set: 2047 is 0x7FF, which covers bits 0 through 10.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            val stringSerializer = String.serializer()
            // null is passed as the previous value because nothing has been decoded yet in this
            // mode.
            email = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            firstName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            lastName = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            pictureUrl = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
            verifiedPhoneNumber = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
            blocked = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
            createdAt = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null)
            updatedAt = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null)
            directNumbers = input.decodeNullableSerializableElement(descriptor, 9, lazySerializers[9]!!.value as DeserializationStrategy<List<*>>, null)
            settings = input.decodeNullableSerializableElement(descriptor, 10, AccountSettingsSerializer, null)
            seenMask = 2047
        } else {
            seenMask = 0
            var decoding = true
            // Otherwise the decoder supplies indexes in any order until it returns -1, which ends
            // the loop.
            while (decoding) {
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 ->
                        decoding = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The current local is passed as the previous value. If an index repeats,
                        // the decoder sees the earlier result, and its return replaces the local.
                        email = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), email)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        firstName = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), firstName)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        lastName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), lastName)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        pictureUrl = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), pictureUrl)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        verifiedPhoneNumber = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), verifiedPhoneNumber)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        blocked = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), blocked)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        createdAt = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), createdAt)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), updatedAt)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        directNumbers = input.decodeNullableSerializableElement(descriptor, 9, lazySerializers[9]!!.value as DeserializationStrategy<List<*>>, directNumbers)
                        seenMask = seenMask or 0x200
                    }
                    10 -> {
                        settings = input.decodeNullableSerializableElement(descriptor, 10, AccountSettingsSerializer, settings)
                        seenMask = seenMask or 0x400
                    }
                    else ->
                        throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        input.endStructure(descriptor)
        // The mask is passed first, followed by the eleven fields in index order. For example,
        // input holding only id and blocked yields 1 or 0x40, which is 65, and the other nine
        // fields stay null. If id never appears, null is passed for it here.
        return AccountResponse(seenMask, id, email, firstName, lastName, pictureUrl, verifiedPhoneNumber, blocked, createdAt, updatedAt, directNumbers, settings)
    }
}
