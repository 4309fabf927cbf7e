/*
 * Runs the feedback push against a local HTTP server with a fresh in-memory Room database for each
 * test. runWorker enqueues the worker directly, with its JSON input under the FEEDBACK key, and
 * returns the result of that unique work. posted collects the POSTs to the feedback path, so each
 * test can check what was sent and how many times.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The feedback push as WorkManager runs it (built by the graph's worker factory) posts the rating
 * it decodes to the account service; a server error ends the work in failure, not retry.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushFeedbackWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    init {
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
    }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Runs the feedback push as the call-quality prompt enqueues it, with the server answering [status]. */
    private fun runWorker(status: Int): ListenableWorker.Result {
        server.answer("/account.service.example/v2/feedback", status,
            if (status == 200) "{}" else """{"name":"ServerError","code":"500","message":"down"}""")
        return runUniqueWork(graph, "PUSH_FEEDBACK_WORKER_CA1") {
            // REPLACE cancels any pending work with the same name, so the work that runs is the
            // one carrying this input.
            graph.workManager().enqueueUniqueWork("PUSH_FEEDBACK_WORKER_CA1", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<PushFeedbackWorker>()
                    .setInputData(workDataOf("FEEDBACK" to """{"rating":2,"feedbackType":"Call","userText":"echo","callQuality":null}"""))
                    .build())
        }
    }

    /**
     * startsWith matches the feedback path whether or not a query string follows it.
     */
    private fun posted() = server.requests.filter { it.startsWith("POST /account.service.example/v2/feedback") }

    @Test
    fun postsTheDecodedRating() {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))
        // single() fails unless exactly one POST was made. Whitespace is stripped so the checks do
        // not depend on how the body is formatted. The rating field of the input appears as
        // feedback in the posted body.
        val posted = posted().single().filterNot { it.isWhitespace() }
        assertTrue(posted, posted.contains("\"feedback\":2") && posted.contains("\"feedbackType\":\"Call\""))
    }

    @Test
    fun aServerErrorEndsInFailure() {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        // Exactly one POST is recorded, so the failure is returned after a single attempt and not
        // after repeated sends.
        assertEquals(1, posted().size)
    }
}
