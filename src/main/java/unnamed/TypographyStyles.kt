package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's type scale, as fields for compiled-form callers. */
object TypographyStyles {
    private val typography = Typography()

    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelMedium: TextStyle = typography.labelMedium
}
