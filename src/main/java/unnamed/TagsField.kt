package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.collections.immutable.ImmutableList

/**
 *  Used to render Tags field (must contain available and selected options)
 */
data class Tags(
  val placeholder: String,
  val value: String,
  val selectedOptions: ImmutableList<Option>,
  val availableOptions: ImmutableList<Option>,
  val keyboardType: KeyboardType = KeyboardType.Text,
  val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.Words,
  val hasFocus: Boolean = true,
)
