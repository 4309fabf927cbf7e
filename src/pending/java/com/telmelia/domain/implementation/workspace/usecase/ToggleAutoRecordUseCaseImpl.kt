package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.domain.api.workspace.usecase.ToggleAutoRecordUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberId
import unnamed.PhoneNumberSettings
import unnamed.RunnableUseCase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseInput
import unnamed.UseCaseParams
import unnamed.UseCaseResult

/**
 * Flips the auto-record flag for one phone number, reading its current settings and then writing
 * the new ones.
 */
internal class ToggleAutoRecordUseCaseImpl(
    private val repository: AccountRepositoryImpl,
) : RunnableUseCase {

    override val name: String
        get() = "ToggleAutoRecordUseCase"

    override val dependencies: Set<*>
        get() = emptySet<Any>()

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getMetadata(params: UseCaseInput): Map<String, Any?> = emptyMap()

    /**
     * Expects the params to carry a PhoneNumberId; other payloads fail the cast here.
     */
    override suspend fun run(context: UseCaseContext, params: UseCaseInput): UseCaseResult<*> =
        toggleAutoRecord(context, params as UseCaseParams<PhoneNumberId>)

    suspend fun toggleAutoRecord(
        context: UseCaseContext,
        params: UseCaseParams<PhoneNumberId>,
    ): UseCaseResult<*> {
        // Takes only the first value of the observed phone number. A null value or a flow that
        // completes empty leads to the NoPhoneNumber failure, and nothing is written.
        val phoneNumber = repository.observePhoneNumber(
            serviceContext = context.serviceContext,
            id = params.data.value,
        ).firstOrNull() ?: run {
            val message = "$name -> No phone number found"
            AppLogger.logError(message)

            return Failure(
                value = ToggleAutoRecordUseCase.Failure.NoPhoneNumber,
                message = message,
            )
        }

        // Flips auto-record and keeps the call recording setting as it is
        val newPhoneNumberSettings = with(phoneNumber.settings) {
            PhoneNumberSettings(
                autoRecord = !autoRecord,
                recordCalls = recordCalls,
            )
        }

        // The new settings come from the snapshot read above. A change made between the read and
        // this write is overwritten.
        return repository.updatePhoneNumberSettings(
            serviceContext = context.serviceContext,
            id = params.data.value,
            settings = newPhoneNumberSettings,
        ).let {
            // Success passes through unchanged. A failure is mapped to General, and its throwable
            // reaches only the log.
            when (it) {
                is SuccessResult<*> -> it
                is Failure<*> -> {
                    val message =
                        "$name -> Error when updating phone number settings"

                    AppLogger.logError(
                        message = message,
                        throwable = it.throwable,
                    )

                    Failure(
                        value = ToggleAutoRecordUseCase.Failure.General,
                        message = message,
                    )
                }
            }
        }
    }

    override suspend fun execute(
        params: UseCaseInput,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Any? {
        return runMeasured(
            scope = scope,
            serviceContext = serviceContext,
            params = params as UseCaseParams<*>,
        )
    }
}
