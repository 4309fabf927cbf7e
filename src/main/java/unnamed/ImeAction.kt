package unnamed

/** The keyboard action of a text field (its caller uses only the default). */
enum class ImeAction(val action: androidx.compose.ui.text.input.ImeAction) {
    DEFAULT(androidx.compose.ui.text.input.ImeAction.Default),
}
