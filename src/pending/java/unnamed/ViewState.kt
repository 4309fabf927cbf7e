package unnamed

/**
 * Equality compares both lists element by element.
 */
data class ViewState(
    val reactions: List<Any>,
    val participants: List<Any>
)
