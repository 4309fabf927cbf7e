package unnamed;

import io.ktor.http.HeadersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header block of a request: appends the request id [value] as x-op-requestid, as ActionFunction2's
 * header kinds do. The kind number tells the call sites apart; every kind appends the same header.
 * A null value adds no header.
 */
public final class HeaderSetter implements Function1 {
    public final String value;
    public final int kind;

    public HeaderSetter(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        HeadersBuilder headers = (HeadersBuilder) obj;
        if (this.value != null) {
            headers.append("x-op-requestid", this.value);
        }
        return Unit.INSTANCE;
    }
}
