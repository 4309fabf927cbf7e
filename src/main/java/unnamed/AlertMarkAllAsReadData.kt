/*
 * Wraps the single alertMarkAllAsRead result as Apollo mutation data, taking its equality, hash
 * and printed form from that one field.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class AlertMarkAllAsReadData(
  @JvmField val alertMarkAllAsRead: AlertMarkAllAsRead,
) : Mutation.Data {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertMarkAllAsReadData) return false

    return alertMarkAllAsRead == other.alertMarkAllAsRead
  }

  override fun hashCode(): Int {
    return alertMarkAllAsRead.hashCode()
  }

  override fun toString(): String {
    // Prints with the label Data rather than the class name.
    return "Data(alertMarkAllAsRead=$alertMarkAllAsRead)"
  }
}
