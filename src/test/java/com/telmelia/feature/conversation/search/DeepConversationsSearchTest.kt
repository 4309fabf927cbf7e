/*
 * Checks the deep conversation search from the server's answer to the stored result. A local
 * server answers the search endpoint with three activity hits. The use case, taken from the app's
 * dependency graph, keeps only hits whose conversations are already in an in-memory Room database.
 * The test checks the returned conversations and the query string of the recorded request. The
 * server answer and the seeded database must both be in place before the use case runs, and close
 * tears both down after each test.
 */
package com.telmelia.feature.conversation.search

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityId
import unnamed.ConversationEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberFilter
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/** The deep search: the server's hits over the stored conversations. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepConversationsSearchTest {
    /**
     * Each recorded request is a string holding the path and its query, followed by a space. That
     * is why the last check cuts the query out between '?' and the next space.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The cast to AppComponent gives access to the local data source and the search use case,
     * which the test wires together here.
     */
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        // The safe cast and the ?. call make closing the database a no-op when no database was put
        // into the cache.
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Builds one hit in the server's JSON shape. Only the activity id and conversation id vary, so
     * every hit belongs to pn1 and highlights the word lunch.
     */
    private fun hit(activity: String, conversation: String) = """{"_id":"$activity","_score":1.0,"_type":null,"sort":[1.0],"highlight":{"body":["<em>lunch</em>"]},
        "_source":{"activityId":"$activity","userId":"u1","conversationId":"$conversation","sourceId":"s","createdAt":"2024-05-01T10:00:00Z",
        "updatedAt":"2024-05-01T10:00:00Z","type":"message","direction":"incoming","from":"+15550002222","to":"+15550001111",
        "body":"lunch at noon","phoneNumber":"+15550001111","phoneNumberId":"pn1","directNumberId":null,"orgId":"o1"}}"""

    @Test
    fun keepsTheStoredConversationsOfNewHits() {
        // The hits are AC1 and AC2 in c1 and AC3 in c9, and the declared total of 3 matches their
        // count.
        server.answer("/communication.service.example/v2/conversation/search", 200, """{"took":1,"hits":{"total":{"value":3,"relation":"eq"},"hits":[${hit("AC1", "c1")},${hit("AC2", "c1")},${hit("AC3", "c9")}]}}""")
        // pn1 is the user's number: the start-up deletes the stored conversations of any other number.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putUserPhoneNumbers(it, "u1", "pn1") })
        // The cast to the implementation is needed to seed conversations through
        // upsertConversations.
        val local = graph.communicationLocalDataSource() as CommunicationLocalDataSourceImpl
        val context = ServiceContext(ServiceContext.Operation.Action, "test")
        val result = runBlocking {
            // Stores c1 with last activity AC0. The expected result has AC2, so the use case must
            // replace the stored last activity with the hit's activity.
            local.upsertConversations(context, listOf(ConversationEntity("c1", "AC0", "2024-04-01T00:00:00Z", null, "2024-01-01T00:00:00Z",
                "2024-01-01T00:00:00Z", null, null, emptyMap(), 0, "u1", "pn1", null, null, "+15550002222", "Ann", false, false)))
            // The filter carries the query, the number id and AC1 as an activity already shown.
            // invokeWithDefaults supplies the remaining parameters.
            graph.deepConversationsSearchUseCase().invokeWithDefaults(PhoneNumberFilter("lunch", "pn1", arrayListOf(ActivityId("AC1"))), context)
        }
        // AC1 was already shown and c9 is not stored: only AC2's conversation comes back, at AC2.
        check(result is SuccessResult) { result.toString() }
        val conversations = (result as SuccessResult).value
        // The list compares id and last-activity pairs in order. A second c1 entry or an extra
        // conversation would fail it.
        check(conversations.map { it.id to it.lastActivityId } == listOf("c1" to "AC2")) { conversations.toString() }
        val query = server.requests.single { "/conversation/search" in it }.substringAfter('?').substringBefore(' ')
        // The exact match also shows that the already-shown activity id is not sent in the query,
        // and fixes the order of the two parameters.
        check(query == "q=lunch&phoneNumberIds=pn1") { query }
    }
}
