package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

/**
 * An avatar, for
 * compiled-form callers that pass their composer: the avatar's image, clipped to a circle at the
 * avatar's size. The call list's avatars are drawable resources and carry no badge.
 */
object AvatarImages {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Avatar(avatar: AvatarState, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val image = avatar.imageModel
            if (image is AvatarResourceImage) {
                Image(
                    painter = painterResource(image.resId),
                    contentDescription = null,
                    modifier = (modifier ?: Modifier).size(avatar.size).clip(CircleShape),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
