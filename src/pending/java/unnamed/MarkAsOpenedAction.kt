/*
 * Action carrying one alertId, which alone decides equality and hashing; it prints as MarkAsOpened
 * and implements both AlertAction3 and ServiceContract.
 */
package unnamed

class MarkAsOpenedAction(
  val alertId: String
) : AlertAction3, ServiceContract {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkAsOpenedAction) return false
    if (alertId != other.alertId) return false
    return true
  }

  override fun hashCode(): Int {
    return alertId.hashCode()
  }

  override fun toString(): String {
    return "MarkAsOpened(alertId=$alertId)"
  }
}
