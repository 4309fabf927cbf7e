package com.telmelia.feature.contact.single.notes

import unnamed.ContactIdentity

/**
 * Builds the note items of [ContactIdentity] through the view model.
 */
internal class ContactNotesViewModelCreateContactNotesItems1(private val contactNotesViewModel: ContactNotesViewModel) {
  /**
   * Delegates to the view model and returns its result; this class keeps no state of its own.
   */
  suspend operator fun invoke(contact: ContactIdentity) =
    contactNotesViewModel.createContactNotesItems(contact)
}
