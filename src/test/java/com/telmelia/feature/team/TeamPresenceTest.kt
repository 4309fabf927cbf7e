package com.telmelia.feature.team

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import javax.crypto.KeyGenerator
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiPathBuilder
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.SecretKeyHolder
import unnamed.putTestDatabase

/**
 * Job 45 from a logged-in start: the Team tab shows a member's status, and a presence update from
 * the account socket (a local websocket server, reached through the program's local-host setting)
 * changes it in place.
 */
@RunWith(RobolectricTestRunner::class)
class TeamPresenceTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    // The token store's key: the Android keystore that Default reads is not on the host.
    private val keyField = SecretKeyHolder::class.java.getDeclaredField("secretKey\$delegate").apply { isAccessible = true }
    private val keystoreKey = keyField.get(SecretKeyHolder.Default)
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            graph.socketClient().pause()
            graph.socketClient().state.update { it.copy(session = null) }
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
            keyField.set(SecretKeyHolder.Default, keystoreKey)
            System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aPresenceUpdateFromTheSocketChangesTheMembersStatus() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES " +
                "('US1', 'Ann', 'Lee', 'ann@team', 'DNUS1'), ('US3', 'Carl', 'Annex', 'carl@team', 'DNUS3')")
            execSQL("INSERT INTO Presence (userId, status, symbol, text) VALUES ('US3', 'online', '🌴', 'On vacation')")
        }
        keyField.set(SecretKeyHolder.Default, lazyOf(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()))
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "a", "i", "r")) }
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.localPort}")
        val update = """{"_class":"NotificationBatch","notifications":[{"type":"presence-update",""" +
            """"presence":{"userId":"US3","status":"online","symbol":"📅","text":"In a meeting"}}]}"""
        thread(isDaemon = true) { runCatching { while (true) server.accept().let { thread(isDaemon = true) { serve(it, update) } } } }

        var team: TeamFragment? = null
        waitFor({ "no team tab" }) {
            val main = host().childFragmentManager.primaryNavigationFragment as? MainFragment
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team
            team = main?.navHostFragment?.childFragmentManager?.primaryNavigationFragment as? TeamFragment
            team?.view != null
        }
        val texts = {
            ((team!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
                .getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        waitFor({ "no status: ${texts()}" }) { "🌴 On vacation" in texts() }

        graph.socketClient().restart()

        waitFor({ "not updated: ${texts()}" }) { "📅 In a meeting" in texts() }
    }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /**
     * One connection to the local host: a websocket upgrade gets [message] as one text frame and is
     * held open; any other request gets 404.
     */
    private fun serve(socket: Socket, message: String) {
        val headers = socket.getInputStream().bufferedReader().lineSequence().takeWhile { it.isNotEmpty() }.toList()
        val key = headers.firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim()
        val out = socket.getOutputStream()
        if (key == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            out.flush()
            socket.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest("${key}258EAFA5-E914-47DA-95CA-C5AB0DC85B11".toByteArray()))
        val payload = message.toByteArray()
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.write(byteArrayOf(0x81.toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte()) + payload)
        out.flush()
    }
}
