/*
 * Adapts three operations to a BiFunction, chosen by kind. Kinds 0 and 1 pass the target and both
 * arguments to FutureKt helpers. Any other kind starts an asynchronous HTTP export over OkHttp for
 * one indexed item. It returns a result object at once, and that object is shared with the
 * response and error callbacks.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.BiFunction;

import kotlinx.coroutines.future.FutureKt;

import okhttp3.Request;

public final class HttpCallFuture implements BiFunction {
    public final Object target;
    public final int kind;

    public HttpCallFuture(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    return FutureKt.b((DispatchingComposableLambda) target, o, (Throwable) o2);
                case 1:
                    return FutureKt.f((DispatchingComposableLambda) target, o, (Throwable) o2);
                default:
                    {
                        OtlpHttpExporter exporter = (OtlpHttpExporter) target;
                        StreamWritable writable = (StreamWritable) o;
                        int itemIndex = (Integer) o2;
                        ExportResult callback;
                        // After shutdown no request is built, and the shared CLOSED result is
                        // returned.
                        if (exporter.isShutdown.get()) {
                            callback = ExportResult.CLOSED;
                        } else {
                            CallFlowHolder callFlowHolder = exporter.transport;
                            CacheKeyDescriptor request = new CacheKeyDescriptor(((IndexedSource) callFlowHolder.source).getItem(itemIndex));
                            callback = new ExportResult();
                            writable.getClass();
                            MarshalerWriter writer = new MarshalerWriter(writable, 5);
                            OkHttpTransport okHttpTransport = exporter.config;
                            ExportCallback onResponse = new ExportCallback(exporter, callback, request, itemIndex, 0);
                            ExportCallback onError = new ExportCallback(exporter, callback, request, itemIndex, 1);
                            okHttpTransport.getClass();
                            // Headers are fetched from the supplier afresh for each request and
                            // added before the fixed Accept-Encoding header.
                            Request.Builder builder = new Request.Builder().url(okHttpTransport.url);
                            ((Map) okHttpTransport.headerSupplier.get()).forEach(new BiConsumerAdapter(builder, 9));
                            builder.addHeader("Accept-Encoding", "gzip, identity");
                            builder.post(new StreamRequestBody(writer, okHttpTransport.mediaType));
                            // The call is enqueued while a context carrying
                            // instrumentationSuppressedKey set to TRUE is current; the scope
                            // closes as soon as enqueue returns.
                            try (AutoCloseable scope = OtelContext.current().with(ContextKeys.instrumentationSuppressedKey, Boolean.TRUE).makeCurrent()) {
                                FirebasePerfOkHttpClient.enqueue(okHttpTransport.client.newCall(builder.build()), new VariantHolder(okHttpTransport, onError, onResponse, 27));
                            } catch (RejectedExecutionException ex) {
                                onError.accept(ex);
                            }
                        }
                        return callback;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones such as those from closing
            // the scope, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * RuntimeException return type only allows the throw sneakyThrow(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
