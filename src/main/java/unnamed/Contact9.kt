package unnamed

/**
 * A participant's contact as ContactAdapter3 reads and writes it: id, displayName, initials, pictureUrl and
 * phoneNumbers.
 */
data class Contact9(
  @JvmField val id: String,
  @JvmField val displayName: String?,
  @JvmField val initials: String?,
  @JvmField val pictureUrl: String?,
  @JvmField val phoneNumbers: PhoneNumberConnection,
) {
  /** Logs under the schema's name, as the other contact models do. */
  override fun toString(): String =
    "Contact(id=$id, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, phoneNumbers=$phoneNumbers)"
}
