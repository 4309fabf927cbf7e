package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Text styles the compiled-form schedule sheet names. */
object TypographyStyles {
    /** The footnote medium style at 12 sp. */
    @JvmField val footnoteMedium12: TextStyle = DefaultFootnoteMedium.copy(fontSize = 12.sp)

    /** The callout's emoji. */
    @JvmField val emojiStyle: TextStyle = DefaultBodyRegular

    /** The callout's text. */
    @JvmField val calloutStyle: TextStyle = DefaultCalloutRegular

    /** An option row's label. */
    @JvmField val labelStyle: TextStyle = DefaultFootnoteMedium
}
