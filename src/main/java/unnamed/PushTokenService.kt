package unnamed

/**
 * Gives the device's push (FCM) token, or a [Failure] whose value tells why there is none:
 * [PlayServicesUnavailable] or [MissingRemoteToken].
 */
interface PushTokenService : UseCase<NoParams, FCMToken>

/**
 * Google Play services is missing or unusable on the device, so no push token can be had.
 */
data object PlayServicesUnavailable

/**
 * Play services is there but Firebase gave no token.
 */
data object MissingRemoteToken
