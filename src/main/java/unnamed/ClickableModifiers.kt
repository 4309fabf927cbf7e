package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose's clickable modifier for compiled-form callers, which cannot name it (its JVM name carries a
 * hash). A `mask` marks the left-out arguments as a `$default` call does (bit 2: enabled, bit 4: the click
 * label, bit 8: the role); a left-out argument takes clickable's own default.
 */
object ClickableModifiers {
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 2 != 0) true else enabled,
            onClickLabel = if (mask and 4 != 0) null else onClickLabel,
            role = if (mask and 8 != 0) null else role,
            onClick = onClick,
        )
}
