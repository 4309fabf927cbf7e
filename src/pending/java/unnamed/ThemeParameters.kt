package unnamed

/**
 * colors, typography and shapes are each nullable, so callers must check each one separately.
 */
data class ThemeParameters(
   val colors: ColorPalette2?,
   val typography: TypographySet?,
   val shapes: ShapeSet?,
)
