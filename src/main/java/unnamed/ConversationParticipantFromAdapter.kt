package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes a last-activity message's `from { __typename ...ConversationParticipantInfo }` into
 * ConversationParticipantFrom, as MessageJsonAdapter2 calls it (in Apollo 4's
 * generated form, as TypenameWrappedActionAdapter reads a ThreadParticipantInfo's `from`): the typename, then the
 * fragment read from the rewound object by ParticipantParser. The fragment's writer, which
 * ParticipantParser lacks, writes the typename and each branch present through the branch readers'
 * writers.
 */
object ConversationParticipantFromAdapter : Adapter<ConversationParticipantFrom> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationParticipantFrom {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val conversationParticipantInfo = ParticipantParser.parseParticipant(reader, customScalarAdapters)
        return ConversationParticipantFrom(
            __typename = typename ?: missingField(reader, "__typename"),
            conversationParticipantInfo = conversationParticipantInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationParticipantFrom) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writeConversationParticipantInfo(writer, customScalarAdapters, value.conversationParticipantInfo)
    }

    private fun writeConversationParticipantInfo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationParticipantInfo,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onAnonymousParticipant?.let { OnAnonymousParticipantAdapter.toJson(writer, customScalarAdapters, it) }
        value.onContactParticipant?.let { OnContactParticipantAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPhoneChannelParticipant?.let { PhoneInfoAdapter.writePhoneInfo(writer, customScalarAdapters, it) }
        value.onUserParticipant?.let { UserResponseAdapter4.write(writer, customScalarAdapters, it) }
    }
}
