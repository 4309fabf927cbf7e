/*
 * Holds a call room's id plus optional creator and creation time.
 */
package unnamed

data class CallRoomEntity(
    @JvmField
    val id: String,
    @JvmField
    val createdBy: String?,
    @JvmField
    val createdAt: String?,
)
