package com.telmelia.featureflag

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo

/**
 * Legacy conversation sync runs unless the KMP conversation list is on; with no flag service every
 * flag reads as its default (off), so the legacy sync stays on.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyConversationSyncTest {
    @Test
    fun legacySyncStaysOnWhileTheKmpConversationListIsOff() = runBlocking {
        val flags = FeatureStatusProviderImpl(
            ApplicationProvider.getApplicationContext<Application>(),
            "mobile-key",
            AppInfo(35, "device-id"),
        )
        flags.setInitialized(false)

        assertTrue(isLegacyConversationSyncEnabled(flags))
        assertTrue(observeLegacyConversationSyncEnabled(flags).first())
    }
}
