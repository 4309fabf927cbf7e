package unnamed

import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoggerDestinationsTest {
    private class Recording(enabled: Boolean) : Destination(flowOf(enabled), CoroutineScope(Dispatchers.Unconfined)) {
        val events = mutableListOf<LogEvent>()
        override fun matches(appAttributes: AppAttributes) = true
        override fun identify(userAttributes: UserAttributes?) = Unit
        override fun release() = Unit
        override fun isReleasable() = true
        override fun onEvent(event: LogEvent) {
            events += event
        }
    }

    @After
    fun clear() {
        AppLogger.destinationRegistry.clear()
        AppLogger.attributeSink.clear()
    }

    @Test
    fun onlyInitializedDestinationsReceiveEntriesWithTheSharedAttributes() {
        val app = AppAttributes("test", "14", "1", "device")
        // The start-up's identification of earlier tests' apps sets the logger's user in the shared sink: ended (and cleared) first.
        endEarlierProcesses()
        val on = Recording(enabled = true).apply { initialise(app) }
        val off = Recording(enabled = false).apply { initialise(app) }
        AppLogger.addDestination("on", on)
        AppLogger.addDestination("off", off)
        AppLogger.attributeSink.setAttributes(mapOf("id" to "user-1", "screen" to "shared"))

        AppLogger.logError("boom") { put("screen", "own") }

        // The logger is one per JVM: work left running by earlier tests may log too, so only this entry is checked.
        val boom = on.events.filter { it.errorMessage == "boom" }
        assertEquals(1, boom.size)
        assertEquals(mapOf("id" to "user-1", "screen" to "own"), boom[0].event.attributes.toMap())
        assertTrue(off.events.isEmpty())
    }
}
