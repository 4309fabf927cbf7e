package unnamed

import com.apollographql.apollo.api.Query

/**
 * Event payload holding a task count. As a data class it compares by value.
 */
data class Data(
    @JvmField val tasks: TaskCount
) : Query.Data
