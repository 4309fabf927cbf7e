package unnamed

/**
 * @property id The identifier of the label.
 * @property label The name of the label.
 * @property emoji The emoji associated with the label.
 * @property isSelected `true` if the label is selected, `false` otherwise.
 */
data class CallLabelItem(
  val id: String,
  val label: String?,
  val emoji: String?,
  val isSelected: Boolean,
)
