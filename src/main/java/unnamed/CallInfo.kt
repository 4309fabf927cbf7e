package unnamed

/**
 * A call as the voice use cases log and address it: its id, which is its room's id (as
 * SendDigitsUseCase, the one reader of [id], reads it).
 */
data class CallInfo(@JvmField val id: String)
