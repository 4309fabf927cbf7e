/*
 * Person display data: id, initials, picture, optional badge and presence.
 */
package unnamed

data class Person(
  val id: String,
  val initials: String,
  val pictureUrl: String?,
  val customBadgeUrl: String? = null,
  val presence: ContactAvatarIcon? = null
) : PersonInfo
