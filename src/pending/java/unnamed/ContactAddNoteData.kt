package unnamed

data class ContactAddNoteData(val contactAddNote: ContactAddNote) : ContactEvent {
    /**
     * The output is labelled Data, not ContactAddNoteData.
     */
    override fun toString(): String = "Data(contactAddNote=$contactAddNote)"
}
