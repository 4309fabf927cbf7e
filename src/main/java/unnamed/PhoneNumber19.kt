/*
 * Value object pairing a phone number id with its formatted text. Equality compares both strings,
 * and the hash is the id hash times 31 plus the formatted hash.
 */
package unnamed

class PhoneNumber19(
 val id: String,
 val formatted: String
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is PhoneNumber19) return false
  val tmp0: String = id
  val tmp1: String = other.id
  if (tmp0 != tmp1) return false
  val tmp2: String = formatted
  val tmp3: String = other.formatted
  if (tmp2 != tmp3) return false
  return true
 }

 override fun hashCode(): Int {
  return id.hashCode() * 31 + formatted.hashCode()
 }

 override fun toString(): String {
  return "PhoneNumber3(id=${id}, formatted=${formatted})"
 }
}
