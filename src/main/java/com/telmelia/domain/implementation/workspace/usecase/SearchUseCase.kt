/*
 * Runs a text search as a coroutine use case whose behaviour is picked by the constructor's type
 * value: 0 looks up members by name through the repository, and any other value queries phone
 * numbers by name or number directly from the Room database. Each branch takes only the first
 * value its flow emits and wraps it in SuccessResult, using an empty list when the flow completes
 * without emitting. Only name differs between the two branches; invoke, tags, log level and log
 * attributes give the same result for either type.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import unnamed.PhoneNumberServices
import unnamed.LogConfig
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.toPhoneNumber5
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Searches members when [type] is 0, phone numbers otherwise.
 */
class SearchUseCase(
    private val repository: AccountRepositoryImpl,
    private val type: Int,
) : CoroutineUseCase<ValueBox<String>, List<*>> {

    override suspend fun invoke(
        params: ValueBox<String>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): UseCaseResult<List<*>> = when (type) {
        // Both branches pass identical arguments to runMeasured, so type has no effect at this
        // level.
        0 -> runMeasured(this, params, serviceContext, scope)
        else -> runMeasured(this, params, serviceContext, scope)
    }

    override fun tags(): Set<String> = when (type) {
        0 -> emptySet()
        else -> emptySet()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<String>): UseCaseResult<List<*>> {
        return when (type) {
            0 -> {
                val name = params.value
                // firstOrNull stops collecting after the first emission and yields null if the
                // flow completes empty, which the next line turns into an empty list.
                val members = repository.getMembersByName(context.serviceContext, name).firstOrNull()
                SuccessResult(members ?: emptyList())
            }
            else -> {
                val name = params.value
                // The raw query is also parsed to E.164, and both forms go to the DAO so a row can
                // match by name or by normalised number.
                val filter = PhoneNumberServices.parser.parseToE164(name)
                val serviceContext = context.serviceContext
                // The cast throws ClassCastException if localDataSource is any other
                // implementation.
                val dataSource = repository.localDataSource as AccountLocalDataSourceImpl
                val e164 = filter.value
                // The query runs under a child DBQuery ServiceContext whose debug log config is
                // tagged db_query_performance; flatMapLatest starts a fresh DAO query each time
                // observeState emits a database.
                val flow = Performance.trackFlow(
                    ServiceContext(
                        Operation.DBQuery,
                        "AccountLocalDataSource_searchPhoneNumbersByName",
                        serviceContext,
                        LogConfig(
                            LogLevel.DEBUG,
                            setOf("db_query_performance"),
                            mapOf("query_name" to "AccountLocalDataSource_searchPhoneNumbersByName"),
                        ),
                    ),
                ) { dataSource.roomDatabase.observeState().flatMapLatest { it.phoneNumberDao().searchPhoneNumbersByNameOrNumber(name, e164) } }
                // A null row list becomes an empty list before each row is converted with
                // toPhoneNumber5.
                val phoneNumbers = flow.map { rows -> rows.orEmpty().map { it.toPhoneNumber5() } }.distinctUntilChanged().firstOrNull()
                SuccessResult(phoneNumbers ?: emptyList())
            }
        }
    }

    override val logLevel: LogLevel get() = when (type) {
        0 -> LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel
        else -> LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel
    }

    /**
     * For example, type 3 gives "SearchPhoneNumbersUseCase".
     */
    override val name: String get() = when (type) {
        0 -> "SearchMembersUseCase"
        else -> "SearchPhoneNumbersUseCase"
    }

    override fun logAttributes(params: ValueBox<String>): Map<String, Any?> = when (type) {
        0 -> emptyMap()
        else -> emptyMap()
    }
}
