package com.telmelia.domain.implementation.inbox.usecase

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase.Success
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo
import unnamed.CallFilter
import unnamed.CallFiltersLabelEntity
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.SyncLocalDataSource
import unnamed.SyncParams
import unnamed.userDataStore

/**
 * With the call views on, the next older page of the selected number's calls is asked for
 * under its stored call filters, from where the last page ended; once the stored progress is older
 * than the asked date nothing is asked; with the call views off nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
class SyncNextOlderCallActivitiesPageUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
    private val requests = mutableListOf<String>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun activity(id: String, createdAt: String) =
        """{"id":"$id","conversationId":"CN1","type":"call","to":"+15550001","from":"+15550002","direction":"incoming",
           "createdBy":null,"createdAt":"$createdAt","updatedAt":null,"meta":null,"body":null,"sentAt":null,
           "enrichment":null,"comments":null,"summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""

    @Test
    fun olderPagesFollowTheStoredProgress() = runBlocking {
        putTestDatabase(db)
        server.createContext("/v1/activity/calls") { exchange ->
            val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            requests += "${body["filters"]} ${body["paging"]}"
            val bytes = """{"calls":[${activity("AC2", "2026-12-02T10:00:00Z")},${activity("AC1", "2026-12-01T10:00:00Z")}],
                "voicemails":[],"pageInfo":{"startId":"AC1","endId":"AC2"}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val syncStore = SyncLocalDataSourceImpl(provider)
        val accountLocal = AccountLocalDataSourceImpl(
            SupervisorCoroutineScope,
            provider,
            PreferenceDataStoreFactory.create { File(context.filesDir, "call_pages_test.preferences_pb") },
        )
        val accountRepository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            accountLocal, syncStore, SupervisorCoroutineScope, Clock.System,
        )
        val local = CommunicationLocalDataSourceImpl(context.userDataStore, provider)
        val communicationRepository = CommunicationRepositoryImpl(
            CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            local, local, syncStore, Clock.System, SupervisorCoroutineScope,
        )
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
        db.callFiltersDao().setCallFilters(
            CallFilter("pn1", true, false, false, false, false, false, true, false, false),
            listOf(CallFiltersLabelEntity("pn1", "LB1")),
        )
        fun useCase(callViews: Boolean): SyncNextOlderCallActivitiesPageUseCase {
            val flags = FeatureStatusProviderImpl(context as Application, "mobile-key", AppInfo(35, "device-id"))
            flags.setInitialized(false)
            flags.setOverrides(mapOf("call-views-backend" to callViews))
            return SyncNextOlderCallActivitiesPageUseCase(flags, accountRepository, SyncLocalDataSource(syncStore), communicationRepository)
        }
        val syncFrom = Instant.parse("2026-11-01T00:00:00Z")

        assertEquals(SuccessResult(Success.Skipped), useCase(false).invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals(emptyList<String>(), requests)

        val calls = useCase(true)
        assertEquals(SuccessResult(Success.General), calls.invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals(
            """[{"filter":"call.status","operator":"is one of","value":["missed"]},""" +
                """{"filter":"call.labels","operator":"is all of","value":["LB1"]}] """ +
                """{"cursorId":null,"numBefore":200,"numAfter":null}""",
            requests.single(),
        )

        // The stored progress (AC1, 1 December) is older than 5 December: that page is synced.
        assertEquals(SuccessResult(Success.Skipped), calls.invokeWithDefaults(SyncParams(Instant.parse("2026-12-05T00:00:00Z"))))
        assertEquals(1, requests.size)

        assertEquals(SuccessResult(Success.General), calls.invokeWithDefaults(SyncParams(syncFrom)))
        assertEquals("""{"cursorId":"AC1","numBefore":200,"numAfter":null}""", requests.last().substringAfter("] "))
    }
}
