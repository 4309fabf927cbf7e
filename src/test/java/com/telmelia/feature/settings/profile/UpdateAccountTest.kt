package com.telmelia.feature.settings.profile

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.Account
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase
import com.telmelia.domain.implementation.workspace.usecase.UploadAccountPhotoUseCase
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl
import com.telmelia.network.ktor.service.StorageServiceImpl
import unnamed.CoroutineDispatchers
import unnamed.KtorStorageRemoteDataSource
import unnamed.UriAccountParams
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
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * Saving an edited name: the account goes to the server (POST account) and the server's
 * answer becomes the stored account; a server error stores nothing and fails. A new photo is
 * uploaded first and its URL saved as the account's picture.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAccountTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
    private val sent = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun save(status: Int, photoUri: String? = null) = runBlocking {
        putTestDatabase(db)
        server.createContext("/v1/account") { exchange ->
            sent += exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val body = (if (status == 200) """{"id":"u1","firstName":"Ann","lastName":"Smith"}"""
            else """{"message":"down"}""").encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/v1/resource") { exchange ->
            sent += exchange.requestMethod + " " + exchange.requestURI.path
            val body = """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
        val repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            AccountLocalDataSourceImpl(
                SupervisorCoroutineScope, provider,
                PreferenceDataStoreFactory.create { File(context.filesDir, "update_account_test.preferences_pb") },
            ),
            SyncLocalDataSourceImpl(provider), SupervisorCoroutineScope, Clock.System,
        )
        val account = Account(id = "u1", firstName = "Ann", lastName = "Smith")
        val sc = ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1")
        if (photoUri == null) {
            UpdateAccountUseCase(repository).invokeWithDefaults(ValueBox(account), sc)
        } else {
            val uploader = StorageUploader(KtorStorageRemoteDataSource(StorageServiceImpl(base, client, KtorfitConverterHelper(ktorfit))))
            val files = FileManagerImpl(context, CoroutineDispatchers(), ContextHolder(context))
            UploadAccountPhotoUseCase(UploadFileFromUriUseCase(files, UploadFileUseCaseImpl(uploader)), repository)
                .invokeWithDefaults(UriAccountParams(photoUri, account), sc)
        }.also { client.close() }
    }

    @Test
    fun theEditedNameIsSentAndTheAnswerStored() {
        assertEquals(SuccessResult(Unit), save(200))
        assertTrue(sent.single(), sent.single().startsWith("POST ") && "\"lastName\":\"Smith\"" in sent.single())
        assertEquals("Smith", runBlocking { db.accountDao().observeAccount().first()?.lastName })
    }

    @Test
    fun aServerErrorFailsAndStoresNothing() {
        assertTrue(save(500) is Failure)
        assertEquals(null, runBlocking { db.accountDao().observeAccount().first() })
    }

    @Test
    fun aPickedPhotoIsUploadedAndSavedAsThePicture() {
        val photo = File(context.cacheDir, "me.jpg").apply { writeText("hello") }
        assertEquals(SuccessResult(Unit), save(200, android.net.Uri.fromFile(photo).toString()))
        assertEquals("POST /v1/resource/file", sent.first())
        assertTrue(sent.last(), "\"pictureUrl\":\"https://cdn.example/k1\"" in sent.last())
    }
}
