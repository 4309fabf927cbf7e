/*
 * Scope that puts the previous context back into the thread-local storage when it is closed. close
 * acts at most once, and only while the storage's current context is still the one this scope set.
 * Otherwise it logs at FINE and leaves the context unchanged.
 */
package io.opentelemetry.context;

import java.util.logging.Level;

import unnamed.OtelContext;

public final class g implements b {
    public final OtelContext c;
    public final OtelContext e;
    public boolean i;
    public final ThreadLocalContextStorage n;

    public g(ThreadLocalContextStorage threadLocalContextStorage, OtelContext previousContext, OtelContext scopeContext) {
        this.n = threadLocalContextStorage;
        this.c = previousContext;
        this.e = scopeContext;
    }

    @Override
    public final void close() {
        if (this.i || this.n.current() != this.e) {
            ThreadLocalContextStorage.e.log(Level.FINE, " Trying to close scope which does not represent current context. Ignoring the call.");
            return;
        }
        // The flag is set before the context is restored, so any later close call on this scope is
        // ignored.
        this.i = true;
        ThreadLocalContextStorage.i.set(this.c);
    }
}
