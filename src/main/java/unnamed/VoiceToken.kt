/*
 * Token string plus expiry text; version and name are nullable.
 */
package unnamed

data class VoiceToken(val token: String,
                      val expiry: String,
                      val version: Double?,
                      val name: String?)
