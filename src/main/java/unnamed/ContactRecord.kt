package unnamed

/**
 * toString prints the label Contact, not the class name.
 */
data class ContactRecord(val id: String, val notes: NotesConnection) {
    override fun toString(): String {
        return "Contact(id=$id, notes=$notes)"
    }
}
