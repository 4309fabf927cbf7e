package com.telmelia.di

import android.app.Notification
import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.settings.SettingsViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import unnamed.RequestContext
import unnamed.ShowLoading7
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.LogoutParams
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.SuccessResult
import unnamed.VoiceToken
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * After logout from the settings menu (the workspace's logout runs the graph's PostLogoutUseCase) the registered push token is unregistered at the notifications service (not when
 * the refresh token failed: then the logged-out notice is shown instead), the kept voice token is unregistered at Twilio Voice,
 * and the local data wiped.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PostLogoutUseCaseTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    // The requests of the post-logout work carry the still stored session's access token.
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun stop() {
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun logout(reason: AuthLogoutAction.Reason) = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.answer("/", 204, "")
        val tokens = graph.firebaseTokenRepository()
        tokens.saveRegisteredToken(sc, "fcm-9")
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)
        if (reason == AuthLogoutAction.Reason.USER_REQUESTED) {
            // Log out from the settings menu's view model, as the graph's view-model factory gives it.
            graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("u1", "a", "i", "r"))
            graph.workspaceManager().saveWorkspace(workspace, null, isCurrent = true)
            graph.twilioLocalDataSource().putVoiceToken(sc, VoiceToken("jwt-logout", "2030-01-01T00:00:00Z", 1.0, "android"))
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.defaultViewModelProviderFactory,
                ViewModelComponentImpl.Builder(graph))
            val viewModel = ViewModelProvider(activity, factory)[SettingsViewModel::class.java]
            viewModel.logout()
            // Twilio Voice answers on the main looper, which runs while the events are awaited.
            val events = CoroutineScope(Dispatchers.Default).async { viewModel.eventFlow.take(2).toList() }
            waitFor({ "logout did not finish" }) { events.isCompleted }
            assertEquals(listOf(ShowLoading7(true), ShowLoading7(false)), events.await())
        } else {
            assertEquals(SuccessResult(Unit), graph.postLogoutUseCase().invokeWithDefaults(LogoutParams(workspace, null, reason), sc))
        }
        // The local wipe removed the registered token.
        assertNull(tokens.observeRegisteredToken(sc).first())
    }

    @Test
    fun unregistersThePushTokenAndWipesTheLocalData() {
        logout(AuthLogoutAction.Reason.USER_REQUESTED)

        assertTrue(server.requests.toString(), server.requests.any { " /notifications.service.example/v2/device/unregister {\"token\":\"fcm-9\"" in it })
        // The kept voice token went to Twilio Voice's unregistration with the registered push token, and the SDK
        // answered (no Twilio server is reachable from the host, so with an error).
        assertTrue(ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith("TwilioVoiceTokenRegistry -> Unregistering voice token") })
    }

    @Test
    fun afterAFailedRefreshOnlyTheLoggedOutNoticeIsSent() {
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        logout(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)

        assertTrue(server.requests.toString(), server.requests.none { " /notifications.service.example/v2/device" in it })
        // The start-up's local-notification process shows the notice.
        val title = application.getString(R.string.universal_login_logged_out_notification_title)
        waitFor({ "no notice" }) { shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } }
    }
}
