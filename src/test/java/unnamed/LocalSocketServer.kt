package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * A websocket server on this machine that the program's hosts point at, as LocalHostServer is (made before the
 * Application starts, it sets ApiPathBuilder.LOCAL_HOST_PROPERTY): the graph's socket reaches it through the
 * graph's own client. Each websocket connection gets [message] as one text frame and is held open; any other
 * request gets 404. An empty [message] sends nothing.
 */
class LocalSocketServer : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val connections = CopyOnWriteArrayList<Socket>()

    /** What each websocket connection is sent. */
    @Volatile
    var message = ""

    init {
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.localPort}")
        thread(isDaemon = true) { runCatching { while (true) server.accept().also { connections += it }.let { thread(isDaemon = true) { serve(it) } } } }
    }

    private fun serve(socket: Socket) {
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
        if (payload.isNotEmpty()) out.write(byteArrayOf(0x81.toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte()) + payload)
        out.flush()
    }

    override fun close() {
        server.close()
        connections.forEach { it.close() }
        System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
    }
}
