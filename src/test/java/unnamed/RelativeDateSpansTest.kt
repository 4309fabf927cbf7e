package unnamed

import com.telmelia.formatter.RelativeDateSpan
import java.util.Locale
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Calendar days in the given zone decide the span: today, yesterday, tomorrow, this week, this year, older. */
class RelativeDateSpansTest {
    private val savedLocale = Locale.getDefault()
    private val zone = TimeZone.of("America/New_York")
    // Wednesday 2026-12-16, 12:00 in New York.
    private val now = Instant.parse("2026-12-16T17:00:00Z")

    @Before fun usWeeks() = Locale.setDefault(Locale.US)

    @After fun restore() = Locale.setDefault(savedLocale)

    private fun span(at: String) = getRelativeDateSpan(Instant.parse(at), now, zone)

    @Test
    fun spansFollowCalendarDaysInTheZone() {
        assertEquals(RelativeDateSpan.Today, span("2026-12-17T04:00:00Z")) // 23:00 on the 16th locally
        assertEquals(RelativeDateSpan.Yesterday, span("2026-12-16T04:00:00Z")) // 23:00 on the 15th locally
        assertEquals(RelativeDateSpan.Tomorrow, span("2026-12-17T17:00:00Z"))
        assertEquals(RelativeDateSpan.ThisWeek, span("2026-12-19T17:00:00Z")) // Saturday
        assertEquals(RelativeDateSpan.ThisYear, span("2026-03-01T17:00:00Z"))
        assertEquals(RelativeDateSpan.Other, span("2025-12-16T17:00:00Z"))
    }
}
