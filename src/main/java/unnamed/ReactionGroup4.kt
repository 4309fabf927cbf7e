/*
 * Value object for a reaction group holding an emoji, a count, a hasReacted flag and an authors
 * list, compared field by field in that order.
 */
package unnamed

class ReactionGroup4(
 val emoji: String,
 val count: Int,
 val hasReacted: Boolean,
 val authors: ArrayList<*>
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is ReactionGroup4) return false
  val tmp0: String = emoji
  val tmp1: String = other.emoji
  if (tmp0 != tmp1) return false
  val tmp2: Int = count
  val tmp3: Int = other.count
  if (tmp2 != tmp3) return false
  val tmp4: Boolean = hasReacted
  val tmp5: Boolean = other.hasReacted
  if (tmp4 != tmp5) return false
  val tmp6: ArrayList<*> = authors
  val tmp7: ArrayList<*> = other.authors
  if (tmp6 != tmp7) return false
  return true
 }

 /**
  * Builds the hash in declaration order with multiplier 31. Two more multiplications follow count,
  * so a count that differs by 1 shifts the result by 961.
  */
 override fun hashCode(): Int {
  var result = emoji.hashCode()
  result = result * 31 + count.hashCode()
  result = result * 31 + hasReacted.hashCode()
  result = result * 31 + authors.hashCode()
  return result
 }

 override fun toString(): String {
  return "ReactionGroup(emoji=${emoji}, count=${count}, hasReacted=${hasReacted}, authors=${authors})"
 }
}
