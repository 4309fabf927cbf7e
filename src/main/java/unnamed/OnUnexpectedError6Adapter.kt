package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * The `... on UnexpectedError { reason }` branch of TaskMoveToPhoneChannel's result (read by
 * TaskMoveToPhoneChannelAdapter), in the way of ReasonSerializer3.
 */
object OnUnexpectedError6Adapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("reason")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUnexpectedError6 {
        var reason: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            reason = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return OnUnexpectedError6(reason ?: missingField(reader, "reason"))
    }
}
