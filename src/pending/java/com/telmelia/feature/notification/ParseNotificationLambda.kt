/*
 * Turns an incoming push data map into a PushNotification, then shows it and hands it on through
 * the presenter. The custom, title and message keys are all required, and the first absent one
 * ends the call with a failure result before any decoding.
 */
package com.telmelia.feature.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import unnamed.AppLogger
import unnamed.PushNotification
import unnamed.TitledContent

class ParseNotificationLambda(
    private val data: MutableMap<String, String>,
    private val presenter: PushNotificationPresenter,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        val custom = data["custom"] ?: return Result.failure(Throwable("Custom key missing"))
        val title = data["title"] ?: return Result.failure(Throwable("Title key missing"))
        val message = data["message"] ?: return Result.failure(Throwable("Message key missing"))
        // Decode, display and delivery errors are caught into the returned Result and logged, and
        // delivery runs only after display completes.
        return runCatching {
            val message2 = presenter.json.decodeFromString<TitledContent>(custom)
            val pushNotification = PushNotification(message2, title, message)
            presenter.displayNotification(pushNotification)
            presenter.deliverResult(pushNotification)
        }.onFailure {
            AppLogger.logErrorWithDefaults("PushNotificationPresenter -> Unable to decode incoming notification", it)
        }
    }
}
