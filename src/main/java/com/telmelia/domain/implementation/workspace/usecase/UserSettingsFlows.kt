package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.NotificationsSettings
import unnamed.PreferencesSettings
import unnamed.ServiceContext
import unnamed.SilentMode
import unnamed.ThemeSetting

/**
 * The account's notification settings; while no account is stored, the defaults (previews and
 * sounds on, silent delivery while off, no work schedule).
 */
fun observeNotificationsSettings(repository: AccountRepositoryImpl, serviceContext: ServiceContext): Flow<NotificationsSettings> =
    repository.observeAccountWithSettings(serviceContext).map { account ->
        account?.settings?.notifications ?: NotificationsSettings(
            includeMessagePreview = true,
            playNotificationSounds = true,
            snoozedDeliveryMethod = SilentMode.SILENT,
            workScheduleEnabled = false,
            workScheduleTimezone = null,
            workScheduleItems = null,
        )
    }

/**
 * The preferences: the theme saved in the settings store over the account's preferences
 * ([mergePreferencesSettings]); emits once both have a value, then on each change of either.
 */
fun observePreferencesSettings(
    accountRepository: AccountRepositoryImpl,
    preferencesRepository: SettingsRepositoryImpl,
    serviceContext: ServiceContext,
): Flow<PreferencesSettings> = combine(
    preferencesRepository.localDataSource.observeAppSettings().map { ThemeSetting(it.themeMode) }.distinctUntilChanged(),
    accountRepository.observeAccountWithSettings(serviceContext).map { it?.settings?.preferences },
) { themeSetting, preferences -> mergePreferencesSettings(themeSetting, preferences) }
