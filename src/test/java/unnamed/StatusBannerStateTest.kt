package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test

class StatusBannerStateTest {
    private val empty = StatusBannerState(
        outageWarningSection = null,
        customBannerSection = null,
        deviceOfflineSection = null,
        pushNotificationWarningSection = null,
        onCallSection = null,
        accountWarningSection = null,
        inAppUpdateSection = null,
        googlePlayServicesSection = null,
    )

    @Test
    fun offlineOutranksDownloadedUpdate_andUpdateShowsAlone() {
        val offline = DeviceOfflineSection("offline")
        val update = InAppUpdateSection(isReady = true, isInstalling = false, isDownloading = false, progress = 100)

        assertNull(empty.activeSection)
        assertFalse(empty.isBannerVisible)
        assertTrue(empty.copy(inAppUpdateSection = update).isBannerVisible)
        assertEquals(update, empty.copy(inAppUpdateSection = update).activeSection)
        assertEquals(offline, empty.copy(inAppUpdateSection = update, deviceOfflineSection = offline).activeSection)
        assertEquals(
            OutageWarningStyle.INSTANCE,
            empty.copy(deviceOfflineSection = offline, outageWarningSection = OutageWarningStyle.INSTANCE).activeSection,
        )
    }
}
