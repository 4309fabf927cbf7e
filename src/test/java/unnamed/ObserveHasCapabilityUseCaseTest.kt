package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.BillingServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account has a capability when the stored plan has it enabled; one not stored counts as missing. */
@RunWith(RobolectricTestRunner::class)
class ObserveHasCapabilityUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun storedEnabledCapabilityIsReported() = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        val local = BillingLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(context.filesDir, "capability_test.preferences_pb") },
            DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context))),
        )
        val client = HttpClient(CIO)
        val ktorfit = Ktorfit.Builder().baseUrl("http://127.0.0.1/").httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val useCase = ObserveHasCapabilityUseCase(
            BillingRepositoryImpl(BillingServiceImpl("http://127.0.0.1/", client, KtorfitConverterHelper(ktorfit)), local),
        )
        local.insertCapabilities(null, listOf(CapabilityEntity("callRecording", null, true, null, null, null)))

        assertTrue(useCase.observeWrapped(ValueBox(CallRecordingFlag.CALL_RECORDING), null).first())
        assertFalse(useCase.observeWrapped(ValueBox(object : CapabilityType("snippets") {}), null).first())
        client.close()
    }
}
