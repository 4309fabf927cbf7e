/*
 * Shape outline for a rounded rectangle, whose equality and hashing depend only on pad.
 */
package unnamed

internal class PadStateHolder(
    private val pad: RoundRectData,
) : ShapeOutline() {
    /**
     * A simple pad skips building a path, so this stays null.
     */
    private val tracker =
        if (pad.isSimple()) {
            null
        } else {
            PathFactory.createPath().apply {
                addRoundRect(pad)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PadStateHolder) return false
        return pad == other.pad
    }

    override fun hashCode(): Int = pad.hashCode()

    /**
     * Returns only the four edges of the pad.
     */
    override fun createUiState(): PayloadData = PayloadData(pad.left, pad.top, pad.right, pad.bottom)
}
