/*
 * Supplies participant ids as a list of contact ids.
 */
package unnamed

data class Ids(
    val contactIds: List<String>,
) : ParticipantIdsSource2
