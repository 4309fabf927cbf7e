/*
 * Builds a FeatureStatusProviderImpl, marks it not initialized, sets one Boolean and one String
 * override, and reads each flag's first value.
 */
package com.telmelia.featureflag

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo

/** An override of the flag's own type wins over the client; one of another type is ignored. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagOverridesTest {
    @Test
    fun overrideOfTheFlagsTypeWins() = runBlocking {
        val flags = FeatureStatusProviderImpl(
            ApplicationProvider.getApplicationContext<Application>(),
            "mobile-key",
            AppInfo(35, "device-id"),
        )
        flags.setInitialized(false)
        flags.setOverrides(mapOf("call-labels" to true, "contact-suggestions" to "yes"))

        assertTrue(flags.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.CallLabels, false).first())
        // "yes" is a String, not a Boolean, so the read falls back to the default false.
        assertEquals(false, flags.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.ContactSuggestions, false).first())
    }
}
