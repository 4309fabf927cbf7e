/*
 * Registers an in-memory database and a recording local server, then exercises four paths through
 * the component: activity position lookup, fetching the AI agent status, saving and clearing a
 * draft, and deleting a draft conversation. Activities are written and read through the
 * communication repository. The agent status row is read and the conversation rows are set up with
 * raw SQL on the same database. Each use case is called through onInvoke with one shared
 * UseCaseContext. After each test, close shuts the server and drops the cached database.
 */
package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.DeleteDraftConversationUseCase.Success
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.ConversationMessageParams
import unnamed.ConversationId
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Opening a conversation, through the graph's use cases and communication repository: at
 * a given activity, the list is scrolled to that activity's index (newest first); the AI agent's
 * status is loaded (from the local server that the hosts point at) and stored for the screen; a
 * typed draft is kept (out of the list) until the composer is emptied, and a new conversation left
 * empty is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationOpenUseCasesTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * One Flow context; its serviceContext is what the repository calls below take.
     */
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "test"))

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun repository(): CommunicationRepositoryImpl = graph.communicationRepository()

    @Test
    fun anActivitysIndexCountsTheNewerOnesAndAnUnknownOneGivesTheTop() = runBlocking {
        val repository = repository()
        // Three activities a day apart; AC3 is newest, so counting newest first it sits at index 0
        // and AC1 at index 2.
        listOf("AC1" to "01", "AC2" to "02", "AC3" to "03").forEach { (id, day) ->
            repository.updateActivity(context.serviceContext, activity(id, "2026-12-${day}T10:00:00.000Z"))
        }
        val position = graph.getActivityPositionUseCase()

        assertEquals(SuccessResult(2), position.onInvoke(context, ValueBox(ActivityId("AC1"))))
        assertEquals(SuccessResult(0), position.onInvoke(context, ValueBox(ActivityId("AC3"))))
        // An id that is not stored gives 0 rather than a failure.
        assertEquals(SuccessResult(0), position.onInvoke(context, ValueBox(ActivityId("missing"))))
    }

    @Test
    fun theAgentStatusIsFetchedAndStored() = runBlocking {
        // Only the agent path for CN1 is answered, with agentEnabled true.
        server.answer("/communication.service.example/v2/conversation/CN1/agent", 200, """{"agentEnabled":true}""")
        val result = graph.fetchConversationAgentStatusUseCase().onInvoke(context, ValueBox(ConversationId("CN1")))

        assertEquals(SuccessResult(Unit), result)
        // The fetch is one GET; filtering on /agent keeps other requests out of the check.
        assertEquals(listOf("GET /communication.service.example/v2/conversation/CN1/agent "),
            server.requests.filter { "/agent" in it })
        // Read with SQL so the stored flag is checked directly; Room stores true as 1.
        database.openHelper.readableDatabase.query("SELECT agentEnabled FROM conversation_agent_status WHERE conversationId = 'CN1'").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun aTypedDraftIsKeptOutOfTheListAndDroppedOnceEmpty() = runBlocking {
        val repository = repository()
        repository.updateActivity(context.serviceContext, activity("AC1", "2026-12-01T10:00:00.000Z"))
        val draft = graph.saveOrDeleteActivityDraftUseCase()

        // A body and one media URL for CN1 save a draft under the id CN1Draft, which is read back
        // below.
        draft.onInvoke(context, ConversationMessageParams("CN1", "Half a thought", listOf("https://cdn.example/a.png")))
        val kept = repository.observeActivity(context.serviceContext, "CN1Draft").first()
        // The activity list for CN1 is read while the draft exists and must not contain it.
        val listed = repository.observeActivities(context.serviceContext, "CN1", 50, 0).first().map { it.id }
        // An empty body with no media deletes the draft instead of saving it.
        draft.onInvoke(context, ConversationMessageParams("CN1", "", emptyList()))

        // kept was read before the draft was emptied, so it still holds the typed text and media.
        assertEquals("Half a thought" to listOf("https://cdn.example/a.png"), kept?.body to kept?.media?.map { it.url })
        assertEquals(listOf("AC1"), listed)
        assertEquals(null, repository.observeActivity(context.serviceContext, "CN1Draft").first())
    }

    @Test
    fun aNewConversationsDraftIsDroppedOnlyWhenLeftEmpty() = runBlocking {
        val repository = repository()
        // Inserts NEW1 as a local draft conversation and CN1 as a normal one, both with no unread
        // messages and not flagged as spam.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO conversation (id, createdAt, updatedAt, unreadCount, isLocalDraft, isLikelySpam) VALUES " +
                "('NEW1', '2026-12-15T10:00:00Z', '2026-12-15T10:00:00Z', 0, 1, 0), ('CN1', '2026-12-15T10:00:00Z', '2026-12-15T10:00:00Z', 0, 0, 0)")
        // NEW1 gets a draft with text, so the first delete below must keep the conversation.
        graph.saveOrDeleteActivityDraftUseCase().onInvoke(context, ConversationMessageParams("NEW1", "Hello", emptyList()))
        val deleteDraft = graph.deleteDraftConversationUseCase()

        val withText = deleteDraft.onInvoke(context, ValueBox(ConversationId("NEW1")))
        // Removes the draft activity directly, which leaves NEW1 empty.
        repository.deleteActivityById(context.serviceContext, ActivityId("NEW1Draft"))
        val emptied = deleteDraft.onInvoke(context, ValueBox(ConversationId("NEW1")))
        // CN1 has no draft either, but it is not flagged as a local draft, so it is kept.
        val notADraft = deleteDraft.onInvoke(context, ValueBox(ConversationId("CN1")))

        assertEquals(SuccessResult(Success.NotDeleted), withText)
        assertEquals(SuccessResult(Success.Deleted), emptied)
        // Deleted means the conversation row itself is gone.
        assertEquals(null, repository.observeConversation(context.serviceContext, "NEW1", true).first())
        assertEquals(SuccessResult(Success.NotDeleted), notADraft)
    }

    /**
     * Only id and createdAt vary; every activity is an incoming delivered message in CN1.
     */
    private fun activity(id: String, createdAt: String) = ActivityEntity(
        id = id, conversationId = "CN1", type = "message", status = "delivered", to = "+15550001111", from = "+15550002222",
        direction = "incoming", createdBy = null, createdAt = createdAt, updatedAt = null, meta = null, body = "Hi", sentAt = null,
        enrichment = null, completedAt = null, transcript = null, initiatedAt = null, answeredAt = null, answeredBy = null,
        duration = null, summarizationStatus = null, recordingStatus = null, sid = null, media = emptyList(),
    )
}
