/*
 * Function1 that holds a ByteReadChannel and a variant number and, when invoked, passes the
 * channel plus its argument to one of four Ktor helpers chosen by that number. Variant 0 expects a
 * Throwable, variants 1 and 2 an HttpResponse for the delegated-call helpers, and any other number
 * an HttpResponse for the logging helper.
 */
package unnamed;

import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class ByteChannelCallback implements Function1 {
    public final int variant;
    public final ByteReadChannel channel;

    public ByteChannelCallback(ByteReadChannel byteReadChannel, int i) {
        this.variant = i;
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen variant fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return ByteChannelUtilsKt.a(this.channel, (Throwable) obj);
            case 1:
                return DelegatedCallKt.b(this.channel, (HttpResponse) obj);
            case 2:
                return DelegatedCallKt.a(this.channel, (HttpResponse) obj);
            default:
                return LoggingKt.b(this.channel, (HttpResponse) obj);
        }
    }
}
