package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads the `... on UnexpectedError { reason }` branch of TaskLinkConversation's result into
 * [OnUnexpectedError23] (as ReasonSerializer3 reads the other results' branch).
 */
object UnexpectedErrorJsonAdapter {
    @JvmField
    val fieldNames: List<String> = listOf("reason")

    @JvmStatic
    fun readUnexpectedError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUnexpectedError23 {
        var reason: String? = null
        while (reader.selectName(fieldNames) == 0) {
            reason = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return OnUnexpectedError23(reason ?: missingField(reader, "reason"))
    }
}
