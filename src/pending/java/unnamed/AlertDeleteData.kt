package unnamed

/**
 * Result wrapper whose identity is the deleted alert alone.
 */
class AlertDeleteData(
 @JvmField val alertDelete: AlertDelete4
) : AlertAction3 {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is AlertDeleteData) return false
  val tmp0: AlertDelete4 = alertDelete
  val tmp1: AlertDelete4 = other.alertDelete
  if (tmp0 != tmp1) return false
  return true
 }

 override fun hashCode(): Int {
  return alertDelete.hashCode()
 }

 override fun toString(): String {
  // The printed label is Data, not the class name.
  return "Data(alertDelete=${alertDelete})"
 }
}
