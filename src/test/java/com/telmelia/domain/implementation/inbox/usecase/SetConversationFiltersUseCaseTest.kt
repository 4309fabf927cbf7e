package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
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
import unnamed.CompanyFilter
import unnamed.ContextHolder
import unnamed.ConversationFilters
import unnamed.ConversationFiltersCompanyEntity
import unnamed.ConversationFiltersEntity
import unnamed.ConversationFiltersTagEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PhoneNumberId
import unnamed.PropertyFilter
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * The inbox filters of a phone number are stored in Room: the status filters, the
 * companies, and one row for each selected value of each tag template; saving again replaces
 * them. The filters count the companies as one and each tag template as one.
 */
@RunWith(RobolectricTestRunner::class)
class SetConversationFiltersUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))) } }
    private val client = HttpClient(CIO)

    @After
    fun close() {
        client.close()
        InMemoryCache.remove("db")
        db.close()
    }

    private fun useCase(): SetConversationFiltersUseCase {
        val base = "http://127.0.0.1:9/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "filters_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider),
            SupervisorCoroutineScope,
            Clock.System,
        )
        return SetConversationFiltersUseCase(repository)
    }

    @Test
    fun theFiltersAreStoredWithOneRowPerTagValueAndReplacedOnTheNextSave() = runBlocking {
        val setFilters = useCase()
        val serviceContext = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test"))
        val filters = ConversationFilters(
            phoneNumberId = PhoneNumberId("PN1"),
            isActiveFilterSelected = false,
            isUnreadFilterSelected = true,
            isUnrespondedFilterSelected = false,
            companies = listOf(CompanyFilter("Acme"), CompanyFilter("Globex")),
            tags = mapOf("stage" to PropertyFilter("Stage", listOf("lead", "won")), "tier" to PropertyFilter("Tier", listOf("gold"))),
        )
        assertEquals(4, filters.derivedLazy.value)

        assertEquals(SuccessResult(Unit), setFilters.onInvoke(serviceContext, ValueBox(filters)))

        val stored = db.conversationFiltersDao().observeConversationFilters("PN1").first()!!
        assertEquals(ConversationFiltersEntity("PN1", false, true, false), stored.conversationFilter)
        assertEquals(
            setOf(ConversationFiltersCompanyEntity("PN1", "Acme"), ConversationFiltersCompanyEntity("PN1", "Globex")),
            stored.companies.toSet(),
        )
        assertEquals(
            setOf(
                ConversationFiltersTagEntity("PN1", "stage", "Stage", "lead"),
                ConversationFiltersTagEntity("PN1", "stage", "Stage", "won"),
                ConversationFiltersTagEntity("PN1", "tier", "Tier", "gold"),
            ),
            stored.tags.toSet(),
        )

        setFilters.onInvoke(serviceContext, ValueBox(filters.copy(isUnreadFilterSelected = false, companies = emptyList(), tags = emptyMap())))

        val replaced = db.conversationFiltersDao().observeConversationFilters("PN1").first()!!
        assertEquals(ConversationFiltersEntity("PN1", false, false, false), replaced.conversationFilter)
        assertEquals(emptyList<Any>(), replaced.companies + replaced.tags)
    }
}
