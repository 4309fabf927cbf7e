/*
 * Builds a participant's one-line label once at construction, joining the chosen name and the
 * formatted time with a middle dot.
 */
package unnamed

data class ParticipantLabel(
    val formattedTime: String?,
    val useFullName: Boolean,
    val participant: MemberParticipant?,
) {
    val displayText: String

    /**
     * With first name "Ana", useFullName false and time "10:42", the text is "Ana · 10:42". With
     * no participant it is " · 10:42", and with neither value it is empty.
     */
    init {
        val builder = StringBuilder()
        if (participant != null) {
            // (The full name is the
            // member's as notifications show it, the short one its first name.)
            val name = if (useFullName) {
                displayNameOf(participant)
            } else {
                participant.firstName?.takeIf { it.isNotBlank() } ?: displayNameOf(participant)
            }
            builder.append(name)
        }
        if (formattedTime != null) {
            builder.append(" \u00b7 ")
            builder.append(formattedTime)
        }
        displayText = builder.toString()
    }

    override fun toString(): String {
        return "State(formattedTime=$formattedTime, useFullName=$useFullName, participant=$participant)"
    }
}
