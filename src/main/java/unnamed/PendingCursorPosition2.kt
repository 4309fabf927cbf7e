/*
 * Pairs an integer cursor position with an expected text string, and has a custom toString.
 */
package unnamed

public data class PendingCursorPosition2(
    public val cursorPosition: Int,
    public val expectedText: String,
) {
    public override fun toString(): String =
        "PendingCursorPosition(cursorPosition=$cursorPosition, expectedText=$expectedText)"
}
