package unnamed

/**
 * An item holding a multi-select value together with its template.
 *
 * @property id The identifier of the item.
 * @property name The name of the item.
 * @property multiSelectValue The selected values.
 * @property multiSelectTemplate The template of the multi-select value.
 */
data class OnContactMultiSelectItem(
  val id: String,
  val name: String,
  val multiSelectValue: List<MultiSelectOption>,
  val multiSelectTemplate: MultiSelectTemplate2,
)
