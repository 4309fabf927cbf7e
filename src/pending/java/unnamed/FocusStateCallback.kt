package unnamed

import androidx.compose.ui.focus.FocusStateImpl

/**
 * With mode 0 it receives text field values. Any other mode receives focus state. Each mode casts
 * p1 to its own type and throws on anything else.
 */
class FocusStateCallback(
  val callback: (text: String) -> Unit,
  val inputState: StateCell<Any?>,
  val relatedState: StateCell<Any?>,
  val mode: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        // inputState takes the text field value, relatedState keeps the last text seen
        val fieldValue = p1 as TextFieldContent
        inputState.value = fieldValue
        // The first call finds relatedState null, so it counts as a change and fires the callback.
        val unchanged = (relatedState.value as String?) == fieldValue.annotatedText.text
        val annotatedText = fieldValue.annotatedText
        relatedState.value = annotatedText.text
        if (!unchanged) {
          callback(annotatedText.text)
        }
      }
      else -> {
        // inputState takes the focus flag, relatedState holds the text field value
        val focusState = p1 as FocusStateImpl
        inputState.value = focusState.b()
        // The callback fires only on gaining focus and passes the stored field text.
        if (inputState.value as Boolean) {
          callback((relatedState.value as TextFieldContent).annotatedText.text)
        }
      }
    }
  }
}
