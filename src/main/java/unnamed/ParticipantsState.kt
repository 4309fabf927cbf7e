/*
 * Holds participant strings; the no-argument constructor starts with an empty list.
 */
package unnamed

data class ParticipantsState(
    val participants: List<String>
) {
    constructor() : this(emptyList())

    override fun toString(): String = "State(participants=$participants)"
}
