/*
 * Reads and writes the four participant branches of GlobalSearchParticipantInfo, one reader and
 * one writer per branch, each writer giving the same names in the same order as its reader. Each
 * reader walks its branch's fields from a JsonReader placed in the participant object. Two private
 * helpers hold the shared rules: a nullable object field is read through ErrorAwareAdapter, so a
 * field that came back as a GraphQL error becomes null instead of failing the response, and a null
 * value is written as a JSON null. Some objects spread a fragment: the anonymous avatar, the
 * phone-channel avatar and the user avatar. Their readers read their own fields, rewind the
 * reader, and hand the same object to the fragment's adapter, so those objects must arrive
 * buffered.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/*
 * The branch readers of GlobalSearchQuery's fragment GlobalSearchParticipantInfo, which ParticipantAdapter4 calls,
 * in Apollo 4's generated form (each reads its branch's fields
 * from the participant object ParticipantAdapter4 rewinds for it; objects with a fragment spread are buffered; a
 * nullable object field is error-aware, as the build's other branch readers read them).
 */

private fun <T : Any> readNullableObject(adapter: Adapter<T>, buffered: Boolean, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
    try {
        // The buffered flag goes to ObjectAdapter as given; true lets the object be read twice,
        // which a nested fragment's rewind needs. The error wrapper sits outside NullableAdapter,
        // so both a JSON null and an errored field end as null.
        ErrorAwareAdapter(NullableAdapter(ObjectAdapter(adapter, buffered))).fromJson(reader, customScalarAdapters)
    } catch (e: ApolloGraphQLException) {
        // Only ApolloGraphQLException is turned into null; any other exception from inside the
        // object still propagates.
        null
    }

/**
 * Output side of readNullableObject: there is no error wrapper, as a written value is either
 * present or null.
 */
private fun <T : Any> writeNullableObject(adapter: Adapter<T>, buffered: Boolean, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
    if (value == null) writer.nullValue() else ObjectAdapter(adapter, buffered).toJson(writer, customScalarAdapters, value)
}

/** `... on ContactParticipant { contact { __typename id firstName displayName ...ContactAvatar } }` */
object ContactParticipantAdapter2 {
    /**
     * Each name's position in this list is the index selectName returns, so the branch numbers in
     * the readers depend on this order.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("contact")

    @Suppress("UNCHECKED_CAST")
    private val contactAdapter = ContactNameAdapter2.INSTANCE as Adapter<ContactRecord2>

    @JvmStatic
    fun readContact(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchParticipantInfo.ContactParticipant {
        var contact: ContactRecord2? = null
        // With one name, selectName gives 0 for contact and -1 once no listed name remains;
        // unknown names are skipped. If contact appears twice the later value wins, and if it
        // never appears the field stays null rather than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Buffered, because the contact object carries the ContactAvatar fragment, whose
            // adapter rewinds over the same fields.
            contact = readNullableObject(contactAdapter, true, reader, customScalarAdapters)
        }
        return GlobalSearchParticipantInfo.ContactParticipant(contact)
    }

    @JvmStatic
    fun writeContact(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchParticipantInfo.ContactParticipant) {
        writer.name("contact")
        writeNullableObject(contactAdapter, true, writer, customScalarAdapters, value.contact)
    }
}

/** `... on AnonymousParticipant { __typename phoneNumber { id formatted } ...AnonymousAvatar }` (the build's AnonymousParticipant) */
object ContactPhoneNumberAdapter2 {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "phoneNumber")

    @Suppress("UNCHECKED_CAST")
    private val phoneNumberAdapter = FormattedIdAdapter2.INSTANCE as Adapter<PhoneNumber7>

    @JvmStatic
    fun readPhoneNumber(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnonymousParticipant {
        var __typename: String? = null
        var phoneNumber: PhoneNumber7? = null
        // Loops until selectName returns -1. Names not in the list, such as the avatar's own
        // fields, are skipped here and read after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phoneNumber = ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the participant object, so the AnonymousAvatar reader sees
        // every field, including those already consumed above; the reader passed in must therefore
        // be rewindable.
        reader.rewind()
        val anonymousAvatar = ContactSuggestionAdapter3.decode(reader, customScalarAdapters)
        // Both __typename and phoneNumber are required: if either never appeared, missingField
        // throws instead of building a partial participant.
        return AnonymousParticipant(
            __typename = __typename ?: missingField(reader, "__typename"),
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            anonymousAvatar = anonymousAvatar,
        )
    }

    @JvmStatic
    fun writePhoneNumber(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnonymousParticipant) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("phoneNumber")
        ObjectAdapter(phoneNumberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber)
        // The fragment's fields are written into the same object after the branch's own, the flat
        // shape the reader rewinds over.
        ContactSuggestionAdapter3.encode(writer, customScalarAdapters, value.anonymousAvatar)
    }
}

/**
 * `... on PhoneChannelParticipant { phoneNumber { id formatted } phoneChannel { __typename id name
 * ...PhoneChannelAvatarWithoutPresence owner { id firstName displayName } } }`; the phone channel's fragment is read by the
 * build's TagGroupAdapter, its owner by UserAdapter8 (UserRecord).
 */
object GlobalSearchPhoneChannelParticipantAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "phoneChannel")

    @Suppress("UNCHECKED_CAST")
    private val phoneNumberAdapter = FormattedIdAdapter2.INSTANCE as Adapter<PhoneNumber7>

    @JvmStatic
    fun readPhoneChannel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchParticipantInfo.OnPhoneChannelParticipant {
        var phoneNumber: PhoneNumber7? = null
        var phoneChannel: GlobalSearchParticipantInfo.PhoneChannel? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // phoneNumber is read unbuffered and is required.
                0 -> phoneNumber = ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters)
                // phoneChannel is nullable and error-aware. It is buffered because its adapter
                // rewinds for the avatar fragment.
                1 -> phoneChannel = readNullableObject(PhoneChannel, true, reader, customScalarAdapters)
                else -> break
            }
        }
        // This branch has no rewind at the participant level. Only phoneNumber is required, so a
        // null or errored phoneChannel still gives a participant.
        return GlobalSearchParticipantInfo.OnPhoneChannelParticipant(
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            phoneChannel = phoneChannel,
        )
    }

    @JvmStatic
    fun writePhoneChannel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchParticipantInfo.OnPhoneChannelParticipant) {
        writer.name("phoneNumber")
        ObjectAdapter(phoneNumberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("phoneChannel")
        writeNullableObject(PhoneChannel, true, writer, customScalarAdapters, value.phoneChannel)
    }

    private object PhoneChannel : Adapter<GlobalSearchParticipantInfo.PhoneChannel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "owner")

        @Suppress("UNCHECKED_CAST")
        private val ownerAdapter = UserAdapter8.instance as Adapter<UserRecord>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchParticipantInfo.PhoneChannel {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var owner: UserRecord? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is the only error-tolerant scalar here: an errored or null name becomes
                    // null, while a missing __typename or id fails the read.
                    2 -> name = try {
                        ErrorAwareAdapter(NullableStringAdapter).fromJson(reader, customScalarAdapters)
                    } catch (e: ApolloGraphQLException) {
                        null
                    }
                    // owner is read unbuffered (false), unlike the channel itself; a null or
                    // errored owner becomes null.
                    3 -> owner = readNullableObject(ownerAdapter, false, reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so TagGroupAdapter.read7 can read the avatar fields from this same channel
            // object; this works because readPhoneChannel asked for the channel buffered.
            reader.rewind()
            val phoneChannelAvatarWithoutPresence = TagGroupAdapter.read7(reader, customScalarAdapters)
            return GlobalSearchParticipantInfo.PhoneChannel(
                typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name,
                phoneChannelAvatarWithoutPresence = phoneChannelAvatarWithoutPresence,
                owner = owner,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchParticipantInfo.PhoneChannel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("owner")
            writeNullableObject(ownerAdapter, false, writer, customScalarAdapters, value.owner)
            writeAvatar(writer, customScalarAdapters, value.phoneChannelAvatarWithoutPresence)
        }

        /** The PhoneChannelAvatarWithoutPresence fragment's fields, as TagGroupAdapter reads them (it has no writer). */
        @Suppress("UNCHECKED_CAST")
        private fun writeAvatar(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneChannelAvatar) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("symbol")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
            writer.name("group")
            // group is written as a required object and the avatar's owner as a nullable, buffered
            // one, matching PhoneChannelAvatar's non-null and nullable members.
            ObjectAdapter(MemberCountParser.INSTANCE as Adapter<MemberGroup>, false).toJson(writer, customScalarAdapters, value.group)
            writer.name("owner")
            writeNullableObject(TypenameIdAdapter2.INSTANCE as Adapter<Owner2>, true, writer, customScalarAdapters, value.owner)
        }
    }
}

/** `... on UserParticipant { user { __typename id firstName displayName ...UserAvatarWithoutPresence } }` */
object UserParticipantAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("user")

    @JvmStatic
    fun readUser(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchParticipantInfo.UserParticipant {
        var user: User4? = null
        // Same single-name loop as readContact: user stays null when the key never appears.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Buffered so User's reader can rewind for UserAvatarWithoutPresence.
            user = readNullableObject(User, true, reader, customScalarAdapters)
        }
        return GlobalSearchParticipantInfo.UserParticipant(user)
    }

    @JvmStatic
    fun writeUser(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchParticipantInfo.UserParticipant) {
        writer.name("user")
        writeNullableObject(User, true, writer, customScalarAdapters, value.user)
    }

    /** User4, its avatar fragment read by the build's ContactJsonAdapter4. */
    private object User : Adapter<User4> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "firstName", "displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User4 {
            var __typename: String? = null
            var id: String? = null
            var firstName: String? = null
            var displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // firstName and displayName use the non-null StringAdapter, so a JSON null
                    // there throws, unlike the phone channel's error-aware name.
                    2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds the user object so ContactJsonAdapter4 reads the UserAvatarWithoutPresence
            // fields from it.
            reader.rewind()
            val userAvatarWithoutPresence = ContactJsonAdapter4.readContact(reader, customScalarAdapters)
            // All four scalars are required; any that never appeared makes missingField throw.
            return User4(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                firstName = firstName ?: missingField(reader, "firstName"),
                displayName = displayName ?: missingField(reader, "displayName"),
                userAvatarWithoutPresence = userAvatarWithoutPresence,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User4) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            // The avatar fragment's fields follow the user's own four, in the order the reader
            // takes them.
            ContactJsonAdapter4.writeContact(writer, customScalarAdapters, value.userAvatarWithoutPresence)
        }
    }
}
