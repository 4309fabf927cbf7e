/*
 * Composable slot content chosen by variant. Variant 0 reads textState as a String and shows it as
 * Text. Any other variant reads textState as composable content and draws it in a top-start Box
 * with remembered semantics. The value in textState must therefore match the variant, or the cast
 * throws.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

internal class ComposeSlotLambda(
    private val variant: Int,
    private val textState: ValueProvider8,
) : Function2<Composer?, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (variant) {
            0 -> {
                // A blank or whitespace-only string shows nothing.
                if (!(textState.value as String).isBlank()) {
                    Text(
                        text = textState.value as String,
                    )
                }
            }

            else -> {
                // remember keeps one properties object across recompositions instead of building a
                // new one each time.
                val properties = remember {
                    LambdaDispatcher2(23)
                }
                Box(
                    modifier = Modifier.semantics(mergeDescendants = false, properties = properties),
                    contentAlignment = Alignment.TopStart,
                ) {
                    (textState.value as @Composable () -> Unit)()
                }
            }
        }
    }

    // Runs the composable content with the caller's composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        (content as Function2<Composer?, Int, Unit>).invoke(composer, changed)
    }
}
