/*
 * Message input: contact id, body text, uploaded media and contact ids.
 */
package unnamed

data class Params(
    val contactId: String,
    val body: String,
    val media: List<UploadedContentCompose>,
    val contactIds: List<String>
)
