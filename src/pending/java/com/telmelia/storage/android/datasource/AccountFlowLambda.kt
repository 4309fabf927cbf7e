package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.l0_2
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

@Suppress("IncorrectDestructuringDeclaration")
internal class AccountFlowLambda(val dataSource: AccountLocalDataSourceImpl) : () -> Any? {
    override operator fun invoke(): Any? {
        val entityFlow = dataSource.accountDao.observeAccount().conflate()
        val mappedFlow = MeasuredFlowResult(6, entityFlow).distinctUntilChanged().conflate().distinctUntilChanged()
        val started = l0_2.a
        // Collectors share this single upstream in dataSource.scope; replay of 1 hands a new
        // collector the latest value.
        return mappedFlow.shareIn(dataSource.scope, started, 1)
    }
}
