/*
 * Converts the conversation query's data between JSON and ConversationQuery.Data. The outer
 * adapter reads a nullable `conversation`. The private Conversation adapter reads four fields by
 * name, in any order, and builds ConversationQuery.Conversation. Participants come through a list
 * of buffered objects, each read by TypenameFieldSerializer into ParticipantFrom.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The data adapter of ConversationQuery (the name the query calls), in
 * Apollo 4's generated form from its document: `conversation(id:) { id name isLikelySpam participants { __typename
 * ...ParticipantInfo } }`. Each participant is read by TypenameFieldSerializer (its
 * ParticipantInfo fragment by ParticipantAdapter5) into ParticipantFrom.
 */
object ConversationDataAdapter : Adapter<ConversationQuery.Data> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("conversation")

  /**
   * Nullable, so a JSON null for `conversation` yields null data rather than an error.
   */
  private val conversationAdapter = NullableAdapter(Conversation.obj())

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.Data {
    var conversation: ConversationQuery.Conversation? = null
    // An absent `conversation` also leaves the value null, because nothing here treats this field
    // as required.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      conversation = conversationAdapter.fromJson(reader, customScalarAdapters)
    }
    return ConversationQuery.Data(conversation)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.Data) {
    writer.name("conversation")
    conversationAdapter.toJson(writer, customScalarAdapters, value.conversation)
  }

  private object Conversation : Adapter<ConversationQuery.Conversation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isLikelySpam", "participants")

    /**
     * Each list element is buffered (true) before TypenameFieldSerializer reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private val participantsAdapter = (TypenameFieldSerializer.INSTANCE as Adapter<ParticipantFrom>).obj(true).list()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.Conversation {
      var id: String? = null
      var name: String? = null
      var isLikelySpam: Boolean? = null
      var participants: List<ParticipantFrom>? = null
      while (true) {
        // selectName returns the index of the name in RESPONSE_NAMES, so 0 is id and 3 is
        // participants. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLikelySpam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> participants = participantsAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `id`, `isLikelySpam` and `participants` are required, and missingField throws when one is
      // absent; only `name` may stay null. For example,
      // `{"id":"c1","isLikelySpam":false,"participants":[]}` gives a conversation with a null name
      // and no participants.
      return ConversationQuery.Conversation(id ?: missingField(reader, "id"), name,
        isLikelySpam ?: missingField(reader, "isLikelySpam"), participants ?: missingField(reader, "participants"))
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order. A null name is written as an explicit JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.Conversation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isLikelySpam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLikelySpam)
      writer.name("participants")
      participantsAdapter.toJson(writer, customScalarAdapters, value.participants)
    }
  }
}
