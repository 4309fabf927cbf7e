package unnamed

/**
 * A typography setup of three font weights, a size multiplier, six text sizes from xxSmall to
 * xLarge, an optional Int fontFamily, an optional h4 style, and optional font families for six
 * text styles.
 */
data class StripeTypography(
  val fontWeightNormal: Int,
  val fontWeightMedium: Int,
  val fontWeightBold: Int,
  val fontSizeMultiplier: Float,
  val xxSmallFontSize: TextSize,
  val xSmallFontSize: TextSize,
  val smallFontSize: TextSize,
  val mediumFontSize: TextSize,
  val largeFontSize: TextSize,
  val xLargeFontSize: TextSize,
  val fontFamily: Int?,
  val h4: TextStyle2?,
  val body1FontFamily: TextFontFamily?,
  val body2FontFamily: TextFontFamily?,
  val h5FontFamily: TextFontFamily?,
  val h6FontFamily: TextFontFamily?,
  val subtitle1FontFamily: TextFontFamily?,
  val captionFontFamily: TextFontFamily?,
)
