package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * ConversationDetailQuery's data adapter (the query names it `IdAdapter`, a name the build gives to
 * another reader), in Apollo 4's generated form for the document: it reads `me { id }`
 * through IdPayloadSerializer2 and `conversation { id activities }` through
 * ActivityFeedAdapter into MeConversation. A GraphQL error on the conversation leaves it null, as
 * MeConversationAdapter reads its conversation.
 */
@Suppress("UNCHECKED_CAST")
object ConversationDetailDataAdapter : Adapter<MeConversation> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("me", "conversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeConversation {
        var me: CurrentUser? = null
        var conversation: Conversation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = ObjectAdapter(IdPayloadSerializer2.INSTANCE_HOLDER as Adapter<CurrentUser>, false).fromJson(reader, customScalarAdapters)
                1 -> conversation = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ActivityFeedAdapter.INSTANCE as Adapter<Conversation>, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return MeConversation(me = me ?: missingField(reader, "me"), conversation = conversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeConversation) {
        writer.name("me")
        ObjectAdapter(IdPayloadSerializer2.INSTANCE_HOLDER as Adapter<CurrentUser>, false).toJson(writer, customScalarAdapters, value.me)
        writer.name("conversation")
        NullableAdapter(ObjectAdapter(ActivityFeedAdapter.INSTANCE as Adapter<Conversation>, false)).toJson(writer, customScalarAdapters, value.conversation)
    }
}
