package unnamed

/** The keyboard action of a text field (written from its caller: only the default is used). */
enum class ImeAction(val action: androidx.compose.ui.text.input.ImeAction) {
    DEFAULT(androidx.compose.ui.text.input.ImeAction.Default),
}
