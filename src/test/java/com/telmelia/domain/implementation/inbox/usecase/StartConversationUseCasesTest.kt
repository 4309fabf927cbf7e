package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.ConversationId
import unnamed.ConversationEntity
import unnamed.Failure
import unnamed.ForwardPhoneNumbersParams
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import unnamed.MemberEntity
import unnamed.PhoneNumberValue
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox

/**
 * With the graph's use cases and the communication service on the local server that the
 * hosts point at: starting a conversation from one number to E.164 numbers opens the stored
 * conversation with those participants (in any order), else the one the server knows (stored on
 * the way), else a new local draft of the signed-in user; other numbers are refused. A team
 * conversation is the stored one of the user's direct number with those members, else a new draft
 * on that number.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartConversationUseCasesTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    // PN1 is the user's number: the start-up deletes the stored conversations of any other number.
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it); putUserPhoneNumbers(it, "US1", "PN1") }
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /** The requests at the communication service, as "METHOD /path?query" under its base. */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }
        .map { it.substringBeforeLast(" ").replace("/communication.service.example/v2", "") }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private val team get() = graph.startTeamConversationUseCase()

    private fun useCase() = graph.startPhoneConversationUseCase()

    private fun e164(vararg numbers: String) = numbers.map { PhoneNumberValue(it, PhoneNumberType.E164) }

    @Test
    fun theStoredConversationOpensElseTheServersElseANewDraft() = runBlocking {
        var serverKnows = false
        server.answer("/communication.service.example/v2/activity") {
            if (serverKnows) 200 to """{"result":[],"conversation":${conversation("CN2", "+15550003333")},"pageInfo":null}"""
            else 404 to """{"message":"Not found"}"""
        }
        val useCase = useCase()
        db.conversationDao().insertConversation(stored("CN1", "+15550002222,+15550001111"))
        db.accountDao().insertAccount(AccountEntity("US1", null, null, null, null, null, null, null, null))

        // Stored, participants in another order: no request.
        val found = useCase.invokeWithDefaults(ForwardPhoneNumbersParams("PN1", e164("+15550001111", "+15550002222")), sc)
        assertEquals("CN1", (found as SuccessResult).value.id)
        assertEquals(emptyList<String>(), seen)

        // Known to the server: fetched by the sorted participants and stored.
        serverKnows = true
        val fetched = useCase.invokeWithDefaults(ForwardPhoneNumbersParams("PN1", e164("+15550003333")), sc)
        assertEquals("CN2", (fetched as SuccessResult).value.id)
        assertEquals(listOf("GET /activity?last=1&phoneNumberId=PN1&phoneNumber=%2B15550003333"), seen)

        // Unknown (404): a local draft of the signed-in user.
        serverKnows = false
        val draft = (useCase.invokeWithDefaults(ForwardPhoneNumbersParams("PN1", e164("+15550004444", "+15550005555")), sc) as SuccessResult).value
        assertTrue(draft.id, draft.id.startsWith("CN") && draft.isLocalDraft)
        assertEquals(listOf("PN1", "+15550004444,+15550005555", "US1"), listOf(draft.phoneNumberId, draft.phoneNumber, draft.userId))

        // A number not in E.164 form is refused before any lookup.
        val refused = useCase.invokeWithDefaults(ForwardPhoneNumbersParams("PN1", listOf(PhoneNumberValue("5550001111", PhoneNumberType.Other))), sc)
        assertTrue(refused is Failure)
        assertEquals(2, seen.size)
    }

    @Test
    fun aTeamConversationOpensTheStoredOneOfTheDirectNumberElseANewDraft() = runBlocking {
        db.accountDao().insertAccount(AccountEntity("US1", null, null, null, null, null, null, null, null))
        db.memberDao().insert(
            listOf(MemberEntity("US1", "OR1", null, null, null, null, null, null, null, null, null, "+15550009999", "DN1")),
            emptyList(),
        )
        db.conversationDao().insertConversation(stored("CN7", "+15550002222,+15550001111").copy(phoneNumberId = null, directNumberId = "DN1"))

        val found = team.invokeWithDefaults(ValueBox(e164("+15550001111", "+15550002222")), sc)
        assertEquals(ConversationId("CN7"), (found as SuccessResult).value)

        val draftId = (team.invokeWithDefaults(ValueBox(e164("+15550003333")), sc) as SuccessResult).value
        val draft = db.conversationDao().observeConversation(draftId.id).first()!!
        assertEquals(listOf<Any?>(null, "DN1", "+15550003333", "US1", true),
            listOf(draft.phoneNumberId, draft.directNumberId, draft.phoneNumber, draft.userId, draft.isLocalDraft))
        // Team conversations are looked up in storage only.
        assertEquals(emptyList<String>(), seen)
    }

    private fun stored(id: String, phoneNumber: String) = ConversationEntity(
        id, null, null, null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", null, null, emptyMap(), 0, "US1", "PN1", null, null,
        phoneNumber, null, false, false,
    )

    private fun conversation(id: String, phoneNumber: String) =
        """{"id":"$id","lastActivity":null,"lastActivityId":null,"lastActivityAt":null,"deletedAt":null,
            "createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,"mutedUntil":null,
            "unreadActivities":null,"unreadCount":0,"phoneNumber":"$phoneNumber","userId":"US1","phoneNumberId":"PN1",
            "directNumberId":null,"sid":null,"name":null}"""
}
