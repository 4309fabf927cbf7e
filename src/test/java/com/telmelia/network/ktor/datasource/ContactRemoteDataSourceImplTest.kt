package com.telmelia.network.ktor.datasource

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.network.api.model.response.contact.ContactItemResponse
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
import unnamed.Success

/**
 * The graph's contact API calls, at the contact service on the local server that the hosts point
 * at: a contact item is posted to the contact's items; the saved item comes back as a Success, a
 * refused one as a Failure carrying the server's parsed error body, or the unknown body when the
 * server's answer is not one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactRemoteDataSourceImplTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.NetworkRequest, "createContactItem", id = "token-1")
    private val item = ContactItemResponse("i-1", null, null, null, "Mobile", null, "phone-number", "+15550100")
    private val path = "/contact.service.example/v2/contact/c-1/item"

    @After
    fun stop() = server.close()

    @Test
    fun aSavedItemComesBackAsASuccess() = runBlocking {
        server.answer(path, 200, """{"id":"i-1","name":"Mobile","type":"phone-number","value":"+15550100"}""")

        val result = graph.contactRemoteDataSource().createContactItem(context, "c-1", item)

        assertEquals(Success(item), result)
        assertEquals(listOf("POST"), server.requests.filter { " $path " in it }.map { it.substringBefore(" ") })
    }

    @Test
    fun anErrorStatusGivesAFailureWithTheParsedErrorBody() = runBlocking {
        server.answer(path, 404, """{"name":"NotFound","code":"404","message":"no contact"}""")

        val result = graph.contactRemoteDataSource().createContactItem(context, "c-1", item)

        assertTrue(result is Failure)
        assertEquals(ErrorCode("NotFound", "404", "no contact"), (result as Failure).value)
    }

    @Test
    fun anUnreadableErrorBodyGivesTheUnknownBody() = runBlocking {
        server.answer(path, 500, "down")

        val result = graph.contactRemoteDataSource().createContactItem(context, "c-1", item)

        assertTrue(result is Failure)
        assertEquals(ErrorCode.UNKNOWN, (result as Failure).value)
    }
}
