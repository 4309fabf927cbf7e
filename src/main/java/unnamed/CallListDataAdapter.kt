package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * CallList's data under the name CallListQuery and CallListComposables give it:
 * MeWithPhoneChannel (`me { id }` and the phone channel with its calls page, null when it is not found).
 */
typealias CallListData = MeWithPhoneChannel

/**
 * CallListQuery's data adapter under the name the query calls:
 * MeWithPhoneChannelAdapter (`me` through IdPayloadSerializer2, `phoneChannel` through IdCallsAdapter).
 */
@Suppress("UNCHECKED_CAST")
val CallListDataAdapter: Adapter<CallListData> = MeWithPhoneChannelAdapter.instance as Adapter<CallListData>
