/*
 * Draws the empty state by wrapping its layout in a composable lambda and running that lambda
 * straight away under the caller's composer, so the layout becomes part of the caller's
 * composition. The title and message styles come from JsonConfigHolder.config.current, which is
 * read while the layout is composed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.common.emoji.Emoji

/**
 * A list's empty state, for compiled-form
 * callers that pass their composer and default mask: the emoji, the title and the message,
 * centred, and a text button when both its title and its action are given.
 */
object EmptyStateViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun emptyState(
        emoji: Emoji,
        title: String,
        modifier: Modifier?,
        message: String,
        buttonTitle: String?,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The cast to (Composer, Int) -> Unit relies on the Compose compiler's form for composable
        // lambdas. The 0 passed with the composer is the lambda's changed mask.
        val content: @Composable () -> Unit = {
            val styles = JsonConfigHolder.config.current
            Column(
                modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(emoji.char, fontSize = 40.sp)
                Text(title, style = styles.headlineMedium, textAlign = TextAlign.Center)
                Text(message, style = styles.bodyRegular, textAlign = TextAlign.Center)
                if (buttonTitle != null && onClick != null) {
                    TextButton(onClick = onClick) { Text(buttonTitle) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
