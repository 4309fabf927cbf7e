package unnamed

/**
 * What the preferences screen reads of the settings: the running app's version, and the strings of
 * its pickers (PreferencesUpdater reads their titles and labels through it).
 */
interface SettingsRepository {
    fun currentVersion(): String

    fun getString2(id: Int): String
}

/** The graph's [SettingsRepository]: the app's [version], and the strings through [strings]. */
class AppSettingsRepository(
    private val version: String,
    private val strings: ResourceHelper,
) : SettingsRepository {
    override fun currentVersion(): String = version

    override fun getString2(id: Int): String = strings.getString2(id)
}
