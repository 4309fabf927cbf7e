package unnamed

/** What the preferences screen reads of the settings: the running app's version. */
fun interface SettingsRepository {
    fun currentVersion(): String
}
