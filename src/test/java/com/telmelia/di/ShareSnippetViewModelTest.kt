package com.telmelia.di

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.Option3
import unnamed.OrganizationEntity
import unnamed.SnippetShareViewModel
import unnamed.putTestDatabase

@RunWith(RobolectricTestRunner::class)
class ShareSnippetViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The sheet opens with the ids it was given checked; a tap clears a checked option and checks another. */
    @Test
    fun theGivenIdsStartCheckedAndATapTogglesAnOption() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
        runBlocking { database.organizationDao().insertOrganizations(listOf(OrganizationEntity("o1", name = "Acme"), OrganizationEntity("o2", name = "Beta"))) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("ids", "[\"o1\"]")).setup()
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.get().defaultViewModelProviderFactory, ViewModelComponentImpl.Builder(graph))
        val viewModel = ViewModelProvider(activity.get(), factory)[SnippetShareViewModel::class.java]
        viewModel.uiState.launchIn(viewModel.viewModelScope)
        val checked = { viewModel.uiState.value.items.filterIsInstance<Option3>().filter { it.isSelected }.map { it.id } }

        waitFor({ "items: ${viewModel.uiState.value.items}" }) { viewModel.uiState.value.items.size == 3 && checked() == listOf("o1") }
        viewModel.onOptionClicked("o1")
        viewModel.onOptionClicked("o2")
        waitFor({ "checked: ${checked()}" }) { checked() == listOf("o2") }
        activity.destroy()
    }
}
