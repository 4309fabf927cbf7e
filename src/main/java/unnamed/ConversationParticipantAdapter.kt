package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes ConversationList's `participants { __typename ...ConversationParticipantInfo }` items into
 * ConversationParticipant, as ConversationAdapter3 reads them (it calls the reader ParticipantAdapter, the
 * name of the build's CallParticipantInfo reader; in Apollo 4's generated form, as ConversationParticipantFromAdapter
 * reads a message's `from` of the same selection).
 */
object ConversationParticipantAdapter : Adapter<ConversationParticipant> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationParticipant {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val conversationParticipantInfo = ParticipantParser.parseParticipant(reader, customScalarAdapters)
        return ConversationParticipant(
            __typename = typename ?: missingField(reader, "__typename"),
            conversationParticipantInfo = conversationParticipantInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationParticipant) {
        ConversationParticipantFromAdapter.toJson(
            writer, customScalarAdapters, ConversationParticipantFrom(value.__typename, value.conversationParticipantInfo),
        )
    }
}
