package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of OnSearchPredictionConversation, which SearchPredictionAdapter2 calls (in
 * GlobalSearch document in Apollo 4's generated form, as ContactLookupAdapter reads the contact branch): the nullable
 * conversation through ContactAdapter2, a GraphQL error on it read as null.
 */
@Suppress("UNCHECKED_CAST")
object SearchPredictionConversationAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("conversation")

    @JvmStatic
    fun parseResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchPredictionConversation {
        var conversation: Conversation2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> conversation = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ContactAdapter2.INSTANCE as Adapter<Conversation2>, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return OnSearchPredictionConversation(conversation = conversation)
    }

    @JvmStatic
    fun writeResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchPredictionConversation) {
        writer.name("conversation")
        NullableAdapter(ObjectAdapter(ContactAdapter2.INSTANCE as Adapter<Conversation2>, false)).toJson(writer, customScalarAdapters, value.conversation)
    }
}
