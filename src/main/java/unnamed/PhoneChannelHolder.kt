package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of HomeAccountSummary, as PhoneChannelJsonAdapter builds and reads it:
 * the phone channel, null when missing or errored.
 */
data class PhoneChannelHolder(@JvmField val phoneChannel: PhoneChannel10?) : Query.Data
