/*
 * Checkable contact field with id, type, name, optional value, template key and checked state.
 */
package unnamed

internal data class Checkbox(
  val id: String,
  val type: ContactSelectionType,
  val name: String,
  val value: String?,
  val templateKey: String?,
  val isChecked: Boolean,
) : ContactFieldItem
