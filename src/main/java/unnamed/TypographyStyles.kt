package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Text styles that compiled-form callers name: Material 3's type scale as fields, and the schedule sheet's styles. */
object TypographyStyles {
    private val typography = Typography()

    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelMedium: TextStyle = typography.labelMedium

    /** The footnote medium style at 12 sp. */
    @JvmField val footnoteMedium12: TextStyle = DefaultFootnoteMedium.copy(fontSize = 12.sp)

    /** The callout's emoji. */
    @JvmField val emojiStyle: TextStyle = DefaultBodyRegular

    /** The callout's text. */
    @JvmField val calloutStyle: TextStyle = DefaultCalloutRegular

    /** An option row's label. */
    @JvmField val labelStyle: TextStyle = DefaultFootnoteMedium
}
