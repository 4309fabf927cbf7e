/*
 * An AppUtils2 subtype carrying a raw string; toString names it Unknown.
 */
package unnamed

public data class UnknownValue(
    public val unknownValue: String,
) : unnamed.AppUtils2() {
    public override fun toString(): String {
        return "Unknown(unknownValue=${this.unknownValue})"
    }
}
