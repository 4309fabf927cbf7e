/*
 * Runs a bot-detection action through reCAPTCHA within a three-second limit. It first gets or
 * creates the client on the IO dispatcher, then executes the action and returns its token as a
 * Result.
 */
package com.telmelia.wrapper

import com.google.android.recaptcha.RecaptchaAction
import com.telmelia.common.logger.Logger
import com.telmelia.domain.implementation.BotDetectionClient
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

private suspend fun RecaptchaClientWrapper.executeWithTimeout(action: BotDetectionClient.Action): Result<String> {
    return withTimeout(3.seconds) {
        try {
            val client = withContext(dispatcherProvider.io) {
                createRecaptchaClient(context)
            } ?: return@withTimeout Result.failure(Exception("Recaptcha client not initialised"))

            Logger.d("RecaptchaClient -> Executing action: ${action.value}")
            val recaptchaAction = RecaptchaAction.custom(action.value)
            val result = client.execute(action = recaptchaAction)
            Logger.d("RecaptchaClient -> Action result: $result")
            result
        } catch (exception: Exception) {
            Logger.e("RecaptchaClient -> Error running action", exception) { put("action", action.value) }
            Result.failure(exception)
        }
    }
}
