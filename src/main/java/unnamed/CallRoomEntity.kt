package unnamed

/**
 * createdBy and createdAt may be null; createdAt is kept as a raw String.
 */
data class CallRoomEntity(
    val id: String,
    val createdBy: String?,
    val createdAt: String?,
)
