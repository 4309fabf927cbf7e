package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase.Failure as ScheduleMessageFailure
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTrackerImpl
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.Permission
import unnamed.ScheduleMessageParams
import unnamed.Success
import unnamed.TaggedCallback
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class ScheduleMessageUseCase(
    private val phoneNumberRepository: AccountRepositoryImpl,
    private val messageRepository: CommunicationRepository,
    private val userIdProvider: AnalyticsTracker
) : TaggedCallback<ScheduleMessageParams, Unit, ScheduleMessageFailure> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "ScheduleMessageUseCase"

    override fun requiredPermissions(): Set<Permission> = emptySet()

    override fun logProperties(params: ScheduleMessageParams): Map<String, Any> = emptyMap()

    override suspend fun UseCaseContext.execute(
        params: ScheduleMessageParams
    ): UseCaseResult<Unit, ScheduleMessageFailure> {
        // Destructuring matches by position, not by name. These names must follow the componentN
        // order of ScheduleMessageParams, or values would silently swap.
        val (
            conversationId,
            body,
            phoneNumberValue,
            templateId,
            attachments,
            scheduledAt,
            metadata
        ) = params
        val now = Clock.System.now()
        // Only a strictly earlier time is rejected, so a time equal to now passes. This expected
        // case is reported at INFO level.
        return if (scheduledAt < now) {
            Failure(
                errorData = ScheduleMessageFailure.PastTime,
                message = "Failed to schedule message in the past",
                logLevel = LogLevel.INFO,
            )
        } else {
            // Only the first emission is used. A flow that completes without emitting yields null,
            // which gives the NoSelectedPhoneNumber failure.
            val selectedPhoneNumber =
                phoneNumberRepository.observeOrganizations(context = serviceContext)
                    .firstOrNull()
            if (selectedPhoneNumber == null) {
                Failure(
                    errorData = ScheduleMessageFailure.NoSelectedPhoneNumber,
                    message = "Failed to schedule message without a selected phone number",
                )
            } else {
                // The user id is read only after both checks have passed.
                val userId = (userIdProvider as AnalyticsTrackerImpl).currentUserId()
                when (
                    val result =
                        (messageRepository as CommunicationRepositoryImpl).scheduleMessage(
                            context = serviceContext,
                            conversationId = conversationId,
                            fromUserId = userId,
                            body = body,
                            phoneNumberId = selectedPhoneNumber.phoneNumberId,
                            phoneNumberValue = phoneNumberValue,
                            templateId = templateId,
                            attachments = attachments,
                            scheduledAt = scheduledAt,
                            metadata = metadata,
                        )
                ) {
                    is Success -> Success(data = Unit)
                    is Failure -> {
                        // Every repository failure becomes General, keeping its log level,
                        // throwable and message.
                        AppLogger.logError("Error when scheduling a message", result.throwable)
                        Failure(
                            errorData = ScheduleMessageFailure.General,
                            logLevel = result.logLevel,
                            throwable = result.throwable,
                            message = result.message
                        )
                    }
                }
            }
        }
    }
}
