package unnamed

/** A contact's notes, in the contact's order, as the notes tab loads them. */
data class MessageWorkspaceModel(val notes: List<ContactNote>)
