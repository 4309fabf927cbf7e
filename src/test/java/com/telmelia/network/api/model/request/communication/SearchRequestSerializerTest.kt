/*
 * Runs both hand-written serializers through the default Json instance. Written strings are
 * compared exactly, which checks key order and omitted keys, and each is decoded back to an equal
 * object. For a missing key, the test reads the exception's missingFields to see which required
 * key was reported.
 */
package com.telmelia.network.api.model.request.communication

import com.telmelia.network.api.model.response.contact.ConfirmContactSuggestionRequestSerializer
import com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ConfirmContactSuggestionRequest
import unnamed.SearchRequest

/**
 * The hand serializers of API models: a conversation search body (`query` required, the two
 * number-id lists optional and left out while null) and a suggestion confirmation (both keys
 * required, the nested fields read through their own serializer); a missing required key fails.
 */
class SearchRequestSerializerTest {

    @Test
    fun readsAndWritesTheSearchBodyAndFailsWithoutQuery() {
        // directNumberIds is left null here, so the written form has no key for it.
        val request = SearchRequest("pizza", phoneNumberIds = listOf("PN1", "PN2"))
        val written = Json.encodeToString(SearchRequestSerializer, request)
        assertEquals("""{"query":"pizza","phoneNumberIds":["PN1","PN2"]}""", written)
        assertEquals(request, Json.decodeFromString(SearchRequestSerializer, written))
        assertEquals(
            SearchRequest("a", null, listOf("DN1")),
            Json.decodeFromString(SearchRequestSerializer, """{"directNumberIds":["DN1"],"query":"a"}"""),
        )
        val missing = assertThrows(MissingFieldException::class.java) {
            // An empty phoneNumberIds list is accepted, so the only failure is the absent query.
            Json.decodeFromString(SearchRequestSerializer, """{"phoneNumberIds":[]}""")
        }
        // missingFields names exactly the absent required keys, here just one.
        assertEquals(listOf("query"), missing.missingFields)
    }

    @Test
    fun confirmingASuggestionNeedsItsFields() {
        // Only firstName is set in the nested fields, and only firstName is written.
        val confirm = ConfirmContactSuggestionRequest("accepted", ContactSuggestionFieldsResponse(firstName = "Ada"))
        val written = Json.encodeToString(ConfirmContactSuggestionRequestSerializer, confirm)
        assertEquals("""{"status":"accepted","suggestedFields":{"firstName":"Ada"}}""", written)
        assertEquals(confirm, Json.decodeFromString(ConfirmContactSuggestionRequestSerializer, written))
        val missing = assertThrows(MissingFieldException::class.java) {
            // status alone is not enough: suggestedFields is required.
            Json.decodeFromString(ConfirmContactSuggestionRequestSerializer, """{"status":"accepted"}""")
        }
        assertEquals(listOf("suggestedFields"), missing.missingFields)
    }
}
