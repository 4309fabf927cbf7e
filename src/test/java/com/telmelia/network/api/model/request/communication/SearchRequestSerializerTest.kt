package com.telmelia.network.api.model.request.communication

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.SearchRequest

/**
 * A conversation search body: `query` is required, the two number-id lists are optional and left
 * out of the output while null.
 */
class SearchRequestSerializerTest {

    @Test
    fun readsAndWritesTheSearchBodyAndFailsWithoutQuery() {
        val request = SearchRequest("pizza", phoneNumberIds = listOf("PN1", "PN2"))
        val written = Json.encodeToString(SearchRequestSerializer, request)
        assertEquals("""{"query":"pizza","phoneNumberIds":["PN1","PN2"]}""", written)
        assertEquals(request, Json.decodeFromString(SearchRequestSerializer, written))
        assertEquals(
            SearchRequest("a", null, listOf("DN1")),
            Json.decodeFromString(SearchRequestSerializer, """{"directNumberIds":["DN1"],"query":"a"}"""),
        )
        val missing = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(SearchRequestSerializer, """{"phoneNumberIds":[]}""")
        }
        assertEquals(listOf("query"), missing.missingFields)
    }
}
