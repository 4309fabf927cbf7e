package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.io.File
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallFilters
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Label
import unnamed.PhoneNumberLabelsParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope

/**
 * Choosing call labels keeps the number's other call filters and turns the label filter
 * on (from open and closed conversations when nothing is stored); "clear other filters" starts
 * again from open and closed conversations with only the chosen labels.
 */
@RunWith(RobolectricTestRunner::class)
class SetCallLabelFiltersUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun labelsReplaceTheLabelsAndKeepOrClearTheOtherFilters() = runBlocking {
        putTestDatabase(db)
        val base = "http://127.0.0.1:9/v1/"
        val client = HttpClient(CIO)
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "label_filters_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
        val useCase = SetCallLabelFiltersUseCase(repository)
        suspend fun stored() = repository.observeCallFilters(sc, "pn1").first()
        val open = CallActivityFilter.CONVERSATION_OPEN
        val closed = CallActivityFilter.CONVERSATION_CLOSED
        val labels = CallActivityFilter.LABELS

        assertEquals(SuccessResult(Unit), useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB1")), false)))
        assertEquals(CallFilters(setOf(open, closed, labels), listOf(Label("LB1"))), stored())

        repository.insertCallFilters(
            sc, "pn1", CallFilters(setOf(CallActivityFilter.MISSED, CallActivityFilter.DIRECTION_INCOMING), emptyList()),
        )
        useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB2")), false))
        assertEquals(
            CallFilters(setOf(CallActivityFilter.MISSED, CallActivityFilter.DIRECTION_INCOMING, labels), listOf(Label("LB2"))),
            stored(),
        )

        useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB3")), true))
        assertEquals(CallFilters(setOf(open, closed, labels), listOf(Label("LB3"))), stored())
        client.close()
    }
}
