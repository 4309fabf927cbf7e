package unnamed

/** What SavePreferencesSettingsUseCase saves: the whole preferences object, every field replaced. */
data class SavePreferencesParams(val preferences: PreferencesSettings)
