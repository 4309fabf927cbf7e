package unnamed

data class Contact17(
    @JvmField val id: String,
    @JvmField val items: Contact18,
) {
  /**
   * toString reports the class as Contact, without the numeric suffix.
   */
  override fun toString(): String = "Contact(id=$id, items=$items)"
}
