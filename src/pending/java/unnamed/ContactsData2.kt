package unnamed

internal data class ContactsData(
  val contactsV2: ContactsV2,
) : ScopedEventSource {
  /**
   * The custom toString prints the name Data rather than the class name.
   */
  override fun toString(): String = "Data(contactsV2=$contactsV2)"
}
