/*
 * Parses hand-written GraphQL responses through the generated mutations' parseJsonResponse, with
 * no network, and checks when the AlertUnexpectedError fragment is filled in.
 */
package unnamed

import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MarkAllAlertsAsOpenedMutationTest {

    /**
     * Feeds the JSON string through an okio Buffer as the JSON reader that the generated parser
     * takes.
     */
    private fun parse(json: String) =
        MarkAllAlertsAsOpenedMutation().parseJsonResponse(Buffer().writeUtf8(json).jsonReader())

    @Test
    fun readsTheUnexpectedErrorFragmentOnlyForItsTypename() {
        val error = parse(
            """{"data":{"alertMarkAllAsOpened":{"__typename":"AlertUnexpectedError","reason":"boom"}}}""",
        ).data!!.alertMarkAllAsOpened
        assertEquals("AlertUnexpectedError", error.__typename)
        assertEquals("boom", error.onAlertUnexpectedError!!.reason)

        val success = parse(
            """{"data":{"alertMarkAllAsOpened":{"__typename":"AlertMarkAllAsOpenedSuccess"}}}""",
        ).data!!.alertMarkAllAsOpened
        assertEquals("AlertMarkAllAsOpenedSuccess", success.__typename)
        // For any other typename the fragment field is null, so callers can branch on it.
        assertNull(success.onAlertUnexpectedError)
    }

    @Test
    fun deleteAllAlertsReadsTheErrorReasonAfterRewindingToTheTypename() {
        // Here reason comes before __typename, so the fragment is filled only if the parser reads
        // ahead to the typename and then goes back to reason.
        val json = """{"data":{"alertDeleteAll":{"reason":"gone","__typename":"AlertUnexpectedError"}}}"""
        val result = DeleteAllAlertsMutation().parseJsonResponse(Buffer().writeUtf8(json).jsonReader())
            .data!!.alertDeleteAll
        assertEquals("AlertUnexpectedError", result.__typename)
        assertEquals("gone", result.onAlertUnexpectedError!!.reason)
    }
}
