/*
 * Wraps a single Contact7 in the ai4 type it implements.
 */
package unnamed

public data class ShowMore(
    val contact: Contact7,
) : ai4
