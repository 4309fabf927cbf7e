package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Equality and hashing depend only on the wrapped taskMoveToPhoneChannel.
 */
data class Data(@JvmField val taskMoveToPhoneChannel: TaskMoveToPhoneChannel) : Mutation.Data
