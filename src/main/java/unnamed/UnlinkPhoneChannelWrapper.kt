package unnamed

import com.apollographql.apollo.api.Mutation

/** The data of UnlinkTaskPhoneChannel, as UnlinkPhoneChannelSerializer reads it. */
data class UnlinkPhoneChannelWrapper(
    @JvmField val taskUnlinkPhoneChannel: TaskUnlinkPhoneChannelData,
) : Mutation.Data
