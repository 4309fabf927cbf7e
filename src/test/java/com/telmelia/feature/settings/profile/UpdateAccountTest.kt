package com.telmelia.feature.settings.profile

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.data.Account
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * Saving an edited name with the graph's use case: the account goes to the account service
 * (POST account, on the local server that the hosts point at); a server error stores nothing and
 * fails. (A saved name and a new photo: ProfileSettingsScreenTest and ProfilePhotoUploadTest.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateAccountTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aServerErrorFailsAndStoresNothing() {
        server.answer("/account.service.example/v2/account", 500, """{"message":"down"}""")
        val account = Account(id = "u1", firstName = "Ann", lastName = "Smith")

        val result = runBlocking {
            graph.updateAccountUseCase().invokeWithDefaults(ValueBox(account), ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))
        }

        assertTrue(result is Failure)
        val sent = server.requests.filter { " /account.service.example/v2/account " in it }
        assertTrue(sent.toString(), sent.single().startsWith("POST ") && "\"lastName\":\"Smith\"" in sent.single())
        assertEquals(null, runBlocking { db.accountDao().observeAccount().first() })
    }
}
