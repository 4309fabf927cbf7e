/*
 * Pairs an icon and its tint color with its click handler.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.telmelia.designsystem.theme.Icon

data class SendMessageIcon(
    val icon: Icon,
    val tint: Color,
    val onClick: () -> Unit
)
