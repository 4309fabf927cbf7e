/*
 * Saves user preferences in two places: the theme goes into app settings, and the full preferences
 * go into the account's user settings. onInvoke first reads one value from the account flow. If no
 * account arrives, it logs an error and fails before saving anything. The theme is written before
 * the account update, so a Failure from updateUserSettings does not undo the stored theme.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.Failure
import unnamed.SavePreferencesParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.ThemeSetting
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Saves the theme to the app settings and the preferences to the account's user settings.
 */
public class SavePreferencesSettingsUseCase(
    private val accountRepository: AccountRepositoryImpl,
    private val preferencesRepository: SettingsRepositoryImpl,
) : UseCase<SavePreferencesParams, Unit> {

    override val name: String
        get() = "SavePreferencesSettingsUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: SavePreferencesParams): UseCaseResult<Unit> {
        val newPreferences = params.preferences
        // firstOrNull collects only the first emission, so this works on a snapshot rather than
        // following later account changes.
        val account = accountRepository.observeAccountWithSettings(context.serviceContext).firstOrNull()
        if (account == null) {
            AppLogger.logError("Cannot update settings because account is null")
            return Failure(message = "SavePreferencesSettingsUseCase -> Cannot update settings because account is null")
        }
        val theme = newPreferences.theme
        val appTheme = ThemeSetting(theme)
        preferencesRepository.saveAppSettings(context.serviceContext, appTheme)
        val oldReactionEmojis = account.settings.preferences.reactionEmojis
        val newReactionEmojis = newPreferences.reactionEmojis
        // A shorter new emoji list overwrites only the leading slots of the old one. For example,
        // old [a,b,c,d] and new [x,y] give [x,y,c,d]. A new list of equal or greater length is
        // used as is, so the stored list never shrinks.
        val preferences = newPreferences.copy(
            reactionEmojis =
            if (oldReactionEmojis.size > newReactionEmojis.size) {
                oldReactionEmojis.mapIndexed { index, s ->
                    if (index < newReactionEmojis.size) newReactionEmojis[index] else s
                }
            } else {
                newReactionEmojis
            }
        )
        // Only the preferences change here; every other field of the existing settings is carried
        // over unchanged.
        val newSettings = account.settings.copy(preferences = preferences)
        return when (val result = accountRepository.updateUserSettings(context.serviceContext, newSettings)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
