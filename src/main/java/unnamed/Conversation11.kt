/*
 * Immutable pair of a conversation id and its activities, exposed as JVM fields.
 */
package unnamed

data class Conversation11(
  @JvmField val id: String,
  @JvmField val activities: Activities
)
