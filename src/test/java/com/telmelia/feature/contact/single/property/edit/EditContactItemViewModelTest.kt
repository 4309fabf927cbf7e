package com.telmelia.feature.contact.single.property.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemTemplateUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.storage.room.OpenPhoneDatabase
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.TemplateOption
import unnamed.putTestDatabase

/** The item editor's rules: Save needs a non-blank value; a tag keeps one color. */
@RunWith(RobolectricTestRunner::class)
class EditContactItemViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val store = ViewModelStore()
    private val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EditContactItemViewModel(
            graph.resourceHelper(), graph.syncRemoteManager(),
            DeleteContactItemUseCase(graph.contactRepository(), DeleteContactItemTemplateUseCase(graph.contactRepository())),
            ObserveContactByIdUseCase(graph.contactRepository()), graph.syncRemoteManager(),
            SavedStateHandle(mapOf("contactId" to "CT1", "fieldId" to "CI1", "fieldType" to "multi-select", "name" to "Tags", "value" to "[\"vip\"]")),
        ) as T
    })[EditContactItemViewModel::class.java]

    @After
    fun close() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aBlankValueCannotBeSaved() {
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.state.collect {} }
        viewModel.value.value = "   "
        waitFor({ "the blank value in the state: ${viewModel.state.value}" }) { viewModel.state.value.value == "   " }
        watcher.cancel()
        assertEquals("   ", viewModel.state.value.value)
        assertFalse(viewModel.state.value.saveButtonEnabled)
    }

    @Test
    fun aNewColorReplacesTheTagsColorAndANewTagIsAdded() {
        viewModel.editTag("vip", "red")
        viewModel.editTag("vip", "blue")
        viewModel.editTag("lead", "red")
        assertEquals("[\"vip\",\"lead\"]", viewModel.value.value)
        assertEquals(listOf(TemplateOption("vip", "blue"), TemplateOption("lead", "red")), viewModel.tags.value)
    }
}
