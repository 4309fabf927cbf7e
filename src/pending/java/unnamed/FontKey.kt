package unnamed

/**
 * Equality and hash depend on font alone; loaderKey is never stored.
 */
data class FontKey(
    val font: Font,
) {
    // The loader key is always null.
    override fun hashCode(): Int = font.hashCode() * 31

    override fun toString(): String = "Key(font=$font, loaderKey=null)"
}
