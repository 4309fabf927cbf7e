package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Compose foundation's `Modifier.clickable` for compiled-form callers (its compiled name carries the
 * Role value class). Bit 1 of [mask] set means [enabled] was left out (enabled), bit 2 the click
 * label, bit 3 the role.
 */
object ClickableModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 2 != 0 || enabled,
            onClickLabel = if (mask and 4 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
