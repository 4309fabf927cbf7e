/*
 * Drives DebouncedOnClickListener with a clock provider that returns a fixed Clock at the current
 * value of now, so each click's time is set by hand.
 */
package com.telmelia.android.common

import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A click within the interval after the last one that got through is dropped. */
@RunWith(RobolectricTestRunner::class)
class DebouncedOnClickListenerTest {
    @Test
    fun clicksWithinTheIntervalAreDropped() {
        var now = 1_000L
        var clicks = 0
        val listener = DebouncedOnClickListener(300L, { clicks++ }, { Clock.fixed(Instant.ofEpochMilli(now), ZoneOffset.UTC) })
        val view = View(ApplicationProvider.getApplicationContext())
        listener.onClick(view)
        // 1,299 ms is 299 ms after the click that got through, inside the 300 ms interval, so this
        // click is dropped.
        now += 299
        listener.onClick(view)
        assertEquals(1, clicks)
        // At 1,300 ms a full 300 ms has passed, which the listener lets through.
        now += 1
        listener.onClick(view)
        assertEquals(2, clicks)
    }
}
