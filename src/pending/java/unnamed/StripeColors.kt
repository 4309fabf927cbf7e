package unnamed

/**
 * Groups theme colors for components, text, cursor, placeholder and app bar icon with a Material
 * palette.
 */
data class StripeColors(
  val component: ThemeColor,
  val componentBorder: ThemeColor,
  val componentDivider: ThemeColor,
  val onComponent: ThemeColor,
  val subtitle: ThemeColor,
  val textCursor: ThemeColor,
  val placeholderText: ThemeColor,
  val appBarIcon: ThemeColor,
  val materialColors: ColorPalette2,
)
