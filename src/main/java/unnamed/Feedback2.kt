package unnamed

/** One-off events of the feedback screen, handed to the fragment. */
sealed interface Feedback2 {
    /** The user submitted [feedback]; the fragment passes it back to the caller and closes. */
    data class Submit(val feedback: String) : Feedback2
}
