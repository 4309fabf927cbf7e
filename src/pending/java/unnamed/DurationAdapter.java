/*
 * Encodes and decodes a java.time.Duration as a two-field protobuf message through the Wire
 * library. Field 1 holds whole seconds as a long and field 2 holds nanoseconds as an int, each
 * written only when non-zero. The two read methods share the same tag loop, and the size method
 * must mirror the write method's choice of fields.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.time.Duration;

import kotlin.reflect.KClass;

public final class DurationAdapter extends koc {
    public DurationAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax, Object obj, int i) {
        super(fieldEncoding, kClass, syntax, obj, i);
    }

    // Negative durations with a fractional part are split so that seconds and nanos share the same sign.
    public static int nanosOf(Duration duration) {
        // Duration keeps nanos in 0..999,999,999 and puts the sign on seconds, so -1.5 s is
        // seconds -2 with nanos 500,000,000. Here that becomes nanos 500,000,000 - 1,000,000,000 =
        // -500,000,000.
        return (duration.getSeconds() >= 0 || duration.getNano() == 0) ? duration.getNano() : duration.getNano() - 1000000000;
    }

    public static long secondsOf(Duration duration) {
        // Paired with nanosOf, the same -1.5 s gives -2 + 1 = -1 seconds.
        return (duration.getSeconds() >= 0 || duration.getNano() == 0) ? duration.getSeconds() : duration.getSeconds() + 1;
    }

    @Override
    public final Object c(MultiTypeWrapper multiTypeWrapper) throws IOException {
        multiTypeWrapper.getClass();
        rj1 protoReader = (rj1) multiTypeWrapper.wrapped;
        long size = multiTypeWrapper.getSize();
        int i = 0;
        long j = 0;
        while (true) {
            // Tags are read until g returns -1. Unknown tags are skipped, and absent fields stay
            // 0.
            int g = protoReader.g();
            if (g == -1) {
                break;
            }
            if (g == 1) {
                koc.l.getClass();
                j = protoReader.n();
            } else if (g != 2) {
                multiTypeWrapper.skipBytes(g);
            } else {
                koc.h.getClass();
                i = protoReader.m();
            }
        }
        multiTypeWrapper.readByteString(size);
        // ofSeconds folds a negative nanos value back in, so seconds -1 with nanos -500,000,000
        // decodes to -1.5 s again.
        Duration ofSeconds = Duration.ofSeconds(j, i);
        ofSeconds.getClass();
        return ofSeconds;
    }

    @Override
    public final Object d(ProtoSource protoSource) throws IOException {
        rj1 protoReader = (rj1) protoSource;
        int c = protoReader.c();
        int i = 0;
        long j = 0;
        while (true) {
            int g = protoReader.g();
            if (g == -1) {
                break;
            }
            if (g == 1) {
                j = ((Number) koc.l.d(protoReader)).longValue();
            } else if (g != 2) {
                protoReader.l(g);
            } else {
                i = ((Number) koc.h.d(protoReader)).intValue();
            }
        }
        // The value taken from c before the loop is handed to e once all fields are read.
        protoReader.e(c);
        Duration ofSeconds = Duration.ofSeconds(j, i);
        ofSeconds.getClass();
        return ofSeconds;
    }

    @Override
    public final void e(TypedDelegate typedDelegate, Object obj) {
        Duration duration = (Duration) obj;
        typedDelegate.getClass();
        duration.getClass();
        long secondsOf = secondsOf(duration);
        // A zero duration writes no fields at all.
        if (secondsOf != 0) {
            koc.l.f(typedDelegate, 1, Long.valueOf(secondsOf));
        }
        int nanosOf = nanosOf(duration);
        if (nanosOf != 0) {
            koc.h.f(typedDelegate, 2, Integer.valueOf(nanosOf));
        }
    }

    @Override
    public final int g(Object obj) {
        Duration duration = (Duration) obj;
        duration.getClass();
        long secondsOf = secondsOf(duration);
        // Each term is counted only when e would write that field, so the size matches the encoded
        // bytes.
        int h = secondsOf != 0 ? koc.l.h(1, Long.valueOf(secondsOf)) : 0;
        int nanosOf = nanosOf(duration);
        return nanosOf != 0 ? h + koc.h.h(2, Integer.valueOf(nanosOf)) : h;
    }
}
