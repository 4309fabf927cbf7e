package op

/** What [GooglePlayServicesChecker] found on the device. */
sealed interface PlayServicesStatus

/** Google Play services are installed, enabled and up to date. */
data object PlayServicesAvailable : PlayServicesStatus

/** Google Play services cannot be used; [resultCode] is the `ConnectionResult` code saying why. */
data class PlayServicesUnavailable(val resultCode: Int) : PlayServicesStatus
