/*
 * Builds a shared flow of the account row. The DAO's observeAccount flow is conflated and passed
 * through MeasuredFlowResult(6, …), then deduplicated, conflated and deduplicated again before
 * shareIn on the data source's scope; each invoke builds a fresh chain.
 */
package com.telmelia.storage.android.datasource

import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.l0_2

@Suppress("IncorrectDestructuringDeclaration")
internal class AccountFlowLambda(val dataSource: AccountLocalDataSourceImpl) : () -> Any? {
    override operator fun invoke(): Any? {
        val entityFlow = FlowBuilders.conflate(dataSource.accountDao.observeAccount())
        val mappedFlow = FlowBuilders.distinctUntilChanged(
            FlowBuilders.conflate(FlowBuilders.distinctUntilChanged(MeasuredFlowResult(6, entityFlow)))
        )
        val started = l0_2.a
        return FlowBuilders.shareIn(mappedFlow, dataSource.scope, started, 1)
    }
}
