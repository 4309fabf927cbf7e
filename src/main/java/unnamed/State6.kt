/*
 * Holds a list of timezone strings, and toString prints it as State.
 */
package unnamed

public data class State6(
    public val timezones: List<String>,
) {
    public override fun toString(): String = "State(timezones=$timezones)"
}
