/*
 * Holds a work id and its WorkManager state, both lateinit, and compares and hashes them by value.
 */
package unnamed

import androidx.work.WorkInfo

class IdAndState {
    lateinit var id: String
    lateinit var state: WorkInfo.State

    /**
     * Both properties must be set before equals, hashCode or toString runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        if (id != other.id) return false
        return state == other.state
    }

    override fun hashCode(): Int = 31 * id.hashCode() + state.hashCode()

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
