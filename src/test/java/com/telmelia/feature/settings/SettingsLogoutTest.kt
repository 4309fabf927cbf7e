package com.telmelia.feature.settings

import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import appinfo.AppVersionInfo
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.implementation.inbox.usecase.ObserveAccountParticipantSelfConversationUseCase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settingsmodel.AppVersionItem
import settingsmodel.SettingsItem
import unnamed.AnalyticsTracker
import unnamed.FeatureFlags
import unnamed.InMemoryCache
import unnamed.ObserveFilteredPhoneNumberConversationsUseCase
import unnamed.ObserveOrganizationsUseCase
import unnamed.ObserveTeamConversationsUseCase
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.RequestContext
import unnamed.putTestDatabase
import unnamed.ShowLoading7

/**
 * From the settings menu: it offers "Log out", and logging out runs LogoutUseCase between
 * the loading dialog's show and hide, leaving no stored session.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val context = RequestContext("SettingsLogoutTest")

    @After
    fun clear() {
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
    }

    @Test
    fun logOutFromTheSettingsMenuClearsTheSession() = runBlocking {
        val store = graph.authenticationLocalDataSource()
        store.saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
        assertTrue(store.hasCredentials().first())
        val viewModel = SettingsViewModel(
            this,
            graph.resourceHelper(),
            graph.clearLocalDataUseCase(),
            graph.logoutUseCase(),
            AppVersionInfo("4.2.125", 5000923, isDebug = false),
            graph.getAdaSupportMetaFieldsUseCase(),
            graph.featureStatusProvider(),
            FeatureFlags(ObserveUserPhoneNumbersUseCase(graph.accountRepository()), graph.communicationLocalDataSource()),
            AnalyticsTracker(ObserveOrganizationsUseCase(graph.accountRepository() as AccountRepositoryImpl)),
            graph.syncRemoteManager(),
            ObserveFilteredPhoneNumberConversationsUseCase(graph.communicationLocalDataSource()),
            ObserveTeamConversationsUseCase(
                ObserveAccountParticipantSelfConversationUseCase(graph.accountRepository() as AccountRepositoryImpl,
                    graph.communicationLocalDataSource() as CommunicationLocalDataSourceImpl),
                graph.communicationRepository(),
            ),
        )
        val items = viewModel.uiState.value.items
        assertTrue(items.contains(SettingsItem(SettingType.LOG_OUT, R.string.log_out, R.drawable.ic_setting_logout)))
        assertEquals(AppVersionItem("App version: 4.2.125 5000923"), items.last())

        viewModel.logout()

        assertEquals(listOf(ShowLoading7(true), ShowLoading7(false)), viewModel.eventFlow.take(2).toList())
        assertFalse(store.hasCredentials().first())
    }

    /**
     * The settings menu screen, opened in the launcher's NavHost, its view model from the graph's factory,
     * offers "Log out" (a tall screen shows every row).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun showsTheSettingsMenu() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            host.navController.navigate(R.id.settingsFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

            val composeView = fragment.requireView() as ComposeView
            val texts = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            assertTrue(texts.toString(), texts.contains("Log out"))
        } finally {
            // The screen's collectors stop before the database goes, so none reopens it.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
