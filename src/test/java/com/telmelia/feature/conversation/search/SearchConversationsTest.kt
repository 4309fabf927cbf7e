/*
 * Checks the local conversation search, which reads only the in-memory database. The test seeds
 * conversations and messages through the DAOs and runs the use case's flow once per query. It then
 * compares the ordered pairs of conversation id and matching activity id. The search helper takes
 * only the first value the flow emits. All three queries share one seeded database: a word, a
 * formatted phone number and a direct number.
 */
package com.telmelia.feature.conversation.search

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityEntity
import unnamed.ConversationEntity
import unnamed.DirectNumber
import unnamed.DirectNumberId
import unnamed.InMemoryCache
import unnamed.PagingParams
import unnamed.PhoneNumberQuery
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/** The local search: a page of the stored activities that match, each as its conversation. */
@RunWith(RobolectricTestRunner::class)
class SearchConversationsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The database is built and put into the shared cache when the test object is made. That
     * happens before any test method reaches the graph's use case.
     */
    private val db = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Fills the entity's constructor positionally. Only id, phone number id, direct number id,
     * number and name vary; every other field is the same for each conversation.
     */
    private fun conversation(id: String, phoneNumberId: String?, directNumberId: String?, name: String?, number: String?) =
        ConversationEntity(id, "A0", "2024-04-01T00:00:00Z", null, "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", null, null,
            emptyMap(), 0, "u1", phoneNumberId, directNumberId, null, number, name, false, false)

    /**
     * Only the id, conversation, body and creation time vary. Body decides a match, and creation
     * time decides the order in the assertions.
     */
    private fun message(id: String, conversationId: String, body: String, createdAt: String) =
        ActivityEntity(id, conversationId, "message", null, "+1", "+2", "incoming", null, createdAt, null, null,
            body, null, null, null, null, null, null, null, null, null, null, null, emptyList())

    /**
     * params is typed Any so both query kinds go through one helper. It is cast to UseCaseParams
     * and run with a null context, and the emitted value is cast to a list of entities, so a wrong
     * type fails with a ClassCastException.
     */
    private fun search(params: Any) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (graph.searchConversationsUseCase().observeWithContext(params as unnamed.UseCaseParams, null).first() as List<ConversationEntity>)
            .map { it.id to it.lastActivityId }
    }

    /**
     * With pn1 and "lunch", a3 matches by its conversation's name and a1 by its body. a4 belongs
     * to pn2 and a5 to the direct number, so neither appears. a3 is newer, so c2 comes before c1.
     */
    @Test
    fun matchesBodiesNamesAndTypedNumbersOfOneNumber() {
        // The user's numbers: the start-up deletes the stored conversations of any other number.
        putUserPhoneNumbers(db, "u1", "pn1", "pn2")
        // The DAO calls suspend, so seeding runs inside runBlocking.
        runBlocking {
            db.conversationDao().insertConversations(listOf(
                conversation("c1", "pn1", null, null, "+15550002222"),
                conversation("c2", "pn1", null, "Lunch club", "+15550003333"),
                conversation("c3", "pn2", null, null, "+15550004444"),
                conversation("t1", null, "dn1", null, null),
            ))
            // lunch appears in the bodies of a1, a4 and a5. c2's name has a capital L, so matching
            // a3 through it shows the name match ignores case.
            db.activityDao().upsertAll(listOf(
                message("a1", "c1", "lunch at noon", "2024-05-01"),
                message("a2", "c1", "see you", "2024-05-02"),
                message("a3", "c2", "hello", "2024-05-03"),
                message("a4", "c3", "lunch too", "2024-05-04"),
                message("a5", "t1", "team lunch", "2024-05-05"),
            ))
        }
        // A body or a name match, newest first; the other number's and the team's messages stay out.
        assertEquals(listOf("c2" to "a3", "c1" to "a1"), search(PhoneNumberQuery(PagingParams(25, 0), "lunch", "pn1")))
        // A typed number matches without its punctuation: every activity of c1.
        assertEquals(listOf("c1" to "a2", "c1" to "a1"), search(PhoneNumberQuery(PagingParams(25, 0), "(555) 000-2222", "pn1")))
        // a1 and a4 also contain lunch, yet only t1's message comes back, because this query
        // selects by direct number id instead of phone number id.
        assertEquals(listOf("t1" to "a5"), search(DirectNumber(PagingParams(25, 0), "lunch", DirectNumberId("dn1"))))
    }
}
