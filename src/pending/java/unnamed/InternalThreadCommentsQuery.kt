package unnamed

import kotlin.collections.emptyList

data class InternalThreadCommentsQuery(
  val conversationId: String,
  val first: ComposeHelpers3<Int?>,
  val after: ComposeHelpers3<String?>,
  val last: ComposeHelpers3<Int?>,
  val before: ComposeHelpers3<String?>
) : GraphQLOperation {
  /**
   * Returns the constant OPERATION_ID; keep it paired with the query text below.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The Message and Call branches both get the same four comment paging arguments, and activities
   * are capped at the last 100.
   */
  override fun description(): String =
      "query InternalThreadComments(\$conversationId: ID!, \$first: Int, \$after: String, \$last: Int, \$before: String) { conversation(id: \$conversationId) { id activities(last: 100) { edges { node { __typename id ... on Message { id activityThread { comments(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename id ...CommentInfo } } } } } ... on Call { id activityThread { comments(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename id ...CommentInfo } } } } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }  fragment ActorInfo on Actor { __typename ... on User { id displayName initials pictureUrl } ... on SystemUser { id name shortName initials pictureUrl } }  fragment CommentInfo on Comment { id actor { __typename ...ActorInfo } body { __typename rawText ... on MentionTextSegment { entity { __typename ... on MentionEntityUser { user { id displayName } } ... on MentionEntityGroup { group { __typename id ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } } } } ... on MentionEntityOrganization { organization { id name } } } } } reactionGroups { body count hasReacted actors { __typename ...ActorInfo } } }"

  override fun name(): String = "InternalThreadComments"

  /**
   * conversationId is always written. The paging variables are written only when Present, so an
   * absent one leaves its key out rather than sending null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: KeyedConfig) {
    writer.name("conversationId")
    Adapters.stringAdapter.write(writer, customScalarAdapters, conversationId)
    // The key is written for any Present value, even one that holds null, because the wrapped
    // adapter is nullable.
    if (first is Present) {
      writer.name("first")
      Adapters.optional(Adapters.nullableIntAdapter).writePresent(writer, customScalarAdapters, first)
    }
    if (after is Present) {
      writer.name("after")
      Adapters.optional(Adapters.nullableStringAdapter).writePresent(writer, customScalarAdapters, after)
    }
    if (last is Present) {
      writer.name("last")
      Adapters.optional(Adapters.nullableIntAdapter).writePresent(writer, customScalarAdapters, last)
    }
    if (before is Present) {
      writer.name("before")
      Adapters.optional(Adapters.nullableStringAdapter).writePresent(writer, customScalarAdapters, before)
    }
  }

  override fun adapter(): MultiRoleHolder = adapter

  override fun operation(): ResponseField = operation

  companion object {
    const val OPERATION_ID: String =
        "d125c4837985d96572acf3d784981bf06f5461c291e96b7d5b8d4d0333e20ef0"

    /**
     * The conversation field is wrapped in NullableAdapter2, so the parsed result may be null.
     */
    val adapter: MultiRoleHolder = MultiRoleHolder(NullableAdapter2(ConversationFieldAdapter, false))

    /**
     * Root "data" field on the query type, with no arguments or conditions.
     */
    val operation: ResponseField = ResponseField("data", ContactDirectives.queryType,
        null, emptyList(), emptyList(), SchemaFields.conversationFields)
  }
}
