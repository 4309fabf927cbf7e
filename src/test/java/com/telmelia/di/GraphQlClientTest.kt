/*
 * Runs a fake GraphQL server on a loopback socket and checks that MainActivity's side drawer shows
 * the overdue-task count, first from an HTTP query and then from a websocket subscription push.
 * The init block points the app's local-host property at the socket before the graph is fetched.
 * It also starts an accept loop that hands each connection to serve, which answers HTTP POSTs by
 * operation name or passes websocket upgrades to webSocket, with the line and frame extensions
 * doing the byte-level reads and writes. The test thread and the server threads share requests, a
 * record of what arrived, and the push latch, which gates the subscription's answer.
 */
package com.telmelia.di

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.feature.drawer.DrawerFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.storeSession
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import androidx.room.Room
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.AccountEntity
import unnamed.ApiPathBuilder
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase
import unnamed.Workspace
import unnamed.settingsDataStore

/**
 * The graph's GraphQL client against a local server that the program's hosts point at
 * (`telmelia.localHost`): a query over HTTP and a subscription over the graph's GraphQL
 * websocket (graphql-transport-ws), each answer shown in MainActivity's side drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GraphQlClientTest {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /**
     * Serving threads append while the test thread reads and prints it in failure messages, so a
     * copy-on-write list keeps iteration from clashing with appends; each entry is an HTTP request
     * line plus body, or "WS subscribe" plus the websocket message.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /** Holds the subscription's push until the query's count has been seen. */
    private val push = CountDownLatch(1)
    /**
     * Swapped inside the test before the session is stored, and restored in close.
     */
    private val sessionKey = SessionTokenKey()

    /**
     * Property initializers and init blocks run in declaration order, so the property is set here
     * before graph below is read. Each accepted socket gets its own daemon thread; once close()
     * shuts the server, accept throws, runCatching swallows it and the isClosed check ends the
     * loop.
     */
    init {
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.localPort}")
        thread(isDaemon = true) { while (!server.isClosed) runCatching { server.accept() }.onSuccess { thread(isDaemon = true) { serve(it) } } }
    }

    /**
     * The application's generated component, cast to AppComponent to reach the graph's accessors.
     */
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    /**
     * Runs after the test even when it fails: restores the session key, closes the socket so the
     * accept loop stops, and clears the host property so later tests don't aim at a dead port.
     */
    @After
    fun close() {
        sessionKey.restore()
        server.close()
        System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
    }

    /**
     * Signed in, from MainActivity: the Home tab's avatar opens the side drawer, which shows the user's overdue task
     * count: the MyOverdueTaskCount query's, then the count the OverdueTaskCount subscription pushes for that user.
     */
    @Test
    fun theDrawerShowsTheOverdueTaskCountTheQueryThenTheSubscriptionGive() {
        // Order matters: workspace, database, account, feature override and session are all in
        // place before the activity is built, since the drawer reads them as it starts.
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        // A current workspace for user u1 in org o1, with no name or extra data.
        runBlocking { graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true) }
        // The drawer shows its state once the signed-in account is stored, and counts tasks while the global task list is on.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        // The in-memory database is registered for the app here and removed and closed in the
        // finally block through InMemoryCache's "db" entry.
        putTestDatabase(database)
        runBlocking {
            // The signed-in account u1 (Ann Lee) as stored by an action-type service context.
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"),
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(mapOf("global-task-list" to true))
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        // Stores the session for u1 so MainActivity starts signed in and its GraphQL calls carry
        // that user.
        storeSession("u1")
        // setup() drives the activity through create, start and resume so its fragments exist.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            activity.homeTab().onAvatarClick()
            val main = activity.mainScreen()
            val drawerLayout = main.requireView() as DrawerLayout
            // computeScroll advances the drawer's open animation on each poll; without it the
            // drawer may never count as open.
            waitFor({ "the drawer stayed closed" }) { drawerLayout.computeScroll(); drawerLayout.isDrawerOpen(GravityCompat.START) }
            val drawer = main.childFragmentManager.findFragmentById(R.id.fragment_drawer) as DrawerFragment
            fun texts(): List<String> {
                // Fetched afresh each call because the compose root can change;
                // measureAndLayoutForTest applies pending recompositions before reading, and the
                // unmerged tree (true) keeps each node's own text and content description.
                val root = (drawer.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
                root.measureAndLayoutForTest()
                // The Tasks item tells the overdue count in its content description.
                return root.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }
            }
            // The query step: the server answers MyOverdueTaskCount with 2, so the drawer must
            // show 2 before the push is released.
            waitFor({ "the query's count 2 in the drawer's ${texts()}; requests $requests" }) { texts().any { "Overdue tasks count: 2" in it } }
            // Releases the websocket thread parked in push.await, which then sends the
            // subscription's next message with count 5.
            push.countDown()
            waitFor({ "the pushed count 5 in the drawer's ${texts()}; requests $requests" }) { texts().any { "Overdue tasks count: 5" in it } }
            // The subscription must have been made for this user, so its variables carry userId
            // u1.
            assertTrue(requests.toString(), requests.any { it.startsWith("WS subscribe") && it.contains(""""variables":{"userId":"u1"}""") })
        } finally {
            // Cleanup order: destroy the activity, clear the session, let the main looper run 100
            // ms of pending work, then wipe settings, reset overrides and close the database.
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            runBlocking { application.settingsDataStore.edit { it.clear() } }
            (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(emptyMap())
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /** One connection: an HTTP POST answered by its operation's name, or a graphql-transport-ws websocket. */
    private fun serve(socket: Socket) = socket.use {
        // Wraps the raw stream so readFully and the frame reader can read exact byte counts.
        val input = DataInputStream(socket.getInputStream())
        // Header lines up to the blank line; the first is the request line, and end of stream also
        // yields an empty line, which stops the read.
        val head = generateSequence { input.line() }.takeWhile { it.isNotEmpty() }.toList()
        // Header names are lowercased for lookup and values trimmed after the first colon; a
        // repeated header keeps its last value.
        val headers = head.drop(1).associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
        val out = socket.getOutputStream()
        // On a null header the nullable equals gives false, so plain HTTP falls through.
        if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
            webSocket(input, out, headers.getValue("sec-websocket-key"))
            return
        }
        // Chunked body: each size line is hex (for example "1a" is 26 bytes), followed by that
        // many bytes and a CRLF; the zero-size chunk ends the sequence and the parts are joined.
        val body = if (headers["transfer-encoding"] == "chunked") {
            generateSequence { input.line().toInt(16).takeIf { it > 0 }?.let { n -> ByteArray(n).also { input.readFully(it); input.line() } } }
                .fold(ByteArray(0)) { all, part -> all + part }.decodeToString()
        } else {
            // Without a length header the body is empty.
            ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) }.decodeToString()
        }
        // Recorded before answering, so failure messages show every request even when its answer
        // is an error.
        requests += "${head.first()} $body"
        // MyOverdueTaskCount gets u1's count 2; any other named operation gets a GraphQL errors
        // body with status 200; a body with no operation name gets a 404 with an empty answer.
        val (status, answer) = when {
            body.contains("\"operationName\":\"MyOverdueTaskCount\"") -> "200 OK" to """{"data":{"me":{"id":"u1","overdueTaskCount":2}}}"""
            body.contains("\"operationName\"") -> "200 OK" to """{"errors":[{"message":"unknown operation"}]}"""
            else -> "404 Not Found" to ""
        }.let { it.first to it.second.encodeToByteArray() }
        // Content-Length is the encoded byte count and Connection: close tells the client not to
        // reuse the socket, which socket.use closes on return.
        out.write("HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${answer.size}\r\nConnection: close\r\n\r\n".encodeToByteArray() + answer)
        out.flush()
    }

    /**
     * Answers the upgrade, then reads client messages until the client closes or the stream ends.
     */
    private fun webSocket(input: DataInputStream, out: OutputStream, key: String) {
        // The accept value the handshake requires: the client's key with the protocol's fixed
        // suffix, SHA-1 hashed and Base64-encoded.
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest("${key}258EAFA5-E914-47DA-95CA-C5AB0DC85B11".toByteArray()))
        // Agreeing to graphql-transport-ws tells the client which message protocol to speak on the
        // socket.
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\nSec-WebSocket-Protocol: graphql-transport-ws\r\n\r\n").toByteArray())
        while (true) {
            // null means a close frame or end of stream, which ends this connection.
            val message = input.frame() ?: return
            when {
                // Messages are told apart by substring, connection_init first; the ack lets the
                // client go on to subscribe.
                message.contains("\"connection_init\"") -> out.frame("""{"type":"connection_ack"}""")
                message.contains("\"ping\"") -> out.frame("""{"type":"pong"}""")
                // Only a subscription naming OverdueTaskCount gets data; others are recorded and
                // left unanswered.
                message.contains("\"subscribe\"") -> {
                    requests += "WS subscribe $message"
                    // The subscription's id, which the next message must echo so the client routes
                    // the payload to it.
                    val id = Regex(""""id"\s*:\s*"([^"]+)"""").find(message)!!.groupValues[1]
                    if (message.contains("\"OverdueTaskCount\"")) {
                        // Blocks this connection's thread until the test counts down or 60 seconds
                        // pass, then pushes count 5 either way.
                        push.await(60, TimeUnit.SECONDS)
                        out.frame("""{"id":"$id","type":"next","payload":{"data":{"overdueTaskCountChanged":{"userId":"u1","count":5}}}}""")
                    }
                }
            }
        }
    }

    /**
     * Reads byte by byte up to a line feed and drops a trailing carriage return; each byte becomes
     * one char, so only ASCII text comes through intact, and end of stream ends the line.
     */
    private fun InputStream.line(): String =
        generateSequence { read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }.map { it.toChar() }.joinToString("").trimEnd('\r')

    /** A client's text frame (masked), or null once the client closes. */
    private fun DataInputStream.frame(): String? {
        // The low 4 bits of the first byte are the opcode; a failed first read (the client gone)
        // ends the connection.
        val opcode = runCatching { readUnsignedByte() }.getOrNull()?.and(0x0f) ?: return null
        val second = readUnsignedByte()
        // A 7-bit length of 126 means a 16-bit length follows and 127 a 64-bit one; for example a
        // 200-byte payload has second byte 0xFE (mask bit plus 126) and then 0x00C8.
        val length = when (val n = second and 0x7f) { 126 -> readUnsignedShort().toLong(); 127 -> readLong(); else -> n.toLong() }
        // When the mask bit is clear the mask stays zero, so the XOR below leaves the payload as
        // sent.
        val mask = ByteArray(4).also { if (second and 0x80 != 0) readFully(it) }
        val payload = ByteArray(length.toInt()).also { readFully(it) }
        // Unmasks each byte with the mask byte at its index modulo 4.
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        // Opcode 8 is close; every other opcode, ping or binary included, is returned as text.
        return if (opcode == 8) null else payload.decodeToString()
    }

    /**
     * A server frame is unmasked; 0x81 sets the final bit with the text opcode. Under 126 bytes
     * the length fits the second byte, otherwise 126 and a 16-bit length follow, so 300 bytes
     * gives 126, 0x01, 0x2C.
     */
    private fun OutputStream.frame(text: String) {
        val payload = text.toByteArray()
        val head = if (payload.size < 126) byteArrayOf(0x81.toByte(), payload.size.toByte())
        else byteArrayOf(0x81.toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte())
        write(head + payload)
        flush()
    }
}
