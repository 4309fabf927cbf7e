package di

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A data source's Room query: repeats of an equal result are dropped, and an IN list gets one `?` per id. */
class FlowBuildersTest {
    @Test
    fun queryFlowDropsRepeatsAndInListGetsOnePlaceholderPerId() {
        val rows = runBlocking { FlowBuilders.wrapFlow(flowOf(listOf("a"), listOf("a"), listOf("a", "b"))).toList() }
        assertEquals(listOf(listOf("a"), listOf("a", "b")), rows)

        val sql = StringBuilder("SELECT * FROM alert WHERE type IN (")
        FlowBuilders.appendPlaceholders(3, sql)
        assertEquals("SELECT * FROM alert WHERE type IN (?,?,?", sql.toString())
        val none = StringBuilder()
        FlowBuilders.appendPlaceholders(0, none)
        assertEquals("", none.toString())
    }
}
