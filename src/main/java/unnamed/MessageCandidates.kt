package unnamed

/** The contact screen's Message for a contact with several numbers: the picker asks which. */
data class MessageCandidates(val contactId: String)
