/*
 * ActivityBar subtype carrying a nullable unknownValue string; toString labels it Unknown.
 */
package unnamed

public data class UnknownEnumValue(
    val unknownValue: String?,
) :
    ActivityBar() {
    override fun toString(): String = "Unknown(unknownValue=$unknownValue)"
}
