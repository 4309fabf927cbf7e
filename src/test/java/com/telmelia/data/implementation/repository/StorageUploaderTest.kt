package com.telmelia.data.implementation.repository

import com.sun.net.httpserver.HttpServer
import com.telmelia.common.StorageResourceType
import com.telmelia.data.api.repository.StorageRepository.UploadFailure
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.StorageServiceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Failure
import unnamed.KtorStorageRemoteDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * An upload posts the file as the multipart part "files" to resource/{type} and gives the first
 * stored resource's URL; a 413 answer is a file-too-large failure, any other error a general one.
 */
@RunWith(RobolectricTestRunner::class)
class StorageUploaderTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private var status = 200

    @After
    fun close() = server.stop(0)

    private fun upload(): Any = runBlocking {
        server.createContext("/v1/resource") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = when (status) {
                200 -> """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}"""
                else -> """{"name":"PayloadTooLargeError","code":"PAYLOAD_TOO_LARGE","message":"too large"}"""
            }.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            expectSuccess = true
            install(ContentNegotiation) { json() }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val file = File.createTempFile("avatar", ".jpg").apply { writeText("hello") }
        val uploader = StorageUploader(KtorStorageRemoteDataSource(StorageServiceImpl(base, client, KtorfitConverterHelper(ktorfit))))
        val result = uploader.uploadFile(
            ServiceContext(ServiceContext.Operation.Action, "test"), StorageResourceType.FILE, file.toOkioPath(), "image/jpeg", file.name,
        )
        client.close()
        result
    }

    @Test
    fun anUploadGivesTheStoredUrl() {
        assertEquals(SuccessResult("https://cdn.example/k1"), upload())
        assertTrue(requests.single().startsWith("POST /v1/resource/file "))
        assertTrue(Regex("name=\"?files\"?;").containsMatchIn(requests.single()))
        assertTrue(requests.single().contains("hello"))
    }

    @Test
    fun aTooLargeAnswerIsFileTooLarge() {
        status = 413
        assertEquals(UploadFailure.FileTooLarge, (upload() as Failure).value)
    }
}
