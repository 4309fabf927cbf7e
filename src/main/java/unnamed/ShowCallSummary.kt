/*
 * Pairs an activity id with a phone number id; equality, hashing and toString all use both fields.
 */
package unnamed

class ShowCallSummary(val activityId: String, val phoneNumberId: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowCallSummary) return false

    if (activityId != other.activityId) return false
    if (phoneNumberId != other.phoneNumberId) return false

    return true
  }

  override fun hashCode(): Int {
    // Computed as 31 times the activityId hash plus the phoneNumberId hash, so swapping the two
    // strings changes the result.
    var result = activityId.hashCode()
    result = 31 * result + phoneNumberId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ShowCallSummary(activityId=$activityId, " +
        "phoneNumberId=$phoneNumberId)"
  }
}
