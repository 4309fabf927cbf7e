/*
 * Runs the graph's PostLogoutUseCase for a workspace whose token refresh failed and checks the
 * result and its side effects. A registered device token stored beforehand must be wiped locally,
 * no request may reach the notifications service's device endpoint, and the logged-out notice must
 * appear among posted notifications. The local host server records requests, and the session key
 * is swapped at construction and restored after the test.
 */
package com.telmelia.di

import android.app.Notification
import android.app.NotificationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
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
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.LogoutParams
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.SuccessResult
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * A logout after a failed token refresh (the graph's PostLogoutUseCase, as the workspace's logout runs it) sends
 * no unregistration to the notifications service and shows the logged-out notice instead. The settings menu's
 * logout is SettingsLogoutTest's.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PostLogoutUseCaseTest {
    /**
     * Records every request so the test can check that none went to the device endpoint.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * swap() returns the key object itself, so it can be restored in stop.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun stop() {
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun afterAFailedRefreshOnlyTheLoggedOutNoticeIsSent() = runBlocking {
        // Granted first; without it the logged-out notice could not be posted.
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        // Gives an empty 204 answer for "/", so a stray request still gets a reply.
        server.answer("/", 204, "")
        val tokens = graph.firebaseTokenRepository()
        // A registered device token, so there is something for the logout to unregister or wipe.
        tokens.saveRegisteredToken(sc, "fcm-9")
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)
        // The reason REFRESH_TOKEN_FAILED selects the path under test; the call must succeed with
        // Unit.
        assertEquals(SuccessResult(Unit), graph.postLogoutUseCase()
            .invokeWithDefaults(LogoutParams(workspace, null, AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED), sc))
        // The local wipe removed the registered token.
        assertNull(tokens.observeRegisteredToken(sc).first())

        // The device endpoint's path must not appear in any recorded request line.
        assertTrue(server.requests.toString(), server.requests.none { " /notifications.service.example/v2/device" in it })
        // The start-up's local-notification process shows the notice.
        val title = application.getString(R.string.universal_login_logged_out_notification_title)
        // Polls until a posted notification's title matches the logged-out title string.
        waitFor({ "no notice" }) { shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } }
    }
}
