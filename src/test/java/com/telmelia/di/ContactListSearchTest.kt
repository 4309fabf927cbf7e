package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.contact.list.ContactListViewModel
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * From the contact list (view model as the graph makes it): with no search text every
 * stored contact shows, by first then last name; the text matches a name, the full name, the
 * company or a number, ignoring case; deleted contacts never show.
 */
@RunWith(RobolectricTestRunner::class)
class ContactListSearchTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun contact(id: String, firstName: String, lastName: String, company: String?, deletedAt: String? = null) =
        ContactEntity(id, "u1", firstName, lastName, null, company, null, null, "openphone", null, null, null,
            null, deletedAt, "org1", null, emptyList(), null, false, true)

    private fun awaitIds(viewModel: ContactListViewModel, expected: List<String>) {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val ids = viewModel.contacts.value.map { it.id }
            if (ids == expected) return
            check(System.currentTimeMillis() < deadline) { "list stayed at $ids, expected $expected" }
            Thread.sleep(20)
        }
    }

    @Test
    fun searchFiltersTheStoredContacts() {
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            database.contactDao().insert(
                listOf(
                    contact("c1", "bob", "Stone", "Acme"),
                    contact("c2", "Ann", "Lee", null),
                    contact("c3", "Carl", "Annex", "Globex"),
                    contact("c4", "Anna", "Gone", null, deletedAt = "2024-01-01"),
                ),
                listOf(ContactPhoneNumberEntity("c1", "+15551234"), ContactPhoneNumberEntity("c2", "+15559876")),
            )
        }

        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[ContactListViewModel::class.java]
        val collecting = activity.lifecycleScope.launch { viewModel.contacts.collect {} }

        awaitIds(viewModel, listOf("c2", "c1", "c3"))
        viewModel.onQueryChanged("ANN")
        awaitIds(viewModel, listOf("c2", "c3"))
        viewModel.onQueryChanged("ann lee")
        awaitIds(viewModel, listOf("c2"))
        viewModel.onQueryChanged("globex")
        awaitIds(viewModel, listOf("c3"))
        viewModel.onQueryChanged("5551234")
        awaitIds(viewModel, listOf("c1"))
        viewModel.onQueryChanged(" ")
        awaitIds(viewModel, listOf("c2", "c1", "c3"))

        collecting.cancel()
        activityController.destroy()
    }
}
