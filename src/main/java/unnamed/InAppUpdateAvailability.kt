package unnamed

/**
 * What PlayStoreInAppUpdateManager knows about an update of the app in the Play Store.
 */
sealed interface InAppUpdateAvailability

/**
 * [shouldForceUpdate]: the update must be installed before the app can be used (the force-update
 * flag is on and Play allows an immediate update). [isUpdateAvailable]: Play has a newer version.
 * [canInstantForceUpdate]: Play allows the immediate (blocking) update flow. Before Play has
 * answered only the flag is known, and the other two are false.
 */
data class AvailabilityState(
    val shouldForceUpdate: Boolean,
    val isUpdateAvailable: Boolean = false,
    val canInstantForceUpdate: Boolean = false,
) : InAppUpdateAvailability
