/*
 * Starts a JDK HttpServer on a free loopback port with two fixed JSON routes, then feeds Ktorfit
 * results from a CIO client to a SuspendResponseConverter built for
 * NetworkResult<CallLabelResponse>. A 200 reply must become a SuccessResult with the decoded
 * label, and a 503 an HttpErrorResult that keeps the response. A Failure wrapping an IOException
 * must become an ExceptionResult with that same cause, while a CancellationException must be
 * rethrown rather than wrapped.
 */
package com.telmelia.network.ktor.response

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.network.api.model.response.communication.CallLabelResponse
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.NetworkResult
import unnamed.SuccessResult

/** Ktorfit's results become the program's NetworkResult: a body, an HTTP error reply, or a failed call. */
class SuspendResponseConverterTest {

    /**
     * Port 0 lets the system pick a free port; base reads the chosen port back once the server is
     * running.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        // The byte count, not the string length, is sent as the content length, so the body is
        // framed exactly.
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        // Closing the body stream completes the exchange.
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        // Routes are registered before start; the 503 body has only a message, so it cannot decode
        // as a label.
        server.createContext("/labels/l1") { reply(it, 200, """{"id":"l1","name":"Sales"}""") }
        server.createContext("/labels/l2") { reply(it, 503, """{"message":"Service unavailable"}""") }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun mapsABodyAnHttpErrorAndAFailedCall() = runBlocking {
        // Unknown keys in a reply are skipped instead of failing the decode.
        val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        val converter = SuspendResponseConverter(
            TypeData.createTypeData(
                "unnamed.NetworkResult<com.telmelia.network.api.model.response.communication.CallLabelResponse>",
                typeInfo<NetworkResult<CallLabelResponse>>()
            )
        )
        val base = "http://127.0.0.1:${server.address.port}"

        val ok = converter.convert(KtorfitResult.Success(client.get("$base/labels/l1")))
        // Only id and name come from the body; the label's other fields keep their defaults.
        assertEquals(SuccessResult(CallLabelResponse("l1", name = "Sales")), ok)

        // A 503 whose body is no label keeps the response with the decoding failure.
        val error = converter.convert(KtorfitResult.Success(client.get("$base/labels/l2"))) as HttpErrorResult
        assertEquals(503, error.response.status.value)

        val cause = IOException("connection reset")
        // The cause must be the same instance, not a wrapped copy.
        assertSame(cause, (converter.convert(KtorfitResult.Failure(cause)) as ExceptionResult).cause)
        // A cancelled call is not a failed one: the cancellation goes on to the caller.
        val cancelled = CancellationException("left the screen")
        // runCatching catches the rethrown cancellation so the test can check it is the same
        // instance.
        assertSame(cancelled, runCatching { converter.convert(KtorfitResult.Failure(cancelled)) }.exceptionOrNull())
        client.close()
    }
}
