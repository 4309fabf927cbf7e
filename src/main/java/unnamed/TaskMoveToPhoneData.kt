package unnamed

import com.apollographql.apollo.api.Mutation

/** A response object that TaskMoveToPhoneChannelSerializer reads. */
data class TaskMoveToPhoneData(
    @JvmField val taskMoveToPhoneChannel: TaskMoveToPhoneChannel,
) : Mutation.Data
