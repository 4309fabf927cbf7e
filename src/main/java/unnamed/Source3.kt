/*
 * Serializable record of one activity source, read and written through kotlinx.serialization. Only
 * status, phoneNumberId and directNumberId have null defaults, so only these three may be missing
 * from decoded input. Decoding fails if any of the other thirteen fields is missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Source3(
    val activityId: String,
    val userId: String,
    val conversationId: String,
    val sourceId: String,
    val createdAt: String,
    val updatedAt: String,
    val type: String,
    val status: String? = null,
    val direction: String,
    val from: String,
    val to: String,
    val body: String,
    val phoneNumber: String,
    val phoneNumberId: String? = null,
    val directNumberId: String? = null,
    val orgId: String
) {

    /**
     * Lists all sixteen fields in declaration order, under the name Source.
     */
    override fun toString(): String =
        "Source(activityId=$activityId, userId=$userId, conversationId=$conversationId, sourceId=$sourceId, " +
            "createdAt=$createdAt, updatedAt=$updatedAt, type=$type, status=$status, direction=$direction, " +
            "from=$from, to=$to, body=$body, phoneNumber=$phoneNumber, phoneNumberId=$phoneNumberId, " +
            "directNumberId=$directNumberId, orgId=$orgId)"
}
