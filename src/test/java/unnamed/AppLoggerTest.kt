/*
 * Sets the global LogLevelDefaults2.current and checks AppLogger.isLoggable against it. The @After
 * hook restores DEFAULT so the changed global does not leak into other tests.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLoggerTest {
    @After
    fun restore() {
        LogLevelDefaults2.current = LogLevelDefaults2.DEFAULT
    }

    @Test
    fun entriesBelowTheMinimumRemoteLevelAreDropped() {
        val info = LogLevel.INFO
        // Only the first argument is WARNING; the other four are INFO. INFO is still refused and
        // WARNING accepted, so isLoggable compares against that first level, including the level
        // itself.
        LogLevelDefaults2.current = LogLevelDefaults2(LogLevel.WARNING, info, info, info, info)

        assertFalse(AppLogger.isLoggable(LogLevel.DEBUG))
        assertFalse(AppLogger.isLoggable(LogLevel.INFO))
        assertTrue(AppLogger.isLoggable(LogLevel.WARNING))
        assertTrue(AppLogger.isLoggable(LogLevel.ERROR))
    }
}
