/*
 * Generic data wrapper holding a single value, declared as a ComposeHelpers3 subtype.
 */
package unnamed

public data class Present<T>(public val value: T) : ComposeHelpers3()
