/*
 * Describes a text input by its placeholder, current value, keyboard type and capitalization. Its
 * focus and error flags default to false, and toString prints it under the name Text.
 */
package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

data class TextFieldState(
    val placeholder: String,
    val value: String,
    val keyboardType: KeyboardType,
    val keyboardCapitalization: KeyboardCapitalization,
    val hasFocus: Boolean = false,
    val isError: Boolean = false,
) {
  override fun toString(): String =
      "Text(placeholder=$placeholder, value=$value, keyboardType=$keyboardType, keyboardCapitalization=$keyboardCapitalization, hasFocus=$hasFocus, isError=$isError)"
}
