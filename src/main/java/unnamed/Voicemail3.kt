/*
 * Holds only an id; toString prints it as Voicemail(id=...).
 */
package unnamed

data class Voicemail3(
    @JvmField val id: String
) {
    override fun toString(): String = "Voicemail(id=$id)"
}
