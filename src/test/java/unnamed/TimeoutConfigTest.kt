package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** An undoable mutation waits 3 s by default; a timeout set for E2E runs (MainActivity) replaces it. */
class TimeoutConfigTest {
    @After
    fun reset() {
        TimeoutConfig.currentTimeout = null
    }

    @Test
    fun setTimeoutOverridesTheDefault() {
        assertEquals(3.seconds, TimeoutConfig.retryPolicy.duration)
        TimeoutConfig.currentTimeout = 100.milliseconds
        assertEquals(100.milliseconds, TimeoutConfig.retryPolicy.duration)
    }
}
