/*
 * Names a URL template by its key; toString drops the numeric suffix.
 */
package unnamed

public data class UrlTemplate2(
    public val key: String
) {
	override fun toString(): String = "UrlTemplate(key=$key)"
}
