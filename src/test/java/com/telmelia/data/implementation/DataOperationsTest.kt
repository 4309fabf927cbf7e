package com.telmelia.data.implementation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Failure
import unnamed.Success

/**
 * A fetched value is stored and returned mapped; a failed fetch is returned and nothing is stored.
 * A change sent first writes its local value only once the server accepts it.
 */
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

    @Test
    fun writesTheLocalValueOnlyAfterTheServerAccepts() = runBlocking {
        val written = mutableListOf<String>()
        val ok = DataOperations.fetchRemoteWithDatabaseWriteAndReturn("local", { Success("server") }, { written += it }, "saveA", { it.length })
        assertEquals(Success(6), ok)
        assertEquals(listOf("local"), written)

        val failure = Failure(message = "offline")
        val failed = DataOperations.fetchRemoteWithDatabaseWriteAndReturn<String, String, Int>("other", { failure }, { written += it }, "saveB", { it.length })
        assertEquals(failure, failed)
        assertEquals(listOf("local"), written)
    }
}
