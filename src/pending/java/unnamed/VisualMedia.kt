package unnamed

/**
 * Audio content with an item id, a list of states, a click callback and an optional long-click
 * handler.
 */
internal data class VisualMedia(
  val itemId: String,
  val states: ImmutableList<State>,
  val onClick: (String, Boolean) -> Unit,
  val onContainerLongClick: ((Boolean) -> Unit)?,
) : AudioContent
