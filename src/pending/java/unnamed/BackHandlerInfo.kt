/*
 * Identifies a back handler by its owner and a composite key; the Poko annotation generates equals
 * and hashCode from both properties, and toString is written out as BackHandlerInfo(owner=...,
 * compositeKey=...).
 */
package unnamed

@dev.drewhamilton.poko.Poko
internal class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : BackHandlerBase() {
    public override fun toString(): String {
        return buildString {
            append("BackHandlerInfo")
            append("(")
            append("owner")
            append("=")
            append(this@BackHandlerInfo.owner)
            append(", ")
            append("compositeKey")
            append("=")
            append(this@BackHandlerInfo.compositeKey)
            append(")")
        }
    }
}
