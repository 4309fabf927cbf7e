package unnamed

import kotlinx.datetime.DayOfWeek

/** One change to the account's notification settings (UpdateNotificationsSettingsUseCase). */
sealed class SettingsChange {
    data class MessagePreviewChange(val enabled: Boolean) : SettingsChange()
    data class PlaySoundChange(val enabled: Boolean) : SettingsChange()
    /** Send notifications while I am off: on delivers them silently, off not at all. */
    data class SilentModeChange(val enabled: Boolean) : SettingsChange()
    data class DayScheduleUpdate(val dayOfWeek: DayOfWeek, val data: DaySchedule) : SettingsChange()
    data class ScheduleEnabledUpdate(val enabled: Boolean) : SettingsChange()
    data class ScheduleTimezoneUpdate(val timezone: String?) : SettingsChange()
}
