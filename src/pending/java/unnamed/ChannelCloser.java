/*
 * Adapts three channel helper calls to one Function1 that takes a failure cause, chosen by kind: 0
 * and 1 pick the first two, and every other value picks the third. The argument is cast to
 * Throwable, so any other non-null type fails with ClassCastException.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function1;

public final class ChannelCloser implements Function1 {
    public final int kind;
    public final ByteChannel channel;

    public ChannelCloser(ByteChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0:
                return ByteChannelUtilsKt.b(this.channel, (Throwable) cause);
            case 1:
                return ByteReadChannelOperationsKt.a(this.channel, (Throwable) cause);
            default:
                return ByteWriteChannelOperationsKt.b(this.channel, (Throwable) cause);
        }
    }
}
