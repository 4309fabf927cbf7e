/*
 * Lazily obtains a reCAPTCHA client for the wrapper. It reuses the cached client when one exists,
 * and otherwise requests one with the site key from current preferences, caching it on success. A
 * failure is only logged and returns null, so callers must handle a missing client.
 */
package com.telmelia.wrapper

import android.app.Application
import android.content.Context
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.telmelia.common.logger.Logger
import com.telmelia.domain.implementation.preferences.CurrentPreferencesImpl

internal suspend fun RecaptchaClientWrapper.createRecaptchaClient(context: Context): RecaptchaClient? {
    Logger.d("RecaptchaClient -> Initialising")

    client?.let {
        Logger.d("RecaptchaClient -> Client already initialised")
        return it
    }

    Logger.d("RecaptchaClient -> Getting new client")
    // The `as` cast throws ClassCastException when the context is not an Application instance.
    val application = context as Application
    val siteKey = (currentPreferences as CurrentPreferencesImpl).current().siteKey()

    Recaptcha.getClient(application, siteKey)
        .onSuccess {
            Logger.d("RecaptchaClient -> Initializing succeeded")
            client = it
        }
        .onFailure { exception ->
            Logger.f("RecaptchaClient -> Initializing failed", exception)
        }
    return client
}
