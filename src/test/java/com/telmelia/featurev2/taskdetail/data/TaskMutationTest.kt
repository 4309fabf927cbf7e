/*
 * Runs task mutations through the app's Apollo client against a JDK HttpServer on a free loopback
 * port. In each test, answer sets one fixed JSON reply, and executeOperation returns a Result
 * whose exception is compared to the failure expected for that reply. Each server __typename
 * branch maps to its own failure type. The tests also check that a TaskNotFoundError reason stays
 * in the normalized cache, that GraphQL errors win over data, and that CreateTask turns an
 * unreachable server into IoError.
 */
package com.telmelia.featurev2.taskdetail.data

import com.apollographql.apollo.cache.normalized.apolloStore
import com.sun.net.httpserver.HttpServer
import com.telmelia.di.createApolloClient
import com.telmelia.di.createCacheFactory
import com.telmelia.featurev2.taskcreate.data.CreateTask
import com.telmelia.graphql.operation.executeOperation
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApplicationScope
import unnamed.CreateTaskArgs
import unnamed.TaskCompleteMutation
import unnamed.TaskParams
import unnamed.TaskParams2
import unnamed.UpdateTaskPhoneChannelParams

/** The task operations' answers: each error branch of the server's reply becomes its own failure. */
@RunWith(RobolectricTestRunner::class)
class TaskMutationTest {
    /**
     * Port 0 lets the system choose a free port, which the client URL reads back from
     * server.address. Backlog 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val http = HttpClient(CIO)
    /**
     * The client gets a normalized cache factory, so the store can be read back after a mutation.
     */
    private val client = createApolloClient(http, createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql")

    @After
    fun close() {
        server.stop(0)
        http.close()
    }

    /**
     * Every request to /graphql gets the same bytes, whatever its operation. This also starts the
     * server, so it is called once per test; the JDK server rejects a second context on the same
     * path.
     */
    private fun answer(data: String) {
        server.createContext("/graphql") { exchange ->
            val body = data.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @Test
    fun reopeningOverTheOpenTasksLimitFailsWithTheLimitNotAnUnexpectedError() = runBlocking {
        answer("""{"data":{"taskReopen":{"__typename":"OpenTasksLimitExceededError"}}}""")
        // ApplicationScope wraps runBlocking's scope, so work the mutation starts in it runs
        // within the test.
        val result = executeOperation(TaskMutation.ReopenTask(client, ApplicationScope(this)), TaskParams2("T1"))
        assertEquals(OpenTasksLimitExceeded, result.exceptionOrNull())
    }

    @Test
    fun completingAMissingTaskFailsWithTheServersReason() = runBlocking {
        answer("""{"data":{"taskComplete":{"__typename":"TaskNotFoundError","taskNotFoundReason":"deleted"}}}""")
        val result = executeOperation(TaskMutation.CompleteTask(client, ApplicationScope(this)), TaskParams2("T1"))
        assertEquals(TaskNotFound("deleted"), result.exceptionOrNull())
    }

    @Test
    fun aMissingTasksReasonIsKeptInTheCache() = runBlocking {
        answer("""{"data":{"taskComplete":{"__typename":"TaskNotFoundError","taskNotFoundReason":"deleted"}}}""")
        executeOperation(TaskMutation.CompleteTask(client, ApplicationScope(this)), TaskParams2("T1"))
        // Reads the cached answer of TaskCompleteMutation("T1"), which is there only because the
        // failed completion's data was written to the store.
        assertEquals("deleted", client.apolloStore.readOperation(TaskCompleteMutation("T1")).taskComplete.onTaskNotFoundError!!.reason)
    }

    @Test
    fun graphQlErrorsComeBeforeTheData() = runBlocking {
        // The reply has two errors and success data. The result must fail with the first error's
        // message, so errors decide the outcome even when data is present.
        answer("""{"errors":[{"message":"not allowed"},{"message":"later"}],"data":{"taskComplete":{"__typename":"TaskCompleteSuccess","taskId":"T1"}}}""")
        val result = executeOperation(TaskMutation.CompleteTask(client, ApplicationScope(this)), TaskParams2("T1"))
        assertEquals(UnexpectedError("not allowed"), result.exceptionOrNull())
    }

    @Test
    fun removingADueDateTheServerRefusesFailsWithTheServersReason() = runBlocking {
        answer("""{"data":{"taskRemoveDueDate":{"__typename":"UnexpectedError","reason":"task is closed"}}}""")
        val result = executeOperation(TaskMutation.RemoveTaskDueDate(client, ApplicationScope(this)), TaskParams("T1"))
        assertEquals(UnexpectedError("task is closed"), result.exceptionOrNull())
    }

    @Test
    fun creatingOverTheLimitOrWithoutTheServerFailsWithItsOwnError() = runBlocking {
        answer("""{"data":{"taskCreate":{"__typename":"OpenTasksLimitExceededError"}}}""")
        val args = CreateTaskArgs("Call back", "", null, null, "pn1", null, null)
        // The taskcreate package has its own OpenTasksLimitExceeded and IoError, separate from the
        // task detail failures used above, hence the full names.
        assertEquals(com.telmelia.featurev2.taskcreate.data.OpenTasksLimitExceeded, executeOperation(CreateTask(client, this), args).exceptionOrNull())
        // Once the server is stopped, the same request can't connect, and CreateTask must report
        // that as IoError, not as a server reply.
        server.stop(0)
        val offline = executeOperation(CreateTask(client, this), args).exceptionOrNull()
        assertTrue(offline.toString(), offline is com.telmelia.featurev2.taskcreate.data.IoError)
    }

    @Test
    fun movingATaskTheServerRefusesFailsWithTheServersReason() = runBlocking {
        answer("""{"data":{"taskMoveToPhoneChannel":{"__typename":"UnexpectedError","reason":"no access to the inbox"}}}""")
        val result = executeOperation(TaskMutation.UpdateTaskPhoneChannel(client, ApplicationScope(this)), UpdateTaskPhoneChannelParams("T1", "pn2", "Support", null))
        assertEquals(UnexpectedError("no access to the inbox"), result.exceptionOrNull())
    }
}
