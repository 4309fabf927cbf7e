/*
 * Holds a type name plus an optional not-editable error and an optional unexpected error, and
 * toString prints the type name under the key __typename.
 */
package unnamed

data class ContactNoteRemoveReaction(
    @JvmField val typename: String,
    @JvmField val onContactNotEditableError: ContactNoteEditableError?,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError3?,
) {
    override fun toString(): String =
        "ContactNoteRemoveReaction(__typename=$typename, onContactNotEditableError=$onContactNotEditableError" +
            ", onContactUnexpectedError=$onContactUnexpectedError)"
}
