package unnamed

/**
 * UI state for a single row of the call list.
 *
 * @param id Identifier of the row.
 * @param backgroundColor Background color for the row.
 * @param backgroundAlpha Background alpha.
 * @param avatarState Avatar display state.
 * @param name Display name.
 * @param nameAlpha Alpha for name text.
 * @param nameTextColor Color for name text.
 * @param phoneNumber Phone number string.
 * @param isUser Whether this row is the current user.
 * @param isConnectingSpinnerVisible Whether to show the connecting spinner.
 * @param isRemoveVisible Whether to show the remove button.
 * @param removeAlpha Alpha for the remove button.
 * @param removeBackgroundColor Background color for the remove button.
 * @param removeIconColor Icon color for the remove button.
 */
data class CallListItemState(
  val id: String,
  val backgroundColor: ColorRes,
  val backgroundAlpha: Float,
  val avatarState: AvatarState,
  val name: String,
  val nameAlpha: Float,
  val nameTextColor: ColorRes,
  val phoneNumber: String,
  val isUser: Boolean,
  val isConnectingSpinnerVisible: Boolean,
  val isRemoveVisible: Boolean,
  val removeAlpha: Float,
  val removeBackgroundColor: ColorRes,
  val removeIconColor: ColorRes,
)
