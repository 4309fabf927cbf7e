package unnamed

/**
 * A call as the voice use cases log and address it: its id, which is its room's id (written from
 * SendDigitsUseCase, the one reader of [id]).
 */
data class CallInfo(@JvmField val id: String)
