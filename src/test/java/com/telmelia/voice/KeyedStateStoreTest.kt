package com.telmelia.voice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The voice state store: removing a call hands back its state once and drops it from the map that
 * collectors see; a second removal finds nothing.
 */
class KeyedStateStoreTest {

    @Test
    fun removeReturnsTheStateOnceAndDropsItFromTheMap() {
        val store = KeyedStateStore<String, String>()
        store.putState("call-1", "ringing")
        store.putState("call-2", "connected")

        assertEquals("ringing", store.remove("call-1"))
        assertNull(store.remove("call-1"))
        assertEquals(mapOf("call-2" to "connected"), store.state.value)
    }
}
