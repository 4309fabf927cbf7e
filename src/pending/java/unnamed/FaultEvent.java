/*
 * A server-sent-events item that carries a StreamException, with equality, hashing and text all
 * based on that exception.
 */
package unnamed;

import com.launchdarkly.eventsource.StreamException;

import java.util.Objects;

public final class FaultEvent implements SseEvent {
    public final StreamException exception;

    public FaultEvent(StreamException streamException) {
        this.exception = streamException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a FaultEvent.
        if (obj == null || FaultEvent.class != obj.getClass()) {
            return false;
        }
        return this.exception.equals(((FaultEvent) obj).exception);
    }

    @Override
    public final int hashCode() {
        // Objects.hash keeps the hash consistent with equals and accepts a null exception.
        return Objects.hash(this.exception);
    }

    @Override
    public final String toString() {
        return "FaultEvent(" + this.exception + ")";
    }
}
