package unnamed

/**
 * The lists hold the filters (enum constants); an empty list means nothing was applied or cleared.
 */
internal data class TaskFilterChanges(
    val applied: List<Enum<*>>,
    val cleared: List<Enum<*>>
)
