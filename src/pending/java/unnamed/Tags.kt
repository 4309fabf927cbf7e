/*
 * A contact field item with id, type and name, an optional value and template key, and optional
 * lists of selected and available options.
 */
package unnamed

data class Tags(
  override val id: String,
  override val type: ContactSelectionType,
  override val name: String,
  override val value: String?,
  override val templateKey: String?,
  override val selectedOptions: List<Option>?,
  override val options: List<Option>?
) : ContactFieldItem
