/*
 * Holds one raw text string; its toString labels it Body, not Body2.
 */
package unnamed

public data class Body2(
    val rawText: String,
) {
    override fun toString(): String = "Body(rawText=$rawText)"
}
