/*
 * Call room record with a required id and optional creator and creation-time strings.
 */
package unnamed

data class CallRoomApiEntity(
    val id: String,
    val createdBy: String?,
    val createdAt: String?,
)
