/*
 * Wraps one contact id as parameters; toString labels it Params.
 */
package unnamed

data class ContactParams6(
  val contactId: String
) {
  override fun toString(): String = "Params(contactId=$contactId)"
}
