package unnamed

import com.telmelia.navigation.ContactDetailScreen

/** Contact has been loaded with data. */
data class ContactLoaded(val contact: SharedContact) : ContactState {
  /**
   * Prints as Loaded(contact=...), without the class name ContactLoaded.
   */
  override fun toString(): String = "Loaded(contact=$contact)"

  companion object {
    val contactSeed = ContactDetailScreen.ContactSeed
  }
}
