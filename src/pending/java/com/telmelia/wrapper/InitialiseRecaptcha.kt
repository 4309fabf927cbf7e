/*
 * Creates the reCAPTCHA client ahead of use only when the first value emitted for the BotDetection
 * flag is true, allowing up to ten seconds on the IO dispatcher.
 */
package com.telmelia.wrapper

import com.telmelia.FeatureStatusProviderImpl
import com.telmelia.common.featureflag.FeatureStatusProvider.BooleanFeature
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

private suspend fun RecaptchaClientWrapper.initialiseRecaptcha() {
    val botDetectionEnabled = (featureStatusProvider as FeatureStatusProviderImpl)
        .getFeatureFlow(BooleanFeature.BotDetection).first()
    if (botDetectionEnabled) {
        // Nothing here catches a timeout, so exceeding ten seconds throws to the caller.
        withTimeout(10.seconds) {
            withContext(dispatcherProvider.io) {
                createRecaptchaClient(context)
            }
        }
    }
}
