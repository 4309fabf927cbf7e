package com.telmelia.domain.implementation.workspace

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.featureflag.flag.LogLevelConfigurationFeatureFlag
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.AppLogger
import unnamed.LogLevelDefaults2
import unnamed.endEarlierProcesses
import unnamed.startProcess

/**
 * The start-up's logger configuration process (BaseApplication.keepLoggerConfigurationUpdatedProcess):
 * the log-level flag sets the levels it names, and a level it leaves out or names by an unknown
 * number keeps its default; the Amplitude flag adds the Amplitude destination, which stays
 * uninitialised, since the tree holds no Amplitude API key.
 */
@RunWith(RobolectricTestRunner::class)
class KeepLoggerDestinationsUpdatedProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun restore() {
        LogLevelDefaults2.current = LogLevelDefaults2.DEFAULT
        AppLogger.removeDestination<Destination>("AMPLITUDE_ANALYTICS")
    }

    @Test
    fun flagsSetTheLevelsAndAddTheAmplitudeDestination() {
        endEarlierProcesses()
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(
            mapOf(
                "log-level-configuration" to LogLevelConfigurationFeatureFlag(minimumRemoteLogLevel = 2, useCaseLogLevel = 9),
                "amplitude-analytics" to true,
            )
        )
        startProcess(process = graph.keepLoggerDestinationsUpdatedProcess())

        waitFor({ "levels: ${LogLevelDefaults2.current}" }) {
            LogLevelDefaults2.current.minimumRemoteLogLevel == LogLevel.WARNING
        }
        assertEquals(LogLevelDefaults2.DEFAULT.useCaseLogLevel, LogLevelDefaults2.current.useCaseLogLevel)
        assertEquals(LogLevelDefaults2.DEFAULT.flowUseCaseLogLevel, LogLevelDefaults2.current.flowUseCaseLogLevel)

        waitFor({ "Amplitude's refusal of the missing key was not logged" }) {
            ShadowLog.getLogs().any { it.msg.orEmpty().contains("invalid configuration") }
        }
        // Added once Amplitude is built, which logs the refusal first.
        waitFor({ "no Amplitude destination" }) { AppLogger.getDestination<Destination>("AMPLITUDE_ANALYTICS") != null }
        assertFalse(AppLogger.getDestination<Destination>("AMPLITUDE_ANALYTICS")!!.isInitialized)
    }
}
