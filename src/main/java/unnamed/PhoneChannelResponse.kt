package unnamed

import com.apollographql.apollo.api.Query

/**
 * TodoTasksCount's data (its generated model stands nowhere; written from its reader PhoneChannelDataAdapter): the
 * nullable `phoneChannel`, the task counts TaskSummaryAdapter reads.
 */
data class PhoneChannelResponse(@JvmField val phoneChannel: PhoneChannel3?) : Query.Data {
    override fun toString(): String = "Data(phoneChannel=$phoneChannel)"
}
