/*
 * Defines the GlobalSearch GraphQL query over a single PredictiveSearchInput variable. The caller
 * supplies the input, and the query reports its document text, a fixed id and its name, and writes
 * the input out as variables. It also hands back a response adapter and a compiled root field,
 * both held once in the companion object. Equality and hashing depend only on the input, so two
 * queries built from equal inputs compare equal.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

class GlobalSearchQuery(
 @JvmField val variables: PredictiveSearchInput
) : Query<PredictiveSearchData> {
 /**
  * Returns the companion's single adapter, so every instance reads responses with the same object.
  */
 override fun adapter(): Adapter<PredictiveSearchData> = adapter

 /**
  * The document asks predictiveSearch for suggestions and branches on their __typename into
  * contact, conversation and message predictions. The fragment definitions after the operation are
  * the ones it spreads, either directly or through GlobalSearchParticipantInfo.
  */
 override fun document(): String = "query GlobalSearch(\$input: PredictiveSearchInput!) { predictiveSearch(input: \$input) { suggestions { __typename ... on SearchPredictionContact { contact { id displayName company sourceIconUrl } lastCreatedPhoneNumber } ... on SearchPredictionConversation { conversation { id name participants { __typename ...GlobalSearchParticipantInfo } phoneChannel { id symbol } mostRecentActivity { __typename id ... on Message { id createdAt body { rawText } } ... on Call { id createdAt status { __typename ... on CallStatusMissed { missedCallReason: reason } ... on CallStatusCompleted { completedStep: step } ... on CallStatusInProgress { inProgressStep: step } ... on CallStatusForwarded { forwardReason: reason } ... on CallStatusPhoneMenuAbandoned { atVoicemail } } } } } } ... on SearchPredictionMessage { message { id body { rawText } createdAt phoneChannel { id symbol } conversation { id name participants { __typename ...GlobalSearchParticipantInfo } } } } } } }  fragment ContactAvatar on Contact { id initials pictureUrl sourceIconUrl }  fragment AnonymousAvatar on AnonymousParticipant { contactSuggestion { id initials } }  fragment UserAvatarWithoutPresence on User { id initials pictureUrl }  fragment PhoneChannelAvatarWithoutPresence on PhoneChannel { id symbol group { id memberCount } owner { __typename id ...UserAvatarWithoutPresence } }  fragment GlobalSearchParticipantInfo on ConversationParticipant { __typename ... on ContactParticipant { contact { __typename id firstName displayName ...ContactAvatar } } ... on AnonymousParticipant { __typename phoneNumber { id formatted } ...AnonymousAvatar } ... on PhoneChannelParticipant { phoneNumber { id formatted } phoneChannel { __typename id name ...PhoneChannelAvatarWithoutPresence owner { id firstName displayName } } } ... on UserParticipant { user { __typename id firstName displayName ...UserAvatarWithoutPresence } } }"

 /**
  * Fixed identifier that does not vary with the input.
  */
 override fun id(): String = "c438865512144c0113e623f20e1428d7db68eea14da7781386021c774f9eb5d5"

 override fun name(): String = "GlobalSearch"

 override fun toString(): String = "GlobalSearchQuery(input=$variables)"

 /**
  * Writes the single variable under the key "input", and the PredictiveSearchInput adapter fills
  * in its fields.
  */
 override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  writer.name("input")
  // Typed as Adapter<Any?> so the input can be passed to toJson without a cast.
  val `$type`: Adapter<Any?> = GraphQlCommonsType.PredictiveSearchInput
  // The input is written as a nested JSON object
  writer.beginObject()
  `$type`.toJson(writer, customScalarAdapters, variables)
  writer.endObject()
 }

 override fun rootField(): CompiledField = operation

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GlobalSearchQuery) return false
  val tmp0: PredictiveSearchInput = variables
  val tmp1: PredictiveSearchInput = other.variables
  if (tmp0 != tmp1) return false
  return true
 }

 override fun hashCode(): Int {
  return variables.hashCode()
 }

 companion object {
  // The data adapter named GlobalSearchDataAdapter is PredictiveSearchAdapter (the reader of
  // predictiveSearch into PredictiveSearchData), over the suggestion readers.
  @Suppress("UNCHECKED_CAST")
  private val adapter: Adapter<PredictiveSearchData> = ResponseAdapter(ObjectAdapter(PredictiveSearchAdapter.INSTANCE as Adapter<PredictiveSearchData>, false))

  /**
   * Root field named "data" on the schema's query type; its child selections come from the shared
   * predictiveSearch field list.
   */
  @Suppress("UNCHECKED_CAST")
  private val operation: CompiledField = OperationDefinition(
   "data",
   GraphqlSchema.queryType,
   null,
   emptyList(),
   emptyList(),
   ConversationSchemaFields.predictiveSearchFields as List<CompiledSelection>
  )
 }
}
