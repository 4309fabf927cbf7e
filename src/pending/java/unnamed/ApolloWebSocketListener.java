/*
 * Adapts OkHttp's WebSocket callbacks to a WebSocketEventQueue. The constructor opens the socket
 * at once, with this object as its listener, and keeps the socket in socketRef. Each callback then
 * forwards to one queue method. An AtomicBoolean guards the closing and failure paths, so only the
 * first of them reports to the queue and shuts the socket, even when they run on different
 * threads.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class ApolloWebSocketListener extends WebSocketListener implements WebSocketConnection {
    public final WebSocketEventQueue callback;
    public final AtomicBoolean closed;
    public final AtomicReference socketRef;

    /**
     * Headers.Builder.add appends each HttpHeader, so repeated names give repeated header lines.
     * The socket is stored only after newWebSocket returns. A close or failure callback that
     * arrives before that finds socketRef empty and skips closing the socket, but it still sets
     * the flag.
     */
    public ApolloWebSocketListener(WebSocket.Factory okHttpClient, String serverUrl, List<HttpHeader> headers, WebSocketEventQueue callback) {
        okHttpClient.getClass();
        this.callback = callback;
        this.socketRef = new AtomicReference<>();
        this.closed = new AtomicBoolean(false);
        Request.Builder url = new Request.Builder().url(serverUrl);
        Headers.Builder builder = new Headers.Builder();
        for (HttpHeader header : headers) {
            builder.add(header.name, header.value);
        }
        this.socketRef.set(okHttpClient.newWebSocket(url.headers(builder.build()).build(), this));
    }

    @Override // okhttp3.WebSocketListener
    public final void onClosed(WebSocket webSocket, int i, String string) {
        webSocket.getClass();
        string.getClass();
    }

    @Override // okhttp3.WebSocketListener
    public final void onClosing(WebSocket webSocket, int i, String string) {
        webSocket.getClass();
        string.getClass();
        // compareAndSet succeeds only once, so a later onFailure after onClosing, or a second
        // onClosing, does nothing. The queue receives the reason text and the code through
        // onHeaders, and then the socket is closed with the same code and reason.
        if (this.closed.compareAndSet(false, true)) {
            this.callback.onHeaders(string, i);
            WebSocket webSocket2 = (WebSocket) this.socketRef.get();
            if (webSocket2 != null) {
                webSocket2.close(i, string);
            }
        }
    }

    @Override // okhttp3.WebSocketListener
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        webSocket.getClass();
        throwable.getClass();
        if (this.closed.compareAndSet(false, true)) {
            // The cause is wrapped in an ApolloNetworkException that keeps its message and cause.
            // The socket is then cancelled, not closed.
            ApolloNetworkException apolloNetworkException = new ApolloNetworkException(throwable.getMessage(), throwable);
            this.callback.onFailure(apolloNetworkException);
            WebSocket webSocket2 = (WebSocket) this.socketRef.get();
            if (webSocket2 != null) {
                webSocket2.cancel();
            }
        }
    }

    @Override // okhttp3.WebSocketListener
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        webSocket.getClass();
        bytes.getClass();
        // Binary frames are passed on as whatever bytes.r() returns.
        this.callback.onBytes(bytes.r());
    }

    @Override // okhttp3.WebSocketListener
    public final void onOpen(WebSocket webSocket, Response response) {
        webSocket.getClass();
        response.getClass();
        // The queue learns of the opened socket through its onComplete method.
        this.callback.onComplete();
    }

    @Override // okhttp3.WebSocketListener
    public final void onMessage(WebSocket webSocket, String text) {
        webSocket.getClass();
        text.getClass();
        // Text frames go unchanged to the queue's onError.
        this.callback.onError(text);
    }
}
