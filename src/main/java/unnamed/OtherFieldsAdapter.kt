/*
 * Reads one participant object whose kind is known only from its __typename. The typename is read
 * first; then, for each inline-fragment branch whose type the typename permits, the reader is
 * rewound and the branch rescans the same object for its own fields. The result holds the typename
 * plus one nullable value per branch, null for branches that were not permitted. Writing puts the
 * present branches back into that one object after __typename, and nullable object fields go
 * through the shared readNullableObject and writeNullableObject helpers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader and writer of the ParticipantDisplayNameInfo fragment, which its callers (TypenameAdapter6,
 * TypenameAdapter12, ParticipantAdapter, ParticipantParser3) name `OtherFieldsAdapter`, in Apollo 4's generated
 * form for CallListQuery's document:
 * `fragment ParticipantDisplayNameInfo on ConversationParticipant { __typename ... on ContactParticipant { contact { id
 * displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id
 * symbol name group { id memberCount } owner { id displayName } } } ... on AnonymousParticipant { phoneNumber { id
 * formatted } contactSuggestion { id displayName } } ... on SystemUserParticipant { systemUser { id name } } }`.
 * The user and anonymous branches are read by the build's UserFieldAdapter2 and PhoneSuggestionAdapter, the contact and
 * phone-channel objects by ContactParticipantAdapter4 and SymbolInfoAdapter2; a nullable object field is error-aware (a
 * GraphQL error on it leaves it null), as the build's adapters read them.
 */
object OtherFieldsAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmStatic
    fun readOtherFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantDisplayNameInfo {
        var typename: String? = null
        // Only __typename is selected here, so other keys are left to the branches, which reread
        // the object after a rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Choosing branches needs the typename, so an object without one fails here with
        // IllegalStateException rather than yielding an empty result.
        check(typename != null) { "__typename was not found" }

        var onContactParticipant: ContactParticipant2? = null
        if (allows("ContactParticipant", typename, customScalarAdapters)) {
            // Each branch must start at the object's first key because the previous scan has
            // already moved past the keys it read; the rewind is what lets several branches read
            // one object.
            reader.rewind()
            onContactParticipant = OnContactParticipant.fromJson(reader, customScalarAdapters)
        }
        var onUserParticipant: UserField? = null
        if (allows("UserParticipant", typename, customScalarAdapters)) {
            reader.rewind()
            onUserParticipant = UserFieldAdapter2.fromJson(reader, customScalarAdapters)
        }
        var onPhoneChannelParticipant: PhoneChannelParticipant2? = null
        if (allows("PhoneChannelParticipant", typename, customScalarAdapters)) {
            reader.rewind()
            onPhoneChannelParticipant = OnPhoneChannelParticipant.fromJson(reader, customScalarAdapters)
        }
        var onAnonymousParticipant: PhoneSuggestion? = null
        if (allows("AnonymousParticipant", typename, customScalarAdapters)) {
            reader.rewind()
            onAnonymousParticipant = PhoneSuggestionAdapter.fromJson(reader, customScalarAdapters)
        }
        var onSystemUserParticipant: SystemUserParticipant3? = null
        if (allows("SystemUserParticipant", typename, customScalarAdapters)) {
            reader.rewind()
            onSystemUserParticipant = OnSystemUserParticipant.fromJson(reader, customScalarAdapters)
        }
        // Example: for typename UserParticipant, with allows true only for UserParticipant, the
        // result has onUserParticipant set and the other four branches null.
        return ParticipantDisplayNameInfo(
            typename,
            onContactParticipant,
            onUserParticipant,
            onPhoneChannelParticipant,
            onAnonymousParticipant,
            onSystemUserParticipant,
        )
    }

    @JvmStatic
    fun writeOtherFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantDisplayNameInfo) {
        // The typename goes first, and each non-null branch then adds its keys to the same open
        // object, which the caller must have opened and will close. A later readOtherFields
        // therefore finds __typename and every branch's keys in one object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onContactParticipant?.let { OnContactParticipant.toJson(writer, customScalarAdapters, it) }
        value.onUserParticipant?.let { UserFieldAdapter2.toJson(writer, customScalarAdapters, it) }
        value.onPhoneChannelParticipant?.let { OnPhoneChannelParticipant.toJson(writer, customScalarAdapters, it) }
        value.onAnonymousParticipant?.let { PhoneSuggestionAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSystemUserParticipant?.let { OnSystemUserParticipant.toJson(writer, customScalarAdapters, it) }
    }

    /** TypenameAdapter12's names for the same reader and writer. */
    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantDisplayNameInfo =
        readOtherFields(reader, customScalarAdapters)

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantDisplayNameInfo) =
        writeOtherFields(writer, customScalarAdapters, value)

    /**
     * A branch is read only when this returns true. The decision is AppUtils2's, from the branch's
     * possible types, the typename, and the false variables and deferred fragment identifiers held
     * in customScalarAdapters.
     */
    private fun allows(type: String, typename: String, customScalarAdapters: CustomScalarAdapters): Boolean =
        AppUtils2.shouldAllow(
            AppUtils2.possibleTypes(type),
            customScalarAdapters.falseVariables,
            typename,
            customScalarAdapters.deferredFragmentIdentifiers,
        )

    /** A nullable object field, error-aware: a GraphQL error on it reads as null. */
    private fun <T : Any> readNullableObject(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        try {
            // ObjectAdapter with buffering off steps into the nested object, and NullableAdapter
            // passes a JSON null through as null; a GraphQL error raised while reading falls to
            // the catch below.
            ErrorAwareAdapter(NullableAdapter(ObjectAdapter(adapter, false))).fromJson(reader, customScalarAdapters)
        } catch (e: ApolloGraphQLException) {
            // Catching the error here keeps the rest of the participant readable; only this one
            // field becomes null.
            null
        }

    private fun <T : Any> writeNullableObject(adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
        // A null field is written as JSON null, so the key named just before it still gets a
        // value.
        if (value == null) writer.nullValue() else ObjectAdapter(adapter, false).toJson(writer, customScalarAdapters, value)
    }

    /** `... on ContactParticipant { contact { id displayName } }` */
    object OnContactParticipant {
        /**
         * Only the contact key is selected, so the other keys of the shared participant object are
         * left alone, which lets this branch run on the rewound object.
         */
        private val RESPONSE_NAMES: List<String> = listOf("contact")

        @Suppress("UNCHECKED_CAST")
        private val contactAdapter = ContactParticipantAdapter4.INSTANCE as Adapter<ContactSuggestion4>

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactParticipant2 {
            var contact: ContactSuggestion4? = null
            // If contact appears more than once, the last value wins; if it never appears, contact
            // stays null rather than failing.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                contact = readNullableObject(contactAdapter, reader, customScalarAdapters)
            }
            return ContactParticipant2(contact)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactParticipant2) {
            writer.name("contact")
            writeNullableObject(contactAdapter, writer, customScalarAdapters, value.contact)
        }
    }

    /** `... on PhoneChannelParticipant { phoneChannel { id symbol name group { id memberCount } owner { id displayName } } }` */
    object OnPhoneChannelParticipant {
        private val RESPONSE_NAMES: List<String> = listOf("phoneChannel")

        @Suppress("UNCHECKED_CAST")
        private val phoneChannelAdapter = SymbolInfoAdapter2.INSTANCE as Adapter<PhoneChannel12>

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneChannelParticipant2 {
            var phoneChannel: PhoneChannel12? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // An absent or errored phoneChannel still yields the branch, with a null
                // phoneChannel.
                phoneChannel = readNullableObject(phoneChannelAdapter, reader, customScalarAdapters)
            }
            return PhoneChannelParticipant2(phoneChannel)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneChannelParticipant2) {
            writer.name("phoneChannel")
            writeNullableObject(phoneChannelAdapter, writer, customScalarAdapters, value.phoneChannel)
        }
    }

    /** `... on SystemUserParticipant { systemUser { id name } }` */
    object OnSystemUserParticipant {
        private val RESPONSE_NAMES: List<String> = listOf("systemUser")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemUserParticipant3 {
            var systemUser: SystemUserName? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // SystemUser is itself an Adapter, so it is passed straight to the helper, which
                // wraps it as a nullable nested object.
                systemUser = readNullableObject(SystemUser, reader, customScalarAdapters)
            }
            return SystemUserParticipant3(systemUser)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemUserParticipant3) {
            writer.name("systemUser")
            writeNullableObject(SystemUser, writer, customScalarAdapters, value.systemUser)
        }
    }

    /** `systemUser { id name }` */
    object SystemUser : Adapter<SystemUserName> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemUserName {
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Inside systemUser both id and name are required, so a missing one ends the read
            // through missingField.
            return SystemUserName(
                id ?: missingField(reader, "id"),
                name ?: missingField(reader, "name"),
            )
        }

        /**
         * Writes both fields unconditionally, like the two required fields read above; the
         * surrounding braces come from the ObjectAdapter in writeNullableObject.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemUserName) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
