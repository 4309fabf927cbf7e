package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.storage.room.OpenPhoneDatabase
import java.net.URLDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The alerts sync as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory) reads the alerts page by page from the account service (each older page
 * before the previous page's first alert), stores them, loads the activities they point at from
 * the communication service in one request per page, and keeps the last page's cursor with the
 * time of the sync; a server error ends the work in failure and keeps no sync marker.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncAlertsWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun alert(id: String, activityId: String) =
        """{"id":"$id","userId":"US1","type":"mention","data":{"activityId":"$activityId","conversationId":"CN1"},"updatedAt":"2026-12-01T10:00:00Z"}"""

    private fun activity(id: String) =
        """{"id":"$id","conversationId":"CN1","type":"message","to":"+15550001","from":"+15550002","direction":"incoming",
           "createdBy":null,"createdAt":"2026-12-01T10:00:00Z","updatedAt":null,"meta":null,"body":"hi $id","sentAt":null,
           "enrichment":null,"comments":null,"summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""

    private fun runWorker(status: Int): ListenableWorker.Result {
        server.answer("/account.service.example/v2/alerts") { request ->
            when {
                status != 200 -> status to """{"name":"ServerError","code":"500","message":"down"}"""
                "before=A2" in request -> 200 to
                    """{"result":[${alert("A1", "AC1")},${alert("A0", "AC2")}],"pageInfo":{"hasNextPage":true,"hasPreviousPage":false,"startId":"A1","endId":"A0"}}"""
                else -> 200 to
                    """{"result":[${alert("A3", "AC1")},${alert("A2", "AC1")}],"pageInfo":{"hasNextPage":false,"hasPreviousPage":true,"startId":"A2","endId":"A3"}}"""
            }
        }
        server.answer("/communication.service.example/v2/activity/bulk") { request ->
            val ids = URLDecoder.decode(request.split(' ')[1].substringAfter("ids="), "UTF-8").split(",")
            200 to ids.joinToString(",", "[", "]") { activity(it) }
        }
        return runUniqueWork(graph, "SYNC_ALERTS_WORKER") { graph.syncRemoteManager().enqueueSyncAlertsWorker() }
    }

    /** The path and query of each request for the alerts or their activities. */
    private fun seen() = server.requests.map { it.split(' ')[1] }.filter { "/alerts" in it || "/activity/bulk" in it }

    @Test
    fun everyPageIsStoredWithTheActivitiesItsAlertsPointAt() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker(200))

        assertEquals(
            listOf(
                "/account.service.example/v2/alerts?limit=20", "/communication.service.example/v2/activity/bulk?ids=AC1",
                "/account.service.example/v2/alerts?limit=20&before=A2", "/communication.service.example/v2/activity/bulk?ids=AC1%2CAC2",
            ),
            seen(),
        )
        assertEquals(listOf("A0", "A1", "A2", "A3"), db.alertDao().observeAlerts(listOf("A0", "A1", "A2", "A3")).first().map { it.id }.sorted())
        assertEquals("hi AC2", db.activityDao().observeActivityById("AC2").first()?.body)
        val marker = graph.syncLocalDataSource().observeSyncData("ALERTS_SYNC_ID").first()
        assertEquals("A1", marker?.lastItemId)
        assertNotNull(marker?.lastUpdatedAt)
    }

    @Test
    fun aServerErrorEndsInFailureWithoutAMarker() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), runWorker(500))
        assertNull(graph.syncLocalDataSource().observeSyncData("ALERTS_SYNC_ID").first())
    }
}
