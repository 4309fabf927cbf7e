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
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val multiSelectValue: List<MultiSelectValue>,
  @JvmField val multiSelectTemplate: MultiSelectTemplate,
)
