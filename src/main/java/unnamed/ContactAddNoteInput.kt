/*
 * Input for adding a note: a contact id, with the body and media URIs as argument values.
 */
package unnamed

data class ContactAddNoteInput(
        val contactId: String,
        val body: ArgumentValue<String>,
        val mediaUris: ArgumentValue<List<String>>,
)
