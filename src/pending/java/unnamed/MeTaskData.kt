package unnamed

import com.apollographql.apollo.api.Query

/**
 * me is always present; task may be null.
 */
data class MeTaskData(
    val me: Me2,
    val task: TaskRecord?,
) : Query.Data {
    // Debug output uses the short type name Data.
    override fun toString(): String = "Data(me=$me, task=$task)"
}
