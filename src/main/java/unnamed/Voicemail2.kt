/*
 * Identifies a voicemail by id; its text form prints as Voicemail.
 */
package unnamed

public data class Voicemail2(@JvmField public val id: String) {
  override fun toString(): String = "Voicemail(id=$id)"
}
