package com.telmelia

import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.telmelia.feature.splash.SplashState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NotificationChannels
import unnamed.SiftConfigHolder

/**
 * The start-up (BaseApplication.onCreate) creates every notification channel and group, and runs
 * against Production while no environment has been picked; its cache preload ends the splash.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    @Test
    fun startUpCreatesTheNotificationChannels() {
        val manager = NotificationManagerCompat.from(ApplicationProvider.getApplicationContext<BaseApplication>())

        assertEquals(NotificationChannels.channels.map { it.id }.toSet(), manager.notificationChannels.map { it.id }.toSet())
        assertEquals(NotificationChannels.channelGroups.map { it.id }.toSet(), manager.notificationChannelGroups.map { it.id }.toSet())
    }

    @Test
    fun withNoPickedEnvironmentTheRunUsesProduction() {
        ApplicationProvider.getApplicationContext<BaseApplication>()

        assertEquals("Production", SiftConfigHolder.current.env)
    }

    @Test
    fun cachePreloadMarksTheSplashFinished() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()

        val status = withTimeout(10_000) {
            application.splashState.pendingStatusFlow.first { it == SplashState.Status.FINISHED }
        }

        assertEquals(SplashState.Status.FINISHED, status)
    }
}
