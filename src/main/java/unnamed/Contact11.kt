/*
 * Contact record with avatar; toString labels it Contact and prints typename as __typename.
 */
package unnamed

data class Contact11(
  @JvmField val typename: String,
  @JvmField val id: String,
  @JvmField val contactAvatar: ContactAvatar,
) {
  override fun toString(): String =
      "Contact(__typename=$typename, id=$id, contactAvatar=$contactAvatar)"
}
