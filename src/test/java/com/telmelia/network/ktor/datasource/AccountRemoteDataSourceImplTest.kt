package com.telmelia.network.ktor.datasource

import com.sun.net.httpserver.HttpServer
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.AwayVoiceMail
import unnamed.Voicemail

/** A refused account request comes back as a Failure carrying the server's parsed error body. */
@RunWith(RobolectricTestRunner::class)
class AccountRemoteDataSourceImplTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun anErrorStatusGivesAFailureWithTheParsedErrorBody() = runBlocking {
        server.createContext("/v1/account") { exchange ->
            seen += exchange.requestMethod
            val body = """{"name":"NotFound","code":"404","message":"no account"}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val dataSource = AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit)))
        val context = ServiceContext(ServiceContext.Operation.NetworkRequest, "fetchAccount", id = "token-1")

        val result = dataSource.fetchAccount(context)

        assertTrue(result is Failure)
        assertEquals(ErrorCode("NotFound", "404", "no account"), (result as Failure).value)
        assertEquals(listOf("GET"), seen)
        client.close()
    }

    @Test
    fun renamingAGreetingSendsTheNewNameToThatGreeting() = runBlocking {
        server.createContext("/v1/voicemails/vm-1") { exchange ->
            seen += exchange.requestMethod
            seen += exchange.requestBody.readBytes().decodeToString()
            val body = """{"id":"vm-1","name":"Out of office","url":"https://x/vm-1.mp3","type":"away-voicemail","default":false}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val dataSource = AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit)))
        val context = ServiceContext(ServiceContext.Operation.NetworkRequest, "updateVoicemail", id = "token-1")
        val greeting = Voicemail("vm-1", "Away", "https://x/vm-1.mp3", AwayVoiceMail.AWAY_VOICEMAIL, false)

        val result = dataSource.updateVoicemail(context, greeting, "Out of office")

        assertTrue(result is Success)
        assertEquals(listOf("PATCH", """{"name":"Out of office"}"""), seen)
        client.close()
    }
}
