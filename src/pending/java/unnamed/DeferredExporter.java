/*
 * Before a delegate exists, export copies items into the buffer and every deferred call of a kind
 * gets one shared pending result. setDelegate must be called exactly once. It replays the buffered
 * export and any pending flush and shutdown through the stored functions, and relays their
 * completion to the pending results. It then clears the pending fields and the buffer. The lock
 * guards the delegate and the pending fields, while the delegate calls themselves run outside it.
 */
package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Buffers exports and holds pending flush and shutdown results until a delegate is supplied
 * via {@link #setDelegate}, then forwards them to it through the export, flush and shutdown
 * functions. The same fields also back the event builder used by {@link #build()}.
 */
public final class DeferredExporter {
    /**
     * Null until setDelegate; read under the lock to choose between forwarding and deferring.
     */
    public Object delegate;
    /**
     * Shared result for exports made before a delegate exists; putMetadata and build read the same
     * field as the metadata map.
     */
    public Object pendingExportResult;
    public Object pendingFlushResult;
    public Object pendingShutdownResult;
    public Object exportFn;
    public Object flushFn;
    public Object shutdownFn;
    public String name;
    public Object lock;
    /**
     * Items awaiting the delegate; build reads the same field as its uptime value.
     */
    public Serializable buffer;

    public DeferredExporter(Function2 exportFn, Function1 flushFn, Function1 shutdownFn, String name) {
        this.exportFn = exportFn;
        this.flushFn = flushFn;
        this.shutdownFn = shutdownFn;
        this.name = name;
        lock = new Object();
        buffer = new ArrayList<>();
    }

    /**
     * The metadata map must already be set; otherwise this fails with a message naming it.
     */
    public void putMetadata(String key, String value) {
        HashMap metadata = (HashMap) this.pendingExportResult;
        if (metadata != null) {
            metadata.put(key, value);
            return;
        }
        StateChecks.fail("Property \"autoMetadata\" has not been set");
    }

    /**
     * Collects the name of every absent required property, each with a leading space, so one
     * failure lists them all. For example, missing name and payload gives "Missing required
     * properties: transportName encodedPayload".
     */
    public TransportEvent build() {
        String missing;
        if (name == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((EncodedPayload) lock == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) delegate == null) {
            missing = missing.concat(" eventMillis");
        }
        if ((Long) buffer == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if ((HashMap) pendingExportResult == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new TransportEvent(name, (Integer) flushFn, (EncodedPayload) lock, (Long) delegate, (Long) buffer,
                    (HashMap) pendingExportResult, (Integer) shutdownFn, (String) exportFn,
                    (byte[]) pendingFlushResult, (byte[]) pendingShutdownResult);
        }
        StateChecks.fail("Missing required properties:".concat(missing));
        return null;
    }

    public ExportResult export(Collection collection) {
        Closeable current;
        synchronized (this.lock) {
            current = (Closeable) this.delegate;
            if (current == null) {
                // up to 5000 items are buffered until a delegate is set
                int remaining = 5000 - ((ArrayList) buffer).size();
                ((ArrayList) buffer).addAll((Collection) CollectionsKt.take((Iterable) collection, remaining));
                // Example: with 4990 buffered and 20 offered, remaining is 10; ten items are kept
                // and both loss warnings are logged.
                if (remaining < collection.size()) {
                    Log.w("OpenTelemetryRum", "The " + name + " buffer was filled before export delegate set...");
                    Log.w("OpenTelemetryRum", "This has resulted in a loss of " + name + "!");
                }
                ExportResult result;
                // Only a full buffer with a non-empty batch fails at once; a partial take still
                // returns the shared pending result.
                if (remaining == 0 && !collection.isEmpty()) {
                    BufferOverflowException error = new BufferOverflowException();
                    result = new ExportResult();
                    result.fail(error);
                } else {
                    // Every deferred export shares this one result, which is completed after
                    // setDelegate replays the whole buffer.
                    result = (ExportResult) pendingExportResult;
                    if (result == null) {
                        result = new ExportResult();
                        pendingExportResult = result;
                    }
                }
                return result;
            }
        }
        // The delegate call runs outside the lock, using the reference read under it.
        return (ExportResult) ((Function2) exportFn).invoke(current, collection);
    }

    public ExportResult flush() {
        Function1 flushFn = (Function1) this.flushFn;
        Object lock = this.lock;
        Object result;
        // The labeled block lets the deferred path skip the delegate call and share a single
        // return.
        pending: {
            Closeable current;
            synchronized (lock) {
                current = (Closeable) this.delegate;
                if (current == null) {
                    // Repeated flushes before a delegate exists all receive this same pending
                    // result.
                    result = (ExportResult) this.pendingFlushResult;
                    if (result == null) {
                        result = new ExportResult();
                        this.pendingFlushResult = result;
                    }
                    break pending;
                }
            }
            result = flushFn.invoke(current);
        }
        return (ExportResult) result;
    }

    public void setDelegate(Closeable delegate) {
        synchronized (lock) {
            // A second call is rejected, so the delegate is set only once.
            if ((Closeable) this.delegate != null) {
                throw new IllegalStateException("A delegate has already been set.");
            }
            this.delegate = delegate;
        }
        // The pending fields are read after the lock is released. Each replay result is linked to
        // its matching pending result by whenComplete with a CompletionRelay that holds both.
        ExportResult pendingExport = (ExportResult) this.pendingExportResult;
        if (pendingExport != null) {
            // The whole buffer goes out in a single export call.
            ExportResult result = (ExportResult) ((Function2) exportFn).invoke(delegate, (ArrayList) this.buffer);
            result.whenComplete(new CompletionRelay(result, pendingExport, 0));
        }
        ExportResult pendingFlush = (ExportResult) this.pendingFlushResult;
        if (pendingFlush != null) {
            ExportResult result = (ExportResult) ((Function1) flushFn).invoke(delegate);
            result.whenComplete(new CompletionRelay(result, pendingFlush, 0));
        }
        ExportResult pendingShutdown = (ExportResult) this.pendingShutdownResult;
        if (pendingShutdown != null) {
            ExportResult result = (ExportResult) ((Function1) shutdownFn).invoke(delegate);
            result.whenComplete(new CompletionRelay(result, pendingShutdown, 0));
        }
        // The pending fields are cleared under the lock once the replays have been started.
        synchronized (lock) {
            this.pendingExportResult = null;
            this.pendingFlushResult = null;
            this.pendingShutdownResult = null;
        }
        ArrayList buffer = (ArrayList) this.buffer;
        buffer.clear();
        // trimToSize drops the buffer's backing storage, since later exports go straight to the
        // delegate.
        buffer.trimToSize();
    }

    public ExportResult shutdown() {
        Function1 shutdownFn = (Function1) this.shutdownFn;
        Object lock = this.lock;
        Object result;
        pending: {
            Closeable current;
            synchronized (lock) {
                current = (Closeable) this.delegate;
                if (current == null) {
                    result = (ExportResult) this.pendingShutdownResult;
                    if (result == null) {
                        result = new ExportResult();
                        this.pendingShutdownResult = result;
                    }
                    break pending;
                }
            }
            result = shutdownFn.invoke(current);
        }
        return (ExportResult) result;
    }

    /**
     * Leaves every field null. The build path only reads fields, while the exporter paths use the
     * lock and buffer set by the four-argument constructor.
     */
    public DeferredExporter() {}
}
