package unnamed

/**
 * What GooglePlayServicesAvailabilityCheckUseCase found: Play Services available, an error the
 * user can resolve (with its [GooglePlayServicesResolvableError.errorCode]), or unavailable.
 */
sealed interface GooglePlayServicesAvailabilityUseCaseResult

data object GooglePlayServicesAvailable : GooglePlayServicesAvailabilityUseCaseResult

data class GooglePlayServicesResolvableError(val errorCode: Int) : GooglePlayServicesAvailabilityUseCaseResult

data object GooglePlayServicesUnavailable : GooglePlayServicesAvailabilityUseCaseResult
