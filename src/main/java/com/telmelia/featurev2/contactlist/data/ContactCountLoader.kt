package com.telmelia.featurev2.contactlist.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ContactFilterInput
import unnamed.FilteredContactsCountQuery
import unnamed.OperationContext2

/**
 * A count the contact list presenter reads: how many contacts there are (the total, `Unit` as the
 * params) or how many match a filter ([filtered]; a [ContactFilterInput] as the params, the data
 * the filter and its count), through GraphQL FilteredContactsCount. Its [data] are the counts, its
 * [error] the mapped failure of the last fetch. It stands for the counting cases (4 and 3) of the
 * ContactFacetLoader, which waits: that Java class runs each query through the
 * merged IndexedMappedFlow and RoutedFlow (whose other cases name screens across the app) and names
 * TotalContactsCountQuery and ContactAccessFacetQuery, whose documents stand nowhere.
 */
internal class ContactCountLoader<T>(
    private val client: ApolloClient,
    dispatchers: OperationContext2,
    private val filtered: Boolean,
) : QueryOperation(
    if (filtered) FilteredContactsCountErrorMapper(FeatureError.Companion) else TotalContactsCountErrorMapper(FeatureError.Companion),
    dispatchers,
) {
    @Suppress("UNCHECKED_CAST")
    val data: Flow<T?>
        get() = dataFlow as Flow<T?>

    val error: Flow<Any?>
        get() = result

    override fun getOperationName(): String = if (filtered) "LoadFilteredContactsCount" else "LoadTotalContactsCount"

    override fun fetch(params: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any {
        val filter = if (filtered) params as ContactFilterInput else null
        return client.query(FilteredContactsCountQuery(Optional.presentIfNotNull(filter))).toFlow().map { response ->
            val count = response.dataOrThrow().contactsV2.totalMatches
            if (filter != null) filter to count else count
        }
    }
}
