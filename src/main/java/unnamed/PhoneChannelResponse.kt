package unnamed

import com.apollographql.apollo.api.Query

/**
 * TodoTasksCount's data (as its reader PhoneChannelDataAdapter reads it): the
 * nullable `phoneChannel`, the task counts TaskSummaryAdapter reads.
 */
data class PhoneChannelResponse(@JvmField val phoneChannel: PhoneChannel3?) : Query.Data {
    override fun toString(): String = "Data(phoneChannel=$phoneChannel)"
}
