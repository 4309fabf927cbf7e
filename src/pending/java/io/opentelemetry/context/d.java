/*
 * Background cleaner for a map from references to caller stack traces. The constructor starts a
 * minimum-priority daemon thread that runs this object. run blocks on remove for each collected
 * reference and drops that reference's entry from the shared ConcurrentHashMap. It logs the trace
 * at SEVERE when the trace's n flag is false.
 */
package io.opentelemetry.context;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import unnamed.WeakRefMap;

public final class d extends WeakRefMap {
    public final ConcurrentHashMap n;

    public d(ConcurrentHashMap traces) {
        super(false, traces);
        this.n = traces;
        Thread thread = new Thread(this);
        thread.setName("weak-ref-cleaner-strictcontextstorage");
        thread.setPriority(1);
        // As a daemon, this thread never keeps the JVM alive on its own.
        thread.setDaemon(true);
        // Clearing the context class loader stops this long-lived thread from keeping its
        // creator's class loader reachable.
        thread.setContextClassLoader(null);
        thread.start();
    }

    @Override
    public final void run() {
        StrictContextStorage$CallerStackTrace trace;
        try {
            // Reports scopes whose references were collected before they were closed.
            while (!Thread.interrupted()) {
                Reference reference = remove();
                if (reference != null) {
                    trace = (StrictContextStorage$CallerStackTrace) this.n.remove(reference);
                } else {
                    trace = null;
                }
                // The entry has already left the map by this point, even when the flag means
                // nothing is logged.
                if (trace != null && !trace.n) {
                    f.i.log(Level.SEVERE, "Scope garbage collected before being closed.", f.l(trace));
                }
            }
        } catch (InterruptedException ignored) {
        }
    }
}
