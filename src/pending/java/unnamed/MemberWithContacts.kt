/*
 * Pairs a member with presence with that member's contact references.
 */
package unnamed

class MemberWithContacts(val memberWithPresence: MemberWithPresence, val contact: ArrayList<ContactRef>) {
  /**
   * Equality requires an equal member and an equal contact list, compared element by element in
   * order; hashCode combines the same two fields.
   */
  override fun equals(other: Any?): Boolean {
if (this === other) return true
if (other !is MemberWithContacts) return false
if (memberWithPresence != other.memberWithPresence) return false
if (contact != other.contact) return false
return true
}

  override fun hashCode(): Int {
var result = memberWithPresence.hashCode()
result = 31 * result + contact.hashCode()
return result
}

  override fun toString(): String {
return "MemberWithContacts(memberWithPresence=$memberWithPresence, contact=$contact)"
}
}
