package unnamed

/**
 * Parameters for a search within a room.
 */
public data class RoomSearchParams(
    val query: String,
    val roomId: RoomId,
) : UseCaseParams {
    /**
     * Prints the query text verbatim, so it appears wherever this object is logged.
     */
    override fun toString(): String = "Params(query=$query, roomId=$roomId)"
}
