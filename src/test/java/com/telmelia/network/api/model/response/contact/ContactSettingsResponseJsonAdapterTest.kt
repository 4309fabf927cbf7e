package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The contact settings reply keeps the user's suggestions choice when its Moshi adapter reads it. */
class ContactSettingsResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(ContactSettingsResponse::class.java)

    @Test
    fun readsSuggestionsEnabled() {
        val read = adapter.fromJson("""{"id":"s","suggestionsEnabled":true}""")!!

        assertEquals(true, read.suggestionsEnabled)
    }
}
