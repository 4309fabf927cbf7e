package unnamed

/**
 * A short message shown over a screen (as a snackbar): its [type], its [message] text, an optional
 * [action] the user can take, and how long it stays ([duration], in milliseconds; null for the
 * default).
 */
data class FlashMessage(
    val id: String,
    val type: Type,
    val message: String,
    val action: LabeledAction? = null,
    val duration: Long? = null,
) {
    enum class Type {
        SUCCESS,
        ERROR,
    }
}
