/*
 * Use-case parameters naming one item and an attachment URI string.
 */
package unnamed

data class ItemAttachmentParams constructor(
    val itemId: String,
    val attachmentUri: String,
) : UseCaseParams {
    override fun toString(): String = "Params(itemId=$itemId, attachmentUri=$attachmentUri)"
}
