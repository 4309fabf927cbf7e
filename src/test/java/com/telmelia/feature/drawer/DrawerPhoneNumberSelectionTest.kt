package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.drawer.DrawerState
import com.telmelia.feature.drawer.DrawerViewModel
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext

/**
 * From the side drawer (view model as the graph makes it): the drawer lists the user's
 * numbers with the selected one marked, and a tap on another number makes it the selected number
 * (the stored selection that MainViewModel follows to sync that number's data).
 */
@RunWith(RobolectricTestRunner::class)
class DrawerPhoneNumberSelectionTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun number(id: String, name: String) = PhoneNumberEntity(
        id = id, sid = null, number = "+1555000$id", name = name, symbol = null, role = "owner", dnd = null,
        timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
        createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
        groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
        settings = PhoneNumberAutoRecordSettings(false, false),
    )

    private fun user(phoneNumberId: String) =
        PhoneNumberUserEntity("u1-$phoneNumberId", "u1", phoneNumberId, "ann@example.com", null, "owner", "Ann", "Lee")

    private fun awaitState(viewModel: DrawerViewModel, matches: (DrawerState) -> Boolean): DrawerState {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (matches(state)) return state
            check(System.currentTimeMillis() < deadline) { "drawer stayed at $state" }
            Thread.sleep(20)
        }
    }

    @Test
    fun tappingANumberInTheDrawerSelectsIt() {
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        val accounts = graph.accountLocalDataSource()
        runBlocking {
            accounts.insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            accounts.insertOrUpdatePhoneNumber(sc, number("pn1", "Sales"), listOf(user("pn1")))
            accounts.insertOrUpdatePhoneNumber(sc, number("pn2", "Support"), listOf(user("pn2")))
            accounts.selectPhoneNumber(sc, "pn1")
        }

        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[DrawerViewModel::class.java]
        val collecting = activity.lifecycleScope.launch { viewModel.uiState.collect {} }

        val before = awaitState(viewModel) { it.phoneNumbers.size == 2 }
        assertEquals("Ann Lee", before.name)
        assertEquals(listOf("pn1"), before.phoneNumbers.filter { it.isSelected }.map { it.id })

        viewModel.selectPhoneNumber("pn2")

        awaitState(viewModel) { state -> state.phoneNumbers.single { it.isSelected }.id == "pn2" }
        assertEquals("pn2", runBlocking { graph.accountRepository().observeSelectedNumber(sc).first()?.id })
        collecting.cancel()
        activityController.destroy()
    }
}
