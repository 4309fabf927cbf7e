/*
 * Holds the fields of a contact suggestion being confirmed, with a confirm button flag.
 */
package unnamed

import com.telmelia.R

/**
 * Defaults give a 96-size avatar from a drawable, empty text fields and a disabled confirm button.
 */
data class ConfirmContactSuggestionState(
  val avatar: UserAvatar = UserAvatar(
    resourceImage = AvatarResourceImage(R.drawable.default_avatar_circle),
    size = 96f,
    direction = null
  ),
  val fullName: String = "",
  val firstName: String = "",
  val lastName: String = "",
  val company: String = "",
  val role: String = "",
  val phone: String = "",
  val access: String = "",
  val confirmButtonEnabled: Boolean = false,
)
