/*
 * Primary button style with separate light and dark color sets, plus a shape and typography.
 */
package unnamed

data class PrimaryButtonStyle(
    val colorsLight: PrimaryButtonColors,
    val colorsDark: PrimaryButtonColors,
    val shape: PrimaryButtonShape,
    val typography: PrimaryButtonTypography,
)
