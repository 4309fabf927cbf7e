package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ConversationOpenTasksCount, as PhoneChannelWrapperSerializer builds and reads it:
 * the phone channel, null when missing or errored.
 */
data class PhoneChannelAdapter4(@JvmField val phoneChannel: PhoneChannel8?) : Query.Data
