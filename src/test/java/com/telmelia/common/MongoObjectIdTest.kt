package com.telmelia.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** New calls, snippets and messages take their client-side id from MongoObjectId().toString(). */
class MongoObjectIdTest {

    @Test
    fun newIdsAreTwentyFourHexDigitsAndSortInCreationOrder() {
        val first = MongoObjectId()
        val second = MongoObjectId()

        assertTrue(first.toString().matches(Regex("[0-9a-f]{24}")))
        assertNotEquals(first.toString(), second.toString())
        assertNotEquals(first, second)
        assertTrue(first < second)
        assertEquals(0, first.compareTo(first))
        // the first four bytes are the creation second, big-endian
        val seconds = System.currentTimeMillis() / 1000
        assertTrue(Math.abs(first.toString().substring(0, 8).toLong(16) - seconds) <= 1)
    }
}
