package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of OnSearchPredictionMessage, which SearchPredictionAdapter2 calls (in Apollo 4's
 * generated form for the GlobalSearch document, as ContactLookupAdapter reads the contact branch): the nullable
 * message through SearchMessageAdapter, a GraphQL error on it read as null.
 */
object SearchPredictionMessageAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("message")

    @JvmStatic
    fun parseResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchPredictionMessage {
        var message: SearchMessage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(SearchMessageAdapter, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return OnSearchPredictionMessage(message = message)
    }

    @JvmStatic
    fun writeResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchPredictionMessage) {
        writer.name("message")
        NullableAdapter(ObjectAdapter(SearchMessageAdapter, false)).toJson(writer, customScalarAdapters, value.message)
    }
}
