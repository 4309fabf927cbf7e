/*
 * Carries a raw string value as a subclass of ComposeHelpers3.
 */
package unnamed

public data class Unknown(
    public val unknownValue: String
) : ComposeHelpers3() {
}
