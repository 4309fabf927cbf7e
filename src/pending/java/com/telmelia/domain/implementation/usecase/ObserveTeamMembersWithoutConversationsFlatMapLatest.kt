/*
 * Maps each upstream Account to a flow read from the local account data source and forwards every
 * value of that flow to the collector. The account id is wrapped and passed to ContactMapper, and
 * the values of the resulting list feed the data source query. PerformanceMonitor measures the
 * query flow under a named ServiceContext, and an ActivityFlow wraps it before emitting.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.models.account.Account
import com.telmelia.storage.android.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.android.datasource.ObserveMembersWithoutConversationsMeasuredFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import flows.ActivityFlow
import mappers.ContactMapper
import ids.ConversationNameWrapper
import repositories.AccountRepository
import requests.RequestContext
import services.ServiceContext

internal class ObserveTeamMembersWithoutConversationsFlatMapLatest(
    private val repository: AccountRepository,
    private val session: RequestContext,
) {
    suspend fun transform(collector: FlowCollector<Any?>, upstreamValue: Account) {
        val serviceContext = session.serviceContext
        val value = upstreamValue.id
        val teamMemberIds = ContactMapper.listOf(ConversationNameWrapper(value))
        // Both casts need the concrete implementations, so any other AccountRepository or local
        // data source throws ClassCastException here.
        val repositoryImpl = repository as AccountRepositoryImpl
        val teamMemberIdsArray = teamMemberIds.map { it.value }
        val dataSource = repositoryImpl.localDataSource as AccountLocalDataSourceImpl
        val requestContext = ServiceContext(serviceContext, "AccountLocalDataSource_observeMembersWithoutConversations")
        val invoke2 = PerformanceMonitor.measureFlow(
            requestContext,
            ObserveMembersWithoutConversationsMeasuredFlow(dataSource, teamMemberIdsArray),
        )
        // emitAll suspends until the wrapped flow completes, so this call lasts as long as that
        // collection.
        collector.emitAll(ActivityFlow(22, invoke2))
    }
}
