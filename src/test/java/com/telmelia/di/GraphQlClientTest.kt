package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.drawer.DrawerViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import androidx.room.Room
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.AccountEntity
import unnamed.ApiPathBuilder
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.Workspace
import unnamed.settingsDataStore

/**
 * The graph's GraphQL client against a local server that the program's hosts point at
 * (`telmelia.localHost`): a query over HTTP and a subscription over the graph's GraphQL
 * websocket (graphql-transport-ws), each answer parsed into the operation's data.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GraphQlClientTest {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val requests = CopyOnWriteArrayList<String>()

    init {
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.localPort}")
        thread(isDaemon = true) { while (!server.isClosed) runCatching { server.accept() }.onSuccess { thread(isDaemon = true) { serve(it) } } }
    }

    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() {
        server.close()
        System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
    }

    /**
     * The drawer (its view model as the graph makes it) tells the signed-in user's overdue task count: the
     * MyOverdueTaskCount query's, then the count the OverdueTaskCount subscription pushes for that user.
     */
    @Test
    fun theDrawerTellsTheOverdueTaskCountTheQueryThenTheSubscriptionGive() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        runBlocking { graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true) }
        // The drawer shows its state once the signed-in account is stored, and counts tasks while the global task list is on.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"),
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(mapOf("global-task-list" to true))
        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.defaultViewModelProviderFactory, ViewModelComponentImpl.Builder(graph))
        val viewModel = ViewModelProvider(activity, factory)[DrawerViewModel::class.java]
        val counts = CopyOnWriteArrayList<Int>()
        val collecting = activity.lifecycleScope.launch { viewModel.uiState.collect { counts += it.overdueTaskCount } }
        try {
            val deadline = System.currentTimeMillis() + 30_000
            while (5 !in counts && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf(2, 5), counts.filter { it > 0 }.distinct())
            assertTrue(requests.toString(), requests.any { it.startsWith("WS subscribe") && it.contains(""""variables":{"userId":"u1"}""") })
        } finally {
            collecting.cancel()
            activityController.destroy()
            runBlocking { application.settingsDataStore.edit { it.clear() } }
            (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(emptyMap())
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /** One connection: an HTTP POST answered by its operation's name, or a graphql-transport-ws websocket. */
    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val head = generateSequence { input.line() }.takeWhile { it.isNotEmpty() }.toList()
        val headers = head.drop(1).associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
        val out = socket.getOutputStream()
        if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
            webSocket(input, out, headers.getValue("sec-websocket-key"))
            return
        }
        val body = if (headers["transfer-encoding"] == "chunked") {
            generateSequence { input.line().toInt(16).takeIf { it > 0 }?.let { n -> ByteArray(n).also { input.readFully(it); input.line() } } }
                .fold(ByteArray(0)) { all, part -> all + part }.decodeToString()
        } else {
            ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) }.decodeToString()
        }
        requests += "${head.first()} $body"
        val answer = when {
            body.contains("\"operationName\":\"MyOverdueTaskCount\"") -> """{"data":{"me":{"id":"u1","overdueTaskCount":2}}}"""
            else -> """{"errors":[{"message":"unknown operation"}]}"""
        }.encodeToByteArray()
        out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${answer.size}\r\nConnection: close\r\n\r\n".encodeToByteArray() + answer)
        out.flush()
    }

    private fun webSocket(input: DataInputStream, out: OutputStream, key: String) {
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest("${key}258EAFA5-E914-47DA-95CA-C5AB0DC85B11".toByteArray()))
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\nSec-WebSocket-Protocol: graphql-transport-ws\r\n\r\n").toByteArray())
        while (true) {
            val message = input.frame() ?: return
            when {
                message.contains("\"connection_init\"") -> out.frame("""{"type":"connection_ack"}""")
                message.contains("\"ping\"") -> out.frame("""{"type":"pong"}""")
                message.contains("\"subscribe\"") -> {
                    requests += "WS subscribe $message"
                    val id = Regex(""""id"\s*:\s*"([^"]+)"""").find(message)!!.groupValues[1]
                    if (message.contains("\"OverdueTaskCount\"")) {
                        out.frame("""{"id":"$id","type":"next","payload":{"data":{"overdueTaskCountChanged":{"userId":"u1","count":5}}}}""")
                    }
                }
            }
        }
    }

    private fun InputStream.line(): String =
        generateSequence { read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }.map { it.toChar() }.joinToString("").trimEnd('\r')

    /** A client's text frame (masked), or null once the client closes. */
    private fun DataInputStream.frame(): String? {
        val opcode = runCatching { readUnsignedByte() }.getOrNull()?.and(0x0f) ?: return null
        val second = readUnsignedByte()
        val length = when (val n = second and 0x7f) { 126 -> readUnsignedShort().toLong(); 127 -> readLong(); else -> n.toLong() }
        val mask = ByteArray(4).also { if (second and 0x80 != 0) readFully(it) }
        val payload = ByteArray(length.toInt()).also { readFully(it) }
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return if (opcode == 8) null else payload.decodeToString()
    }

    private fun OutputStream.frame(text: String) {
        val payload = text.toByteArray()
        val head = if (payload.size < 126) byteArrayOf(0x81.toByte(), payload.size.toByte())
        else byteArrayOf(0x81.toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte())
        write(head + payload)
        flush()
    }
}
