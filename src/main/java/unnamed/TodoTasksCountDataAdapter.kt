package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * TodoTasksCount's data adapter under the name the query calls:
 * PhoneChannelDataAdapter (`phoneChannel(id: $phoneChannelId) { ... }`, nullable, a GraphQL error on it read as null;
 * the phone channel read by TaskSummaryAdapter).
 */
@Suppress("UNCHECKED_CAST")
val TodoTasksCountDataAdapter: Adapter<PhoneChannelResponse> = PhoneChannelDataAdapter.INSTANCE as Adapter<PhoneChannelResponse>
