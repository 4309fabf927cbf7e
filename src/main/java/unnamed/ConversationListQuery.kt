/*
 * Builds and serializes the ConversationList GraphQL operation for Apollo. The constructor takes a
 * phone channel id, paging arguments and a filter. serializeVariables writes them as the
 * operation's variables, and document() supplies the query text that uses them. ADAPTER parses the
 * response into ConversationListData, and rootField describes the top-level selection. Each
 * optional paging argument is sent only when it is Present, so leaving one Absent drops it from
 * the request instead of sending null.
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
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * phoneChannelId is required and filter must be Present, while the five paging values default to
 * Absent. Absent and Present(null) differ: an Absent value is left out of the variables, and
 * Present(null) is sent as an explicit null.
 */
class ConversationListQuery(
  val phoneChannelId: String,
  val last: Optional<Int?> = Absent,
  val before: Optional<String?> = Absent,
  val first: Optional<Int?> = Absent,
  val after: Optional<String?> = Absent,
  val around: Optional<String?> = Absent,
  val filter: Present<ConversationFilterInput>,
) : Query<ConversationListData> {
  /**
   * Returns the shared ADAPTER from the companion object, so every instance parses responses with
   * the same adapter.
   */
  override fun adapter(): Adapter<ConversationListData> {
    return ADAPTER
  }

  /**
   * Delegates to queryText, which holds the operation together with every fragment it spreads.
   */
  override fun document(): String = queryText

  /**
   * Declares seven variables whose names match the keys serializeVariables writes. Only
   * $phoneChannelId is non-null (ID!), matching the one argument that is always written. The
   * paging arguments and the filter pass straight into conversations, and mostRecentActivity
   * branches on Message versus Call. Aliases such as messageStatus, completedStep, inProgressStep,
   * forwardReason and missedCallReason give each status or reason field its own response key. The
   * fragments follow the operation, separated by two spaces.
   */
  val queryText: String
    get() = "query ConversationList(\$phoneChannelId: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String, \$around: String, \$filter: ConversationFilterInput) { me { id } phoneChannel(id: \$phoneChannelId) { id conversations(last: \$last, before: \$before, first: \$first, after: \$after, around: \$around, filter: \$filter) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename id name scheduledMessagePendingCount unreadActivityCount isLikelySpam isPinned participants { __typename ...ConversationParticipantInfo } ...ChatListViewersState ...ChatListTypingState mostRecentActivity { __typename id createdAt direction ... on Message { id messageStatus: status from { __typename ...ConversationParticipantInfo } isAutoResponse body { rawText } attachments { mimeType url } } ... on Call { id from { __typename ...ConversationParticipantInfo } durationSeconds voicemail { id transcript { rawText } } status { __typename ... on CallStatusCompleted { completedStep: step phoneMenu { selection } } ... on CallStatusInProgress { inProgressStep: step phoneMenu { selection } } ... on CallStatusForwarded { forwardReason: reason forwardDestination { __typename ...ParticipantDisplayNameInfo } } ... on CallStatusPhoneMenuAbandoned { atVoicemail } ... on CallStatusMissed { missedCallReason: reason phoneMenu { selection } } } } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }  fragment ParticipantDisplayNameInfo on ConversationParticipant { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name group { id memberCount } owner { id displayName } } } ... on AnonymousParticipant { phoneNumber { id formatted } contactSuggestion { id displayName } } ... on SystemUserParticipant { systemUser { id name } } }  fragment ParticipantShortNameInfo on ConversationParticipant { __typename ... on ContactParticipant { contact { id displayName firstName } } ... on UserParticipant { user { id displayName firstName } } ... on PhoneChannelParticipant { phoneChannel { id name group { id memberCount } owner { id displayName firstName } } } ... on AnonymousParticipant { phoneNumber { id formatted } contactSuggestion { id displayName firstName } } ... on SystemUserParticipant { systemUser { id shortName } } }  fragment AnonymousAvatar on AnonymousParticipant { contactSuggestion { id initials } }  fragment ContactAvatar on Contact { id initials pictureUrl sourceIconUrl }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }  fragment PhoneChannelAvatar on PhoneChannel { id symbol group { id memberCount } owner { __typename id ...UserAvatar } }  fragment ConversationParticipantInfo on ConversationParticipant { __typename ...ParticipantDisplayNameInfo ...ParticipantShortNameInfo ... on AnonymousParticipant { __typename phoneNumber { isBlocked number } isNonSpam ...AnonymousAvatar } ... on ContactParticipant { phoneNumber { id isBlocked number } contact { __typename ...ContactAvatar } } ... on PhoneChannelParticipant { phoneNumber { id isBlocked number } phoneChannel { __typename ...PhoneChannelAvatar } } ... on UserParticipant { user { __typename ...UserAvatar } } }  fragment SystemUserAvatar on SystemUser { id initials pictureUrl }  fragment ChatListViewer on Actor { __typename ... on User { __typename displayName ...UserAvatar } ... on SystemUser { __typename name ...SystemUserAvatar } }  fragment ChatListViewersState on Conversation { id viewers { actors { __typename ...ChatListViewer } } }  fragment ChatListTypingState on Conversation { id typingUsers { count } }"

  override fun name(): String = "ConversationList"

  /**
   * Returns a fixed id string. Nothing here derives it from queryText.
   */
  override fun id(): String = "d016c0c74c362a4ae0cca84597492089239e0414dec3b0c8e728407537c3e0c4"

  /**
   * Writes the variables in declaration order, starting with phoneChannelId, which is always
   * written. Each paging Optional is written only when it is Present, through an adapter wrapped
   * by present() that unwraps the value and writes it or null. For example, first = Present(20)
   * with the other paging values Absent writes phoneChannelId, first set to 20, and filter.
   */
  override fun serializeVariables(writer: JsonWriter, keyedConfig: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, keyedConfig, this.phoneChannelId)
    if (this.last is Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, keyedConfig, this.last)
    }
    if (this.before is Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, keyedConfig, this.before)
    }
    if (this.first is Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, keyedConfig, this.first)
    }
    if (this.after is Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, keyedConfig, this.after)
    }
    if (this.around is Present) {
      writer.name("around")
      NullableStringAdapter.present().toJson(writer, keyedConfig, this.around)
    }
    // The filter is written through ObjectAdapter over GraphqlAdapters.CONVERSATION_ADAPTER. A
    // null value inside it becomes JSON null and is not handed to that adapter.
    if (this.filter != null) {
      writer.name("filter")
      // Builds a new adapter on every call, with false as its buffered flag.
      val filterAdapter = ObjectAdapter(GraphqlAdapters.CONVERSATION_ADAPTER, false)
      val filterValue = filter.value
      if (filterValue == null) {
        writer.nullValue()
      } else {
        filterAdapter.toJson(writer, keyedConfig, filterValue)
      }
    }
  }

  /**
   * Returns the shared OPERATION_INFO instead of building a new field on each call.
   */
  override fun rootField(): CompiledField = OPERATION_INFO

  /**
   * Compares all seven constructor properties. Optionals compare by wrapper, so last = Absent and
   * last = Present(null) make two queries unequal.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is ConversationListQuery -> false
    phoneChannelId != other.phoneChannelId -> false
    last != other.last -> false
    before != other.before -> false
    first != other.first -> false
    after != other.after -> false
    around != other.around -> false
    filter != other.filter -> false
    else -> true
  }

  /**
   * Folds the same seven properties in the order equals uses, with a multiplier of 31, so equal
   * queries hash alike. Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result: Int = phoneChannelId.hashCode()
    result = (31 * result + last.hashCode())
    result = (31 * result + before.hashCode())
    result = (31 * result + first.hashCode())
    result = (31 * result + after.hashCode())
    result = (31 * result + around.hashCode())
    return (31 * result + filter.hashCode())
  }

  override fun toString(): String = "ConversationListQuery(phoneChannelId=$phoneChannelId, last=$last, before=$before, first=$first, after=$after, around=$around, filter=$filter)"

  companion object {
    @JvmField
    val ADAPTER: Adapter<ConversationListData> = ErrorAwareAdapter(ObjectAdapter(ConversationListAdapters.DATA, false))

    /**
     * Root field named data, with type GraphqlSchema.QUERY_ROOT, a null third argument and two
     * empty lists. Its selections come from ConversationSelections.rootQueryFields, cast to
     * List<CompiledSelection>.
     */
    @JvmField
    val OPERATION_INFO: CompiledField = ResponseField("data", GraphqlSchema.QUERY_ROOT, null,
        emptyList<Nothing>(), emptyList<Nothing>(), ConversationSelections.rootQueryFields as List<CompiledSelection>)
  }
}
