/*
 * Builds a GraphQL query for the comment threads on a conversation's last 100 activities, where
 * the comments of each Message or Call activity are paged by the same first/after/last/before
 * arguments. serializeVariables writes the conversation id plus only those paging arguments the
 * caller set. adapter() parses the response through the companion's adapter, and rootField() gives
 * the compiled selection tree rooted at data. The document text, the name and the operation id are
 * fixed strings returned as they stand.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import kotlin.collections.emptyList

data class InternalThreadCommentsQuery(
  val conversationId: String,
  val first: Optional<Int?>,
  val after: Optional<String?>,
  val last: Optional<Int?>,
  val before: Optional<String?>
) : Query<ConversationData> {
  override fun id(): String = OPERATION_ID

  /**
   * The paging variables reach every activity's comment list alike, so one request pages all
   * threads with the same count and cursor, while the activity count stays fixed at 100 in the
   * text.
   */
  override fun document(): String =
      "query InternalThreadComments(\$conversationId: ID!, \$first: Int, \$after: String, \$last: Int, \$before: String) { conversation(id: \$conversationId) { id activities(last: 100) { edges { node { __typename id ... on Message { id activityThread { comments(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename id ...CommentInfo } } } } } ... on Call { id activityThread { comments(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename id ...CommentInfo } } } } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }  fragment ActorInfo on Actor { __typename ... on User { id displayName initials pictureUrl } ... on SystemUser { id name shortName initials pictureUrl } }  fragment CommentInfo on Comment { id actor { __typename ...ActorInfo } body { __typename rawText ... on MentionTextSegment { entity { __typename ... on MentionEntityUser { user { id displayName } } ... on MentionEntityGroup { group { __typename id ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } } } } ... on MentionEntityOrganization { organization { id name } } } } } reactionGroups { body count hasReacted actors { __typename ...ActorInfo } } }"

  override fun name(): String = "InternalThreadComments"

  /**
   * conversationId is always written; each Optional is written only when Present, so Absent leaves
   * its key out entirely and Present(null) sends an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    if (first is Optional.Present) {
      writer.name("first")
      // present() lets the nullable adapter take the Optional.Present wrapper and write its inner
      // value, so Present(20) is written as 20.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
    }
    if (before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
    }
  }

  override fun adapter(): Adapter<ConversationData> = adapter

  override fun rootField(): CompiledField = operation

  companion object {
    /**
     * Fixed identifier that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "d125c4837985d96572acf3d784981bf06f5461c291e96b7d5b8d4d0333e20ef0"

    /**
     * The conversation field is wrapped in ObjectAdapter, so the parsed result may be null.
     */
    val adapter: Adapter<ConversationData> = ResponseAdapter(ObjectAdapter(ConversationFieldAdapter.INSTANCE as Adapter<ConversationData>, false))

    /**
     * Root of the compiled selection tree: a field named data on the query type, whose children
     * are the shared conversation field list.
     */
    val operation: CompiledField = ResponseField("data", ContactDirectives.QUERY_TYPE,
        null, emptyList(), emptyList(), SchemaFields.conversationFields)
  }
}
