/*
 * Holds a labeled numeric field whose value may be unset, and offers its templateId as the
 * LabeledOption key.
 */
package unnamed

data class NumberFieldValue(
    val value: Double?,
    override val id: String,
    val templateId: String?,
    override val label: String,
) : LabeledOption {

  override val key: String?
    get() = templateId

  // Hashes in the order id, templateId, label, value.
  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null templateId or value adds 0 to the hash, so unset fields never throw here.
    result = result * 31 + (templateId?.hashCode() ?: 0)
    result = result * 31 + label.hashCode()
    result = result * 31 + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Number(id=$id, templateId=$templateId, label=$label, value=$value)"
}
