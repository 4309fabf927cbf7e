/*
 * Value object for a user node carrying its __typename, id and an AlertUser. All three fields take
 * part in equality, and the hash combines them in declaration order with multiplier 31.
 */
package unnamed

class User9(
 val __typename: String,
 val id: String,
 val alertUser: AlertUser
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is User9) return false
  val tmp0: String = __typename
  val tmp1: String = other.__typename
  if (tmp0 != tmp1) return false
  val tmp2: String = id
  val tmp3: String = other.id
  if (tmp2 != tmp3) return false
  val tmp4: AlertUser = alertUser
  val tmp5: AlertUser = other.alertUser
  if (tmp4 != tmp5) return false
  return true
 }

 override fun hashCode(): Int {
  var result = __typename.hashCode()
  result = result * 31 + id.hashCode()
  result = result * 31 + alertUser.hashCode()
  return result
 }

 override fun toString(): String {
  return "User(__typename=${__typename}, id=${id}, alertUser=${alertUser})"
 }
}
