/*
 * Inline value class giving a raw String its own distinct type.
 */
package unnamed

@JvmInline
public value class JsonContact(public val value: String)
