/*
 * Builds a real AuthenticationRepositoryImpl whose Retrofit services point at a JDK HttpServer on
 * a random loopback port, with the graph's own local data sources. This lets repository and
 * use-case logic run against scripted HTTP statuses. The server records every request path:
 * /login/exists always answers false, and any other path answers verifyStatus with an error body.
 * Because the repository is lazy, the server starts only when a test first touches it, and stop
 * shuts it down after each test.
 */
package com.telmelia.feature.onboarding

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.AuthenticationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.implementation.usecase.VerifyEmailCodeUseCase
import com.telmelia.feature.onboarding.login.EmailCodeResult
import com.telmelia.feature.onboarding.login.RequestEmailCodeUseCase
import com.telmelia.network.AuthService
import com.telmelia.network.LoginApiService
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.RequestContext
import verification.SubmitCodeRequest
import verification.VerifyCodeFailure
import verification.VerifyCodeOutcome

/**
 * The email sign-in's rules over a local sign-in server: no code is asked for an email without an
 * account, and the server's refusals of a code read as a wrong code, too many tries or a failure,
 * none of them storing a session.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInRulesTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * Port 0 lets the system pick a free port, read back later from server.address; backlog 0
     * means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Read on each request, so a test can change the answer between calls; for example, 403 before
     * the first verify and 429 before the second.
     */
    private var verifyStatus = 200

    private val repository by lazy {
        // The "/" context matches every path, so unexpected calls are still recorded and answered.
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val (status, body) = when (exchange.requestURI.path) {
                "/login/exists" -> 200 to """{"exists":false}"""
                else -> verifyStatus to """{"error":"invalid_grant"}"""
            }
            exchange.sendResponseHeaders(status, body.length.toLong())
            // use closes the response stream, which completes the exchange.
            exchange.responseBody.use { it.write(body.encodeToByteArray()) }
        }
        server.start()
        // The base URL ends in "/", as Retrofit requires for relative endpoint paths.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build()
        // workspaceManager is passed as a function reference, so it is resolved only when the
        // repository calls it.
        AuthenticationRepositoryImpl(
            retrofit.create(LoginApiService::class.java), graph.authenticationLocalDataSource(), retrofit.create(AuthService::class.java),
            graph.accountLocalDataSource(), graph.application, graph::workspaceManager,
        )
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun noCodeIsAskedForAnEmailWithoutAnAccount() = runBlocking {
        // With exists false, the use case returns Error for the email.
        assertEquals(EmailCodeResult.Error, RequestEmailCodeUseCase(repository)("bob@example.com"))
        // Only the exists check was called, so no code request reached the server.
        assertEquals(listOf("/login/exists"), requests)
    }

    @Test
    fun refusedCodesSignNobodyIn() = runBlocking {
        // The same request is verified three times; only the server's status changes between the
        // calls.
        val verify = VerifyEmailCodeUseCase(repository)
        val request = SubmitCodeRequest("ann@example.com", "000000")
        verifyStatus = 403
        assertEquals(VerifyCodeOutcome.InvalidCode, verify.verify(request, null))
        verifyStatus = 429
        assertEquals(VerifyCodeOutcome.AttemptLimitReached, verify.verify(request, null))
        verifyStatus = 500
        // A 500 gives neither known outcome, only some VerifyCodeFailure.
        assertEquals(true, verify.verify(request, null) is VerifyCodeFailure)
        // None of the three refusals stored a session in the shared local data source.
        assertNull(graph.authenticationLocalDataSource().session(RequestContext("test")))
    }
}
