/*
 * Turns the ConversationList query's JSON into ConversationListData and back. DataAdapter walks
 * the top-level names and hands `me` to IdJsonSerializer and `phoneChannel` to
 * PhoneChannelAdapter, which passes the conversations page on to PageInfoEdgesAdapter2. Reading
 * needs `me` and, inside a present phone channel, both `id` and `conversations`. Writing always
 * emits the keys in the fixed order me, phoneChannel, id, conversations.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * ConversationListQuery's data adapters, which the query calls (`ConversationListAdapters.DATA`), in
 * Apollo 4's generated form for the document: `me { id }` through
 * IdJsonSerializer, and `phoneChannel { id conversations }` with the conversations page through
 * PageInfoEdgesAdapter2. A GraphQL error on the phone channel leaves it null, as the other readers of
 * `phoneChannel` do.
 */
@Suppress("UNCHECKED_CAST")
object ConversationListAdapters {
    @JvmField
    val DATA: Adapter<ConversationListData> = DataAdapter

    object DataAdapter : Adapter<ConversationListData> {
        /**
         * selectName returns an index into this list, so 0 is `me` and 1 is `phoneChannel`.
         * Reordering the list would swap the two branches below.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("me", "phoneChannel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationListData {
            // These stay null until their key is read, so after the loop null means the key never
            // arrived.
            var me: Me3? = null
            var phoneChannel: ConversationListPhoneChannel? = null
            // Any selectName result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast to Adapter<Me3> is unchecked, which is why the object carries the
                    // UNCHECKED_CAST suppression.
                    0 -> me = ObjectAdapter(IdJsonSerializer.INSTANCE as Adapter<Me3>, false).fromJson(reader, customScalarAdapters)
                    // An ApolloGraphQLException while reading the phone channel becomes a null
                    // field instead of failing the response. `me` has no such guard, so an error
                    // there propagates.
                    1 -> phoneChannel = try {
                        ErrorAwareAdapter(NullableAdapter(ObjectAdapter(PhoneChannelAdapter, false))).fromJson(reader, customScalarAdapters)
                    } catch (e: ApolloGraphQLException) {
                        null
                    }
                    else -> break
                }
            }
            // `me` is required, and missingField raises an error naming it. `phoneChannel` may
            // stay null when it is absent, JSON null or errored.
            return ConversationListData(user = me ?: missingField(reader, "me"), phoneChannel = phoneChannel)
        }

        /**
         * The writer has no error wrapper, so a phone channel that was nulled by an error is
         * written back as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationListData) {
            writer.name("me")
            ObjectAdapter(IdJsonSerializer.INSTANCE as Adapter<Me3>, false).toJson(writer, customScalarAdapters, value.user)
            writer.name("phoneChannel")
            NullableAdapter(ObjectAdapter(PhoneChannelAdapter, false)).toJson(writer, customScalarAdapters, value.phoneChannel)
        }
    }

    object PhoneChannelAdapter : Adapter<ConversationListPhoneChannel> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "conversations")

        /**
         * Reads the same way as DataAdapter: 0 is `id`, 1 is `conversations`, and anything else
         * ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationListPhoneChannel {
            var id: String? = null
            var conversations: ConversationsConnection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> conversations = ObjectAdapter(PageInfoEdgesAdapter2.INSTANCE as Adapter<ConversationsConnection>, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. For example, {"id":"x"} with no conversations ends in
            // missingField for "conversations".
            return ConversationListPhoneChannel(
                id = id ?: missingField(reader, "id"),
                conversations = conversations ?: missingField(reader, "conversations"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationListPhoneChannel) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversations")
            ObjectAdapter(PageInfoEdgesAdapter2.INSTANCE as Adapter<ConversationsConnection>, false).toJson(writer, customScalarAdapters, value.conversations)
        }
    }
}

/**
 * ConversationList's data: `me` (under the name its caller, ConversationListPagingSource, reads: `user`) and the phone
 * channel, null when it is not found.
 */
data class ConversationListData(
    @JvmField val user: Me3,
    @JvmField val phoneChannel: ConversationListPhoneChannel?,
) : Query.Data {
    /**
     * The label uses the response key `me` rather than the property name, for example "Data(me=…,
     * phoneChannel=null)".
     */
    override fun toString(): String = "Data(me=$user, phoneChannel=$phoneChannel)"
}

/** ConversationList's phone channel: its id and one page of its conversations. */
data class ConversationListPhoneChannel(
    @JvmField val id: String,
    @JvmField val conversations: ConversationsConnection,
) {
    /**
     * The label is PhoneChannel, without the class's ConversationList prefix.
     */
    override fun toString(): String = "PhoneChannel(id=$id, conversations=$conversations)"
}
