/*
 * Pairs an id and short name with a CallAvatar for one call actor.
 */
package unnamed

data class CallActor(
  val id: String,
  val shortName: String,
  val avatar: CallAvatar,
)
