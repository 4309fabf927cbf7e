/*
 * Describes the ConversationDetail GraphQL query for Apollo: it supplies the query text and a
 * fixed identifier, writes the conversation id and four paging variables as JSON, and hands
 * parsing of the reply to a companion adapter. The client calls serializeVariables to build the
 * request, then uses adapter() to turn the response into MeConversation, while rootField() gives
 * the compiled selection tree rooted at data. The companion values are built once and shared by
 * every instance, so query objects differ only in their variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

data class ConversationDetailQuery(
  val id: String,
  val last: Optional<Int?>,
  val before: Optional<String?>,
  val `first`: Optional<Int?>,
  val after: Optional<String?>
) : Query<MeConversation> {
  /**
   * Fixed operation identifier, returned unchanged on every call alongside the text from
   * document().
   */
  override fun id(): String = "1ca6d9ebb824851eed22aea62bf1498e0af6bcc1e8493aa7ce65d1ea4b78a9fc"

  /**
   * The variable names declared here ($id, $last, $before, $first, $after) must match the names
   * serializeVariables writes, because the server binds variables by name; the four paging values
   * feed the activities connection.
   */
  override fun document(): String =
      "query ConversationDetail(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { me { id } conversation(id: \$id) { id activities(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { __typename id createdAt direction ... on Message { __typename id ...MessageActivityFields from { __typename ...ParticipantInfo } } ... on Call { __typename id ...CallActivityFields from { __typename ...ParticipantInfo } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }  fragment MessageActivityFields on Message { id createdAt direction body { rawText } }  fragment ParticipantInfo on ConversationParticipant { __typename ... on AnonymousParticipant { phoneNumber { id formatted isBlocked number } isNonSpam contactSuggestion { id displayName firstName lastName initials } } ... on ContactParticipant { phoneNumber { id formatted isBlocked } contact { id displayName initials pictureUrl phoneNumbers { nodes { id formatted } } } } ... on PhoneChannelParticipant { phoneNumber { id formatted isBlocked } phoneChannel { id name symbol owner { id firstName displayName initials pictureUrl presence { isOnline snoozedUntil } } group { id memberCount } } } ... on UserParticipant { user { id displayName initials pictureUrl presence { isOnline snoozedUntil } } phoneChannel { id phoneNumber { id formatted } } } ... on SystemUserParticipant { __typename } }  fragment CallActivityFields on Call { id createdAt direction voicemail { id } status { __typename ... on CallStatusCompleted { answeredBy { user { id displayName } } phoneMenu { selection } branchName completedStep: step } ... on CallStatusInProgress { answeredBy { user { id displayName } } phoneMenu { selection } branchName inProgressStep: step } ... on CallStatusForwarded { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } forwardReason: reason } ... on CallStatusPhoneMenuAbandoned { atVoicemail } ... on CallStatusMissed { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } phoneMenu { selection } branchName missedCallReason: reason wasPrivatePhoneChannel } } }"

  override fun name(): String = "ConversationDetail"

  /**
   * Writes id unconditionally, then each paging argument only when it is Present, so Absent ones
   * are missing from the JSON object. Example: last = Present(20) with the rest Absent yields
   * {"id": ..., "last": 20}, and before = Present(null) would add "before": null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id);
    if (last is Present) {
      writer.name("last")
      // present() adapts the nullable Int adapter to Optional, writing the value held inside
      // Present.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
    }
    if (before is Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
    }
    if (`first` is Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `first`)
    }
    if (after is Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  override fun adapter(): Adapter<MeConversation> = adapter

  override fun rootField(): CompiledField = definition

  companion object {
    /**
     * Root field named data, typed by GraphqlSchema.root, whose selections come from
     * ConversationGraphQlFields.conversationQueryFields cast to List<CompiledSelection>.
     */
    private val definition: CompiledField = ResponseField("data", GraphqlSchema.root, null, listOf(), listOf(), ConversationGraphQlFields.conversationQueryFields as List<CompiledSelection>)

    /**
     * Response reading goes through ConversationDetailDataAdapter, wrapped first in ObjectAdapter
     * and then in ErrorAwareAdapter; it is created once and reused by every query instance.
     */
    private val adapter: Adapter<MeConversation> =
        ErrorAwareAdapter(ObjectAdapter(ConversationDetailDataAdapter, false))
  }
}
