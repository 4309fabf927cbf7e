/*
 * Turns each websocket event into an action on the connection. The action runs at once if a
 * connection is attached; otherwise it is kept in pendingActions. The lock guards reading the
 * connection and adding to the queue as one step.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class WebSocketEventQueue implements WebSocketEventListener {
    public final ReentrantLock lock = new ReentrantLock();
    public final ArrayList pendingActions = new ArrayList<>();

    public com.apollographql.apollo.network.websocket.internal.b connection;

    @Override
    public final void onBytes(final byte[] bytes) {
        // A null argument throws here, before anything is queued.
        bytes.getClass();
        enqueueOrInvoke(new g60(bytes, 2));
    }

    @Override
    public final void onComplete() {
        enqueueOrInvoke(new a81(14));
    }

    @Override
    public final void onError(final String message) {
        message.getClass();
        enqueueOrInvoke(new aa(message, 16));
    }

    @Override
    public final void onFailure(final ApolloNetworkException apolloNetworkException) {
        enqueueOrInvoke(new o0(apolloNetworkException, 24));
    }

    @Override
    public final void onHeaders(final String text, final Integer number) {
        enqueueOrInvoke(new ge1(6, number, text));
    }

    // Runs the action on the connection, or queues it while no connection is attached.
    public final void enqueueOrInvoke(Function1 function1) {
        com.apollographql.apollo.network.websocket.internal.b current;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            current = this.connection;
            if (current == null) {
                // Queued actions keep their arrival order, since ArrayList appends at the end.
                this.pendingActions.add(function1);
            }
        } finally {
            reentrantLock.unlock();
        }
        // The action runs after the lock is released, so its work does not hold the lock.
        if (current != null) {
            function1.invoke(current);
        }
    }
}
