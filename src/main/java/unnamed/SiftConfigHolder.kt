package unnamed

/**
 * The API environment this process runs against. [current] is set once at start-up, from the
 * environment name the environment picker stored (ApiEnvironmentLocalDataSource; a new choice
 * takes effect when the app restarts).
 *
 * @property env the environment's name, as stored (for example "local"); the main screen shows it.
 */
class SiftConfigHolder(val env: String) {
    companion object {
        /** Reading it before start-up has set it throws (UninitializedPropertyAccessException). */
        lateinit var current: SiftConfigHolder
    }
}
