package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.DoNotDisturbViewModel
import com.telmelia.feature.status.SaveStatusAction
import com.telmelia.feature.status.SetStatusClear
import com.telmelia.feature.status.SetStatusEmojiSelected
import com.telmelia.feature.status.SetStatusViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.UserStatus
import unnamed.putTestDatabase

/**
 * The set-status view model, as the graph's view model factory makes it, starts from the
 * stored status, and a chosen preset is put to the user's presence (PUT presence/{id}) at the
 * account service on the local server that the hosts point at; clearing sends an empty status; a
 * status the server refuses fails. The do-not-disturb sheet's view model: a length under a whole
 * minute turns it off (DELETE availability).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetStatusViewModelTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private var presenceAnswer = 204
    private var taken = 0
    private lateinit var activity: ActivityController<ComponentActivity>

    /** The presence and availability requests, as "METHOD body". */
    private val puts get() = server.requests.filter { " /account.service.example/v2/presence/u1" in it || " /account.service.example/v2/availability" in it }
        .map { it.substringBefore(" ") + " " + it.substringAfter(" ").substringAfter(" ") }

    @After
    fun close() {
        // The view models' collectors stop before the database goes, so none reopens it.
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The stored user u1 with the status "🙂 Around", the account service at the local server, and the view model provider of an activity. */
    private fun provider(): ViewModelProvider {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.answer("/account.service.example/v2/presence/u1") { presenceAnswer to "" }
        server.answer("/account.service.example/v2/availability", 200, """{"availability":{"status":"available","nextActiveAt":null}}""")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.accountLocalDataSource().insertPresence(
                sc, PresenceApiEntity("u1", "online", null, null, "🙂", "Around", false, null, null, null, null, null, null),
            )
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.get().defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph))
        return ViewModelProvider(activity.get(), factory)
    }

    private fun viewModel(): SetStatusViewModel {
        val viewModel = provider()[SetStatusViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        await { viewModel.state.value.status.text == "Around" }
        return viewModel
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextPut(): String {
        await { puts.size > taken }
        return puts[taken++]
    }

    @Test
    fun choosingAPresetPutsItToThePresence() {
        val viewModel = viewModel()
        SetStatusEmojiSelected(viewModel)(viewModel.presets[1])
        val put = nextPut()
        assertTrue(put, put.startsWith("PUT ") && put.contains("\"symbol\":\"\uD83D\uDCDE\"") &&
            put.contains("\"text\":\"${application.getString(com.telmelia.R.string.user_status_on_a_call)}\""))
        assertTrue(put, put.contains("\"userId\":\"u1\"") && put.contains("\"status\":\"online\""))
    }

    @Test
    fun clearingThenSavingSendsAnEmptyStatus() {
        val viewModel = viewModel()
        SetStatusClear(viewModel)()
        await { viewModel.state.value.status.text.isEmpty() }
        SaveStatusAction(viewModel)()
        val put = nextPut()
        assertTrue(put, put.contains("\"symbol\":\"\"") && put.contains("\"text\":\"\""))
        await { viewModel.state.value.status.text.isEmpty() && !viewModel.state.value.setStatusDialogVisible }
        assertEquals("", viewModel.state.value.status.emoji)
    }

    @Test
    fun aStatusTheServerRefusesFails() {
        val viewModel = viewModel()
        presenceAnswer = 500
        val result = runBlocking { viewModel.updateAccountPresenceUseCase.invokeWithDefaults(UserStatus("\uD83C\uDF34", "Away")) }
        assertTrue(result.toString(), result is Failure)
    }

    @Test
    fun doNotDisturbUnderAMinuteTurnsItOff() {
        val dnd = provider()[DoNotDisturbViewModel::class.java]
        dnd.onOptionClicked(30.seconds)
        assertEquals("DELETE ", nextPut())
        dnd.onOptionClicked(90.seconds)
        assertEquals("""POST {"duration":1}""", nextPut())
    }
}
