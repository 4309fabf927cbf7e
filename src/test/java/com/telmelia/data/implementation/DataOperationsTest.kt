package com.telmelia.data.implementation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Failure
import unnamed.Success

/** A fetched value is stored and returned mapped; a failed fetch is returned and nothing is stored. */
class DataOperationsTest {
    @Test
    fun storesOnlyWhatTheServerReturned() = runBlocking {
        val stored = mutableListOf<String>()
        val ok = DataOperations.fetchAndPersist({ Success("a") }, { stored += it }, "fetchA", { it.length })
        assertEquals(Success(1), ok)
        assertEquals(listOf("a"), stored)

        val failure = Failure(message = "offline")
        val failed = DataOperations.fetchAndPersist<String, Int>({ failure }, { stored += it }, "fetchB", { it.length })
        assertEquals(failure, failed)
        assertEquals(listOf("a"), stored)
    }
}
