/*
 * Name source holding a plain name; its text form is labelled ParticipantName.
 */
package unnamed

data class ParticipantName2(val name: String) : ParticipantNameSource {
    override fun toString(): String = "ParticipantName(name=$name)"
}
