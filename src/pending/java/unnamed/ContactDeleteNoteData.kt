package unnamed

data class ContactDeleteNoteData(
    val contactDeleteNote: ContactDeleteNote
): ContactEvent {
    /**
     * Prints as Data, not the class name.
     */
    override fun toString(): String = "Data(contactDeleteNote=$contactDeleteNote)"
}
