/*
 * Typed wrapper over a token string; inline, so usually stored unboxed.
 */
package unnamed

@JvmInline
value class FCMToken(val value: String)
