/*
 * Flips the auto-record flag for one phone number. It reads the number's current settings once
 * from the repository, builds new settings with `autoRecord` inverted and call transcription
 * carried over, and writes them back. `onInvoke` hands straight to `toggleAutoRecord`. A missing
 * phone number ends in a `NoPhoneNumber` failure before any write. A failed update is logged and
 * turned into a `General` failure.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.workspace.usecase.ToggleAutoRecordUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberId
import unnamed.PhoneSettingsResponse
import unnamed.CallTranscriptionResponse
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox
import unnamed.UseCaseResult

class ToggleAutoRecordUseCaseImpl(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<ValueBox<PhoneNumberId>, Unit>, ToggleAutoRecordUseCase {

    override val name: String
        get() = "ToggleAutoRecordUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getMetadata(params: ValueBox<PhoneNumberId>): Map<String, Any> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberId>): UseCaseResult<Unit> =
        toggleAutoRecord(context, params)

    suspend fun toggleAutoRecord(
        context: UseCaseContext,
        params: ValueBox<PhoneNumberId>,
    ): UseCaseResult<Unit> {
        // `firstOrNull` takes only the first value the flow emits, or null if it completes without
        // one, so the toggle works on a one-time snapshot rather than an ongoing subscription.
        val phoneNumber = repository.observePhoneNumber(
            context.serviceContext,
            params.value.value,
        ).firstOrNull() ?: run {
            val message = "$name -> No phone number found"
            AppLogger.logError(message)

            // Because `run` is inline, this `return` exits `toggleAutoRecord` itself, so no update
            // is attempted when the number is missing.
            return Failure(
                value = ToggleAutoRecordUseCase.Failure.NoPhoneNumber,
                message = message,
            )
        }

        // Flips auto-record and keeps the call transcription setting as it is
        val newPhoneNumberSettings = with(phoneNumber.settings) {
            // Example: settings with `autoRecord = true` and transcription enabled become
            // `autoRecord = false`, with transcription still enabled.
            PhoneSettingsResponse(
                autoRecord = !autoRecord,
                callTranscription = CallTranscriptionResponse(isCallTranscriptionEnabled),
            )
        }

        // `params.value.value` unwraps the `ValueBox` and then the `PhoneNumberId` to get the id
        // the repository expects.
        return repository.updatePhoneNumberSettings(
            context.serviceContext,
            params.value.value,
            newPhoneNumberSettings,
        ).let {
            // Any success payload is discarded, and callers only see `Unit`.
            when (it) {
                is Success<*> -> SuccessResult(Unit)
                is Failure -> {
                    val message =
                        "$name -> Error when updating phone number settings"

                    // The throwable goes only to the log, and the returned `Failure` carries just
                    // the `General` value and the message.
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
}
