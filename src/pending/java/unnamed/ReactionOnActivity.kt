/*
 * Holds a reaction on an activity and exposes chosen fields through the ModelMarker accessors.
 */
package unnamed

data class ReactionOnActivity(
  val id: ReactionOnActivityId,
  val userId: UserId,
  val type: TokenCategory,
  val readAt: String?,
  val openedAt: String?,
  val deletedAt: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val level: ComposeHelpers4,
  val senderUserId: String?,
  val activityId: ActivityId?,
  val conversationId: ConversationId?,
  val reactionId: ReactionId?,
  val body: String?,
) : ModelMarker {
  /**
   * The accessors map fields by position, not name: label is createdAt, title is openedAt,
   * subtitle is the id, description is deletedAt.
   */
  override fun label(): String? = createdAt

  override fun getValue(): ConversationId? = conversationId

  override fun getName(): String? = senderUserId

  override fun getDescription(): ActivityId? = activityId

  override fun title(): String? = openedAt

  override fun subtitle(): ReactionOnActivityId? = id

  override fun description(): String? = deletedAt
}
