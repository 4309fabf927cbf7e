package com.telmelia.di

import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.datastore.DataStoreSettings
import com.telmelia.BaseApplication
import com.telmelia.di.kotlininject.workspaceInitializer
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.identity.workspace.WorkspaceStorage
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.OrganizationEntity
import unnamed.ServiceContext
import unnamed.Workspace
import unnamed.settingsDataStore

/**
 * The workspace store as the graph builds it (the start-up made the graph's own before this test
 * emptied the DataStore), on its first run, takes in the account and organisation the
 * database holds as the current workspace (no access token stored: not signed in); a store that
 * finds no account stays empty and does not try again.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceManagerGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()

    init {
        // The DataStore outlives each test's Application: start from an empty store.
        runBlocking { application.settingsDataStore.edit { it.clear() } }
        putTestDatabase(database)
    }

    private fun workspaceManager(graph: AppComponent): WorkspaceManager {
        val settings = DataStoreSettings(application.settingsDataStore)
        return WorkspaceManager(WorkspaceStorage(settings, settings), workspaceInitializer(graph.accountLocalDataSource(), application))
    }

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theFirstRunMakesTheStoredAccountTheCurrentWorkspace() = runBlocking {
        val graph = application.generatedComponent() as AppComponent
        graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        graph.accountLocalDataSource().saveOrganization(sc, OrganizationEntity("o1", name = "Acme", pictureUrl = "https://logo"))

        val manager = workspaceManager(graph)

        assertEquals(Workspace("u1::o1", "u1", "o1", "Acme", "https://logo"), manager.currentWorkspace())
        assertEquals(manager.currentWorkspace(), manager.observeWorkspaceState("u1::o1").first())
        assertNull(manager.loadAuthTokens("u1::o1"))
    }

    @Test
    fun withoutAStoredAccountTheStoreStaysEmptyAndIsNotMigratedLater() = runBlocking {
        val graph = application.generatedComponent() as AppComponent
        assertNull(workspaceManager(graph).currentWorkspace())

        graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        graph.accountLocalDataSource().saveOrganization(sc, OrganizationEntity("o1"))
        val again = workspaceManager(graph)
        assertNull(again.currentWorkspace())
    }
}
