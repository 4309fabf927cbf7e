/*
 * Captures the POST the communication repository sends for one page of call activities and decodes
 * its JSON body. It then checks the phone number, the filter list and the paging cursor. After
 * that, the DAO shows that both answered activities were stored. The server's single canned answer
 * holds one call and one voicemail, built by the activity helper with only the id and time
 * varying. The database is made and registered when the test instance is created, and the teardown
 * closes the server and then the registered database.
 */
package com.telmelia.data.implementation.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.CallActivityFilter
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CallFilters
import unnamed.InMemoryCache
import unnamed.Label
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * Through the graph's communication repository and the local server that the hosts point
 * at: a page of call activities is asked for with one server filter per selected call filter
 * (incoming calls, the selected labels; open and closed together as one conversation status), the
 * last 200 before the given activity, and its calls and voicemails are stored.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallActivitiesPageTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aFilteredPageIsAskedForAndStored() = runBlocking {
        // The pageInfo of the answer gives AC1 as startId and a null nextId.
        server.answer("/communication.service.example/v2/activity/calls", 200, """{"calls":[${activity("AC1", "2026-12-01T10:00:00.000Z")}],
            "voicemails":[${activity("AC2", "2026-12-01T11:00:00.000Z")}],
            "pageInfo":{"startId":"AC1","endId":"AC2","prevId":"AC0","nextId":null}}""")
        // The explicit incoming and labels filters are joined with
        // CallActivityFilter.defaultFilters. The labels filter takes its values from the two
        // labels given here.
        val filters = CallFilters(
            setOf(CallActivityFilter.DIRECTION_INCOMING, CallActivityFilter.LABELS) + CallActivityFilter.defaultFilters,
            listOf(Label("LB1"), Label("LB2")),
        )

        // PN1 is the phone number id, AC9 the cursor activity and 200 the page size, as the body
        // checks below show.
        val result = graph.communicationRepository()
            .fetchCallActivities(ServiceContext(ServiceContext.Operation.Flow, "test"), "PN1", filters, "AC9", 200)

        // The result passes the server's pageInfo through, with startId AC1.
        assertEquals("AC1", ((result as SuccessResult).value).pageInfo.startId)
        // single fails the test unless exactly one request hit the activity calls path.
        val request = server.requests.single { "/activity/calls" in it }
        assertEquals("POST /communication.service.example/v2/activity/calls", request.substringBefore(" {"))
        // A logged line reads "POST path body". Dropping everything up to the second space leaves
        // only the JSON body.
        val body = Json.parseToJsonElement(request.substringAfter(" ").substringAfter(" ")).jsonObject
        assertEquals("PN1", body["phoneNumberId"]!!.jsonPrimitive.content)
        // Each filter is rendered as "filter operator value", with the value kept as raw JSON so
        // strings keep their quotes.
        val sent = (body["filters"] as kotlinx.serialization.json.JsonArray).map { it as JsonObject }
            .map { "${it["filter"]!!.jsonPrimitive.content} ${it["operator"]!!.jsonPrimitive.content} ${it["value"]}" }
        // The list is compared in order. Direction comes first, then the conversation status taken
        // from the defaults, then the labels. Open and closed together make one status filter, not
        // two.
        assertEquals(
            listOf(
                "call.direction is \"incoming\"",
                "conversation.status is all of [\"open\",\"closed\"]",
                "call.labels is all of [\"LB1\",\"LB2\"]",
            ),
            sent,
        )
        val paging = body["paging"]!!.jsonObject
        assertEquals("AC9", paging["cursorId"]!!.jsonPrimitive.content)
        // The page size goes out as numBefore, so the page asked for lies before the cursor
        // activity.
        assertEquals("200", paging["numBefore"]!!.jsonPrimitive.content)
        // Calls and voicemails are both stored in the same activity table and found by id.
        assertNotNull(database.activityDao().observeActivityById("AC1").first())
        assertNotNull(database.activityDao().observeActivityById("AC2").first())
    }

    /**
     * Every field the test doesn't vary is fixed: conversation CN1, incoming direction, and one
     * time used for created, updated and sent.
     */
    private fun activity(id: String, createdAt: String) =
        """{"id":"$id","conversationId":"CN1","type":"call","status":"completed","to":"+15550001111","from":"+15550002222",
            "direction":"incoming","createdBy":"US1","createdAt":"$createdAt","updatedAt":"$createdAt","meta":null,"body":null,
            "sentAt":"$createdAt","enrichment":null,"reactions":[],"comments":null,"summarizationStatus":null,
            "callSummary":null,"callTranscript":null,"callStatus":null}"""
}
