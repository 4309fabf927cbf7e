/*
 * Holds a snapshot of ids with their values and jobs by id; data-class equality compares all three
 * collections.
 */
package unnamed

data class SessionState(val ids: Set<Any>, val valuesById: Map<Any, Any>, val jobsById: Map<Any, Any>) {
    override fun toString(): String = "State(ids=$ids, valuesById=$valuesById, jobsById=$jobsById)"
}
