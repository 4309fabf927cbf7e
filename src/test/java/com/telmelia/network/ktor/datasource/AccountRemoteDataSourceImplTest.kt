package com.telmelia.network.ktor.datasource

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.LocalHostServer
import unnamed.ServiceContext

/**
 * The graph's account API calls, at the account service on the local server that the hosts point
 * at: a refused account request comes back as a Failure carrying the server's parsed error body.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountRemoteDataSourceImplTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun stop() = server.close()

    @Test
    fun anErrorStatusGivesAFailureWithTheParsedErrorBody() = runBlocking {
        server.answer("/account.service.example/v2/account", 404, """{"name":"NotFound","code":"404","message":"no account"}""")
        val context = ServiceContext(ServiceContext.Operation.NetworkRequest, "fetchAccount", id = "token-1")

        val result = graph.accountRemoteDataSource().fetchAccount(context)

        assertTrue(result is Failure)
        assertEquals(ErrorCode("NotFound", "404", "no account"), (result as Failure).value)
        assertEquals(listOf("GET"), server.requests.filter { " /account.service.example/v2/account " in it }.map { it.substringBefore(" ") })
    }
}
