/*
 * Event carrying a retry delay; two are equal only when both are exactly this class and hold the
 * same delay.
 */
package unnamed;

public final class RetryDelayEvent implements SseEvent {
    public final long delay;

    public RetryDelayEvent(long delay) {
        this.delay = delay;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || RetryDelayEvent.class != other.getClass()) {
            return false;
        }
        if (this.delay == ((RetryDelayEvent) other).delay) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The cast keeps only the low 32 bits, so a delay of 4294967301 hashes like 5; equal
        // delays still always hash alike.
        return (int) this.delay;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetRetryDelayEvent(");
        return StringBuilders2.appendLongAndString(this.delay, ")", sb);
    }
}
