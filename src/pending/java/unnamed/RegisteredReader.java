/*
 * Pairs a ReaderSource with a ReaderSink and gives each instance a serial number from a shared
 * AtomicInteger. Equality and hash code use only that number, so two instances built from the same
 * source and sink are never equal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RegisteredReader {
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public final ReaderSource source;
    /**
     * The counter starts at 1 and incrementAndGet runs before the value is used, so the first
     * instance gets 2.
     */
    public final int serialNumber = idCounter.incrementAndGet();
    public volatile long lastTimestamp = -1;
    public final ReaderSink sink;

    public RegisteredReader(ReaderSource source, ReaderSink sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredReader)) {
            return false;
        }
        return this.serialNumber == ((RegisteredReader) obj).serialNumber;
    }

    @Override
    public final int hashCode() {
        return this.serialNumber;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisteredReader{");
        return RequestHelpers.appendIntAndString(this.serialNumber, "}", sb);
    }
}
