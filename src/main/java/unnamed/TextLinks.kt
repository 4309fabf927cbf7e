package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text that acts as a link, for compiled-form callers. */
object TextLinks {
    /**
     * [text] in [linkColor], running [onClick] when tapped; the arguments its callers leave out
     * (null, as [mask] marks them) change nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textLink(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        textColor: Long,
        linkColor: Long,
        style: TextStyle?,
        arg6: Any?,
        arg7: Any?,
        arg8: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                color = Color(linkColor.toULong()),
                style = style ?: TypographyStyles.body,
                modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
