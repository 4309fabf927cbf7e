/*
 * Bundles use-case inputs for one conversation: recipients, optional phone and direct number ids,
 * the user and an optional last activity id; toString prints Params.
 */
package unnamed

internal data class SendParams(
    val id: ConversationId,
    val to: List<String>,
    val phoneNumberId: String?,
    val directNumberId: String?,
    val userId: UserId,
    val lastActivityId: String?
): UseCaseParams {
    override fun toString(): String =
        "Params(id=$id, to=$to, phoneNumberId=$phoneNumberId, directNumberId=$directNumberId, userId=$userId, lastActivityId=$lastActivityId)"
}
