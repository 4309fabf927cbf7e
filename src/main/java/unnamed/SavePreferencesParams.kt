package unnamed

/** What SavePreferencesSettingsUseCase saves: the whole preferences object, every field replaced. */
internal data class SavePreferencesParams(val preferences: PreferencesSettings)
