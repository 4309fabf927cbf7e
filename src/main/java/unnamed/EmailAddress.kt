/*
 * An email address offered as a labeled option, with its key taken from templateId, so it is null
 * when no template is set.
 */
package unnamed

internal data class EmailAddress(
  override val id: String,
  val templateId: String?,
  override val label: String,
  val value: String?,
) : LabeledOption {
  override val key: String? get() = templateId
}
