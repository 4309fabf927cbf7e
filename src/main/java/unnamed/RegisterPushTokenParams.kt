package unnamed

/**
 * The parameters of RegisterPushTokenUseCase: the device's push (FCM) token to register.
 */
data class RegisterPushTokenParams(val value: FCMToken) : UseCaseParams
