/*
 * Holds the result of an alert-delete mutation as Mutation.Data; equality, hashing and text form
 * all depend on its one alertDelete field.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class AlertDeleteData(
 @JvmField val alertDelete: AlertDeleteResult
) : Mutation.Data {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is AlertDeleteData) return false
  val tmp0: AlertDeleteResult = alertDelete
  val tmp1: AlertDeleteResult = other.alertDelete
  if (tmp0 != tmp1) return false
  return true
 }

 override fun hashCode(): Int {
  return alertDelete.hashCode()
 }

 override fun toString(): String {
  return "Data(alertDelete=${alertDelete})"
 }
}
