/*
 * Wraps raw message text as a value: two bodies are equal exactly when their rawText strings are
 * equal.
 */
package unnamed

public class MessageBody2(
    @JvmField public val rawText: String,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MessageBody2 -> false
        this.rawText != other.rawText -> false
        else -> true
    }

    override fun hashCode(): Int = this.rawText.hashCode()

    override fun toString(): String = "Body(rawText=" + this.rawText + ")"
}
