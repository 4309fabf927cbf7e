package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.domain.api.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase.Success
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CallFilter
import unnamed.CallFiltersLabelEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncParams

/**
 * The graph's use case with the communication service on the local server that the hosts
 * point at: with the call views on, the next older page of the selected number's calls is asked for
 * under its stored call filters, from where the last page ended; once the stored progress is older
 * than the asked date nothing is asked; with the call views off nothing is asked. (The program's
 * client leaves unset paging fields out of the body.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncNextOlderCallActivitiesPageUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /** Each call page asked for, as "filters paging". */
    private val requests get() = server.requests.filter { " /communication.service.example/v2/activity/calls" in it }.map {
        val body = Json.parseToJsonElement(it.substringAfter(" ").substringAfter(" ")).jsonObject
        "${body["filters"]} ${body["paging"]}"
    }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun activity(id: String, createdAt: String) =
        """{"id":"$id","conversationId":"CN1","type":"call","to":"+15550001","from":"+15550002","direction":"incoming",
           "createdBy":null,"createdAt":"$createdAt","updatedAt":null,"meta":null,"body":null,"sentAt":null,
           "enrichment":null,"comments":null,"summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""

    /** The graph's feature flags with the call views [on] or off. */
    private fun callViews(on: Boolean) = (graph.featureStatusProvider() as FeatureStatusProviderImpl).apply {
        setInitialized(false)
        setOverrides(mapOf("call-views-backend" to on))
    }

    @Test
    fun olderPagesFollowTheStoredProgress() = runBlocking {
        putTestDatabase(db)
        server.answer("/communication.service.example/v2/activity/calls", 200,
            """{"calls":[${activity("AC2", "2026-12-02T10:00:00Z")},${activity("AC1", "2026-12-01T10:00:00Z")}],
                "voicemails":[],"pageInfo":{"startId":"AC1","endId":"AC2"}}""")
        val accountLocal = graph.accountLocalDataSource() as AccountLocalDataSourceImpl
        accountLocal.insertOrUpdatePhoneNumber(
            sc,
            PhoneNumberEntity(
                id = "pn1", sid = null, number = "+15551111", name = "Sales", symbol = null, role = "owner", dnd = null,
                timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
                createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
                groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
                settings = PhoneNumberAutoRecordSettings(false, false),
            ),
            emptyList(),
        )
        accountLocal.selectPhoneNumber(sc, "pn1")
        // The selection reaches the use case through the data source's shared flow, a moment later.
        waitFor({ "pn1 as the selected number" }) { runBlocking { accountLocal.observeSelectedPhoneNumber(sc).first()?.id } == "pn1" }
        db.callFiltersDao().setCallFilters(
            CallFilter("pn1", true, false, false, false, false, false, true, false, false),
            listOf(CallFiltersLabelEntity("pn1", "LB1")),
        )
        val syncFrom = Instant.parse("2026-11-01T00:00:00Z")

        callViews(false)
        assertEquals(SuccessResult(Success.Skipped), graph.syncNextOlderCallActivitiesPageUseCase().invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals(emptyList<String>(), requests)

        callViews(true)
        val calls = graph.syncNextOlderCallActivitiesPageUseCase()
        assertEquals(SuccessResult(Success.General), calls.invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals(
            """[{"filter":"call.status","operator":"is one of","value":["missed"]},""" +
                """{"filter":"call.labels","operator":"is all of","value":["LB1"]}] """ +
                """{"numBefore":200}""",
            requests.single(),
        )

        // The stored progress (AC1, 1 December) is older than 5 December: that page is synced.
        assertEquals(SuccessResult(Success.Skipped), calls.invokeWithDefaults(SyncParams(Instant.parse("2026-12-05T00:00:00Z"))))
        assertEquals(1, requests.size)

        assertEquals(SuccessResult(Success.General), calls.invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals("""{"cursorId":"AC1","numBefore":200}""", requests.last().substringAfter("] "))
    }
}
