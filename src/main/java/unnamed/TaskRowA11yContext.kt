/*
 * Bundles a task row's title, optional details and two flags. Equality, hashing and toString all
 * walk the same seven fields in the same order, which differs from the constructor order.
 */
package unnamed

class TaskRowA11yContext(
  val title: String,
  val dueDate: String?,
  val contactLabel: String?,
  val description: String?,
  val inboxName: String?,
  val isCompleted: Boolean,
  val isContactSuggestion: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaskRowA11yContext) return false
    if (title != other.title) return false
    if (isCompleted != other.isCompleted) return false
    if (dueDate != other.dueDate) return false
    if (contactLabel != other.contactLabel) return false
    if (isContactSuggestion != other.isContactSuggestion) return false
    if (description != other.description) return false
    if (inboxName != other.inboxName) return false
    return true
  }

  override fun hashCode(): Int {
    // A null optional field contributes 0 and each Boolean adds its own hashCode, so objects that
    // are equal always produce the same hash.
    var result = title.hashCode()
    result = 31 * result + isCompleted.hashCode()
    result = 31 * result + (dueDate?.hashCode() ?: 0)
    result = 31 * result + (contactLabel?.hashCode() ?: 0)
    result = 31 * result + isContactSuggestion.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (inboxName?.hashCode() ?: 0)
    return result
  }

  /**
   * Fields print in the equals order rather than the constructor order, and null values print as
   * null.
   */
  override fun toString(): String {
    return "TaskRowA11yContext(title=$title, isCompleted=$isCompleted, dueDate=$dueDate, " +
        "contactLabel=$contactLabel, isContactSuggestion=$isContactSuggestion, " +
        "description=$description, inboxName=$inboxName)"
  }
}
