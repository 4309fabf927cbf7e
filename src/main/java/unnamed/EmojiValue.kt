package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * An avatar image that is an emoji: the emoji text drawn
 * in a shape, a circle unless the caller gives one (the share sheet's numbers and groups give
 * rounded corners).
 */
data class EmojiValue(val text: String, val shape: Shape = CircleShape) : AvatarImage
