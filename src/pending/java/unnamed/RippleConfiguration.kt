/*
 * Ripple colour, defaulting to Color.Unspecified, plus an optional alpha defaulting to null.
 */
package unnamed

data class RippleConfiguration(
    val color: Color = Color.Unspecified,
    val rippleAlpha: RippleAlpha? = null,
)
