/*
 * Bundles an avatar's image, Dp size and optional badge; the Float overload turns a plain number
 * into dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class AvatarState(
    public val imageModel: AvatarImage,
    public val size: Dp,
    public val badge: Badge?,
)

/** An avatar of [size] dp. */
public fun AvatarState(imageModel: AvatarImage, size: Float, badge: Badge?): AvatarState =
    AvatarState(imageModel, size.dp, badge)
