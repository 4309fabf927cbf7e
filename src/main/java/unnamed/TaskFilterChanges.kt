package unnamed

/**
 * The lists are untyped; an empty list means nothing was applied or cleared.
 */
internal data class TaskFilterChanges(
    val applied: List<Any>,
    val cleared: List<Any>
)
