/*
 * Checks the plain toBlocklist extension on lists of BlockedNumberEntity, with no Android, server
 * or database setup.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.data.Blocklist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.BlockedNumberEntity

/** Stored blocked numbers become blocklist entries in order; missing fields become empty, no list stays null. */
class BlocklistMappingTest {

    @Test
    fun mapsRowsInOrderAndKeepsNoListAsNull() {
        // The first row has every field set. The second has null user and both dates null.
        val rows = listOf(
            BlockedNumberEntity("b1", "+15550001", "u1", "2024-01-01", "2024-01-02"),
            BlockedNumberEntity("b2", "+15550002", null, null, null),
        )

        // The entity takes the number as its second argument, but Blocklist takes it last, so the
        // mapping moves fields around. Null fields become empty strings.
        assertEquals(
            listOf(
                Blocklist("b1", "u1", "2024-01-01", "2024-01-02", "+15550001"),
                Blocklist("b2", "", "", "", "+15550002"),
            ),
            rows.toBlocklist(),
        )
        // A null list maps to null, not to an empty list.
        assertNull((null as List<BlockedNumberEntity>?).toBlocklist())
    }
}
