package com.telmelia.logging.performance

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionEvent
import unnamed.ActionStartEvent
import unnamed.PerformanceEvent
import unnamed.ServiceContext

/** A tracked action or flow reports one start and exactly one finish to the observers. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTest {
    private val events = mutableListOf<PerformanceEvent>()

    init {
        // The Robolectric application's start-up processes report to the observers too (from their
        // own threads); only this test's contexts are kept.
        Performance.observers.value = mapOf(
            "test" to unnamed.PerformanceEventObserver {
                if (it.serviceContext.name in setOf("a", "e", "f")) synchronized(events) { events += it }
            },
        )
    }

    @After
    fun tearDown() {
        Performance.observers.value = emptyMap()
    }

    @Test
    fun flowFinishesOnceAtItsFirstItem() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.Flow, "f")
        val items = Performance.trackFlow(context) { flowOf(1, 2) }.toList()
        assertEquals(listOf(1, 2), items)
        assertEquals(2, events.size)
        assertTrue(events[0] is ActionStartEvent)
        assertEquals(1, (events[1] as ActionEvent).result)
    }

    @Test
    fun failingActionFinishesWithItsError() {
        val context = ServiceContext(ServiceContext.Operation.Action, "a")
        val error = IllegalStateException("boom")
        val thrown = runCatching { Performance.trackActionBlocking(context) { throw error } }.exceptionOrNull()
        assertSame(error, thrown)
        val end = events.last() as ActionEvent
        assertNull(end.result)
        assertSame(error, end.error)
    }

    @Test
    fun flowErrorBeforeAnyItemFinishesWithTheError() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.Flow, "e")
        val error = IllegalStateException("boom")
        Performance.trackFlow<Int>(context) { flow { throw error } }.catch { }.toList()
        assertEquals(2, events.size)
        assertSame(error, (events[1] as ActionEvent).error)
    }
}
