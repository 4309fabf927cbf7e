package unnamed

import com.apollographql.apollo.api.Query

/**
 * me is always present; task may be null.
 */
data class MeTaskData(
    @JvmField val me: Me3,
    @JvmField val task: TaskRecord?,
) : Query.Data {
    // Debug output uses the short type name Data.
    override fun toString(): String = "Data(me=$me, task=$task)"
}
