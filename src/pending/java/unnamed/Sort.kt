/*
 * Implements yi4 by overriding its value property with a constructor string.
 */
package unnamed

public data class Sort(
    override val value: String,
) : yi4
