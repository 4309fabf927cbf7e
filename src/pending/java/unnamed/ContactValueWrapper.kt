/*
 * List entry holding one Contact; toString labels it Contact.
 */
package unnamed

public data class ContactValueWrapper(
  public val `value`: Contact,
) : ListEntry {
  override fun toString(): String = "Contact(value=$value)"
}
