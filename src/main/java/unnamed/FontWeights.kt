package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** The weight emphasised text spans take, for compiled-form callers. */
object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold

    /** A span that sets only the font weight. */
    @JvmStatic
    fun spanStyle(fontWeight: FontWeight): SpanStyle = SpanStyle(fontWeight = fontWeight)
}
