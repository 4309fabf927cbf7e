package unnamed

/**
 * The API environment this process runs against. [current] is set once at start-up, from the
 * environment name the environment picker stored (ApiEnvironmentLocalDataSource; a new choice
 * takes effect when the app restarts).
 *
 * @property env the environment's name, as stored (for example "local"); the main screen shows it.
 */
class SiftConfigHolder(val env: String) {
    /**
     * Sift's account id and beacon key, which SiftLifecycleObserver opens Sift with. The tree holds
     * neither, so both are absent: Sift then counts its config as not valid and uploads nothing.
     */
    @JvmField
    val settings: SiftSettings = SiftSettings(accountId = null, beaconKey = null)

    companion object {
        /** Reading it before start-up has set it throws (UninitializedPropertyAccessException). */
        lateinit var current: SiftConfigHolder
    }
}

/** The Sift account a run reports to (see [SiftConfigHolder.settings]). */
class SiftSettings(val accountId: String?, val beaconKey: String?)
