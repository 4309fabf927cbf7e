/*
 * Wraps one option string and passes it on to TaggedString.
 */
package unnamed

public data class Option(
    val option: String,
) : TaggedString(option)
