package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A null badge means no overlay is drawn on the image.
 */
public data class AvatarState(
    public val imageModel: AvatarImage,
    public val size: Dp,
    public val badge: Badge?,
)
