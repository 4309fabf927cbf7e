package unnamed

import com.apollographql.apollo.api.Mutation

/** A response object that TaskUpdateInfoAdapter reads. */
data class TaskUpdateData(
    @JvmField val taskUpdateInfo: TaskUpdateInfo,
) : Mutation.Data
