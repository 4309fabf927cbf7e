package unnamed

import com.apollographql.apollo.api.Mutation

data class TaskReopenData(@JvmField val taskReopen: TaskReopenData3) : Mutation.Data {
    override fun toString(): String {
        // Prints as "Data(" rather than the class name.
        return "Data(taskReopen=" + taskReopen + ")"
    }
}
