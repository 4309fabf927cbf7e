package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Wraps the taskComplete result as the data of a GraphQL mutation response.
 */
data class TaskCompleteData(
    @JvmField val taskComplete: TaskComplete,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(taskComplete=${taskComplete})"
    }
}
