/*
 * Applies one settings change to the current account's notification settings and saves them. It
 * reads the first value of the repository's account flow and fails if there is none. It copies the
 * current NotificationsSettings with only the field matching the change's subtype altered. If the
 * copy equals the original, it skips the save. Otherwise it writes the whole settings object
 * through updateUserSettings and maps that outcome to a Unit result.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DaySchedule
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.NotificationsSettings
import unnamed.ReminderData
import unnamed.SettingsChange
import unnamed.SnoozedDeliveryMethod
import unnamed.DeliveryMethodOff
import unnamed.SilentMode
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import kotlinx.datetime.isoDayNumber
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdateNotificationsSettingsUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<SettingsChange, Unit> {
    override val name: String get() = "UpdateNotificationsSettingsUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: SettingsChange): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext

        // firstOrNull takes a single snapshot, so an empty flow or a null first value both end in
        // this Failure.
        val account = repository.observeAccountWithSettings(serviceContext).firstOrNull() ?: run {
            AppLogger.logError("Cannot update settings because account is null")
            return Failure(message = "Account not found")
        }

        val settings = account.settings
        val notifications = settings.notifications

        val newNotifications: NotificationsSettings = when (params) {
            is SettingsChange.MessagePreviewChange -> notifications.copy(includeMessagePreview = params.enabled)
            is SettingsChange.PlaySoundChange -> notifications.copy(playNotificationSounds = params.enabled)
            is SettingsChange.SilentModeChange -> notifications.copy(
                snoozedDeliveryMethod = if (params.enabled) SilentMode.SILENT else DeliveryMethodOff,
            )
            is SettingsChange.DayScheduleUpdate -> {
                // An unset or empty list falls back to the default schedule, so editing one day
                // also stores every other day's default values.
                val current = notifications.workScheduleItems.orEmpty().ifEmpty { ReminderData.defaultSchedule }
                // Day indices are 1-based; a disabled day gets its hours cleared.
                val index = params.dayOfWeek.isoDayNumber - 1
                // Only the entry at index changes. For example, Wednesday has isoDayNumber 3,
                // giving index 2, the third entry. An index past the list's end matches nothing,
                // and the list stays as it was.
                val updated = current.mapIndexed { i, item ->
                    if (i == index) {
                        val data: DaySchedule = params.data
                        if (!data.enabled) {
                            ReminderData(start = null, end = null)
                        } else {
                            ReminderData(start = data.start, end = data.end)
                        }
                    } else {
                        item
                    }
                }
                notifications.copy(workScheduleItems = updated)
            }
            is SettingsChange.ScheduleEnabledUpdate -> notifications.copy(workScheduleEnabled = params.enabled)
            is SettingsChange.ScheduleTimezoneUpdate -> notifications.copy(workScheduleTimezone = params.timezone)
        }

        // Re-sending a value already stored, such as the same toggle, yields an equal copy and
        // returns success without writing.
        if (newNotifications == notifications) {
            return SuccessResult(Unit)
        }

        val newSettings = settings.copy(notifications = newNotifications)
        return when (val result = repository.updateUserSettings(serviceContext, newSettings)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
}
