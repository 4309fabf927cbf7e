package com.telmelia.feature.conversation.single

import com.telmelia.data.Account
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import unnamed.EmptyParams
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.NoParams
import unnamed.ObserveAccountUseCase
import unnamed.ObserveSocketStatusUseCase2
import unnamed.ServiceContext

/*
 * Names that the conversation's activity list view model calls.
 */

/** The performance trace of the list's flows; the flow keeps the type of its items. */
internal object ItemsPerformance {
    fun <T> trackFlow(serviceContext: ServiceContext, function: (ServiceContext) -> Flow<T>): Flow<T> =
        Performance.trace(serviceContext, function)
}

/** Whether the account has the capability, and whether call labels and caller-abandoned calls are on. */
internal data class ItemsViewFlags(
    val hasCapability: Boolean,
    val callLabelsEnabled: Boolean,
    val callerAbandonedEnabled: Boolean,
)

/** The signed-in account (null while none is stored). */
internal fun ObserveAccountUseCase.observe(params: EmptyParams, serviceContext: ServiceContext?): Flow<Account?> =
    invoke(NoParams, serviceContext)

/** Whether the socket is connected, again on each change. */
@Suppress("UNCHECKED_CAST")
internal fun ObserveSocketStatusUseCase2.observe(params: EmptyParams, serviceContext: ServiceContext?): Flow<Boolean> =
    observeWithContext(EmptySerializer.INSTANCE, serviceContext) as Flow<Boolean>

/** What made the use case fail. */
internal val Failure.error: Throwable?
    get() = throwable
