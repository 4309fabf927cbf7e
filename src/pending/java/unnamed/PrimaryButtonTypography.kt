package unnamed

/**
 * Equality and hashCode depend on fontSize alone, the only constructor property.
 */
internal data class PrimaryButtonTypography(
    val fontSize: TextSize
) {
    // The font family is always null.
    override fun toString(): String = "PrimaryButtonTypography(fontFamily=null, fontSize=$fontSize)"
}
